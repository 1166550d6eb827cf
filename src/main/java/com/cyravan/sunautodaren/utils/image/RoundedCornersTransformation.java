/*
 * Center-crops a bitmap to the requested size, then repaints it onto a same-sized bitmap shaped as
 * a rounded rectangle whose corner radius is fixed per instance in pixels.
 */
package com.cyravan.sunautodaren.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * Corner radius in pixels, held per instance.
     */
    private float radius;
    
    /**
     * Uses 4 as the unscaled radius; the other constructor scales it by screen density.
     */
    public RoundedCornersTransformation() {
        this(4);
    }

    public RoundedCornersTransformation(int dpi) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Scales by the system display density, not the app's own resources: with a density of
        // 2.75, the default 4 gives a radius of 11 pixels.
        radius = dpi * dm.density;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a pooled ARGB_8888 bitmap of the source's size when the pool provides one and
        // creates a new bitmap otherwise.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader paints the source's own pixels; the rectangle matches the source exactly, so
        // CLAMP never repeats edge pixels, and only the area inside the rounded rectangle is
        // painted.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping happens first so the corners are rounded at the final output size; rounding
        // before cropping would let the crop cut the rounded corners away.
        return roundCorners(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
