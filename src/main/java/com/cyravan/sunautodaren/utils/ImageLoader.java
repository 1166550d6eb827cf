package com.cyravan.sunautodaren.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.cyravan.sunautodaren.App;
import com.cyravan.sunautodaren.utils.image.CornerTransform;

import java.io.File;

/**
 * 图片加载工具类，基于 Glide 封装。
 * <p>
 * 提供以下能力：
 * <ul>
 *   <li>网络图片、本地文件、资源 ID 加载</li>
 *   <li>自定义缓存策略</li>
 *   <li>圆角裁剪（全圆 / 指定边）</li>
 *   <li>指定尺寸加载</li>
 *   <li>Target 自定义加载</li>
 * </ul>
 */
public class ImageLoader {

   /**
    * Only static helpers; the private constructor keeps the class from being instantiated.
    */
   private ImageLoader() {
   }

   /**
    * 检查 Context 是否仍然有效，防止在 Activity 已销毁后调用 Glide 导致崩溃。
    * <p>
    * 判断逻辑：
    * <ul>
    *   <li>context 为 null → 无效</li>
    *   <li>Activity 已销毁 → 无效</li>
    *   <li>Application 等非 Activity Context → 视为有效</li>
    * </ul>
    *
    * @param context Context 对象
    * @return true 表示 Context 有效，可以安全调用 Glide
    */
   private static boolean isContextAlive(Context context) {
      // Only a direct Activity instance is checked. A ContextWrapper around a destroyed Activity,
      // or any other non-Activity Context, falls through and counts as alive.
      if (context == null) return false;
      if (context instanceof Activity) {
         Activity act = (Activity) context;
         return !act.isDestroyed();
      }
      return true;
   }

   /**
    * 加载到 Target.
    *
    * @param context     上下文
    * @param target      target
    * @param imageUrl    图片地址
    */
   public static void loadBitmap(Context context, CustomTarget<Bitmap> target, String imageUrl) {
      // Every loader that runs this check returns silently when it fails, so the ImageView keeps
      // whatever it showed before and nothing reports the skipped load.
      if (!isContextAlive(context)) return;
      // Unlike the other loaders, no options object is applied; the request goes straight from
      // load(imageUrl) to the target.
      Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(target);
   }

   /**
    * 加载图片到 ImageView（带占位图）.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param data        图片地址
    * @param placeholder 占位图资源
    */
   public static void loadUrlWithPlaceholder(Context context, ImageView imageView, String data, int placeholder) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions().placeholder(placeholder).centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL);

      Glide.with(context).load(data).apply(options)
            .into(imageView);
   }

   public static void loadPlaceholder(Context context, String data, int placeholder, ImageView imageView) {
   }

   /**
    * 加载图片到 ImageView.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param res   图片数据 资源id，R2.
    */
   public static void loadResId(Context context, ImageView imageView, int res) {
      if (!isContextAlive(context)) return;
      // loadResId and loadUrlNoCheck call asDrawable() on the request, while most other loaders
      // skip it.
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .asDrawable()
            .load(res)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView，不检查 Context.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param url   图片地址
    */
   public static void loadUrlNoCheck(Context context, ImageView imageView, String url) {
      // There is no isContextAlive check here. The context goes to Glide.with as given, so the caller
      // must rule out a null or destroyed Activity.
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param file  图片数据 File.
    */
   public static void loadFile(Context context, ImageView imageView, File file) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(file)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl   图片地址
    */
   public static void loadUrl(Context context, ImageView imageView, String imageUrl) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl    图片地址
    * @param error       错误图资源
    */
   public static void loadUrlWithError(Context context, ImageView imageView, String imageUrl, int error) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions().error(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView 指定尺寸.
    *
    * @param context     上下文
    * @param imageUrl    图片地址
    * @param imageView   目标 ImageView
    * @param placeholder 占位图资源
    * @param width       宽度
    * @param height      高度
    */
   public static void loadUrlResized(Context context, ImageView imageView, String imageUrl, int width, int height, int placeholder) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions().placeholder(placeholder).override(width, height) // 占位图，支持设置宽高
            .diskCacheStrategy(DiskCacheStrategy.ALL);

      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   // ==================== 缓存策略 ====================

   /**
    * 加载文件图片，跳过缓存.
    *
    * @param context   上下文
    * @param imageView 目标 ImageView
    * @param file  图片文件
    */
   public static void loadFileNoCache(Context context, ImageView imageView, File file) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
      Glide.with(context)
            .load(file)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载URL图片，跳过缓存.
    *
    * @param context   上下文
    * @param imageView 目标 ImageView
    * @param imageUrl   图片地址
    */
   public static void loadUrlNoCache(Context context, ImageView imageView, String imageUrl) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载URL图片，指定缓存策略.
    *
    * @param context    上下文
    * @param imageView  目标 ImageView
    * @param imageUrl    图片地址
    */
   public static void loadUrlCached(Context context, ImageView imageView, String imageUrl) {
      if (!isContextAlive(context)) return;
      // This is built from diskCacheStrategyOf(DiskCacheStrategy.NONE) alone. loadUrlNoCache passes
      // the same strategy but adds skipMemoryCache(true), so the two differ only in that call.
      RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE);
      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载URL图片.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param value       创建请求配置所用的整型参数
    */
   public static void loadUrlThumbnail(Context context, ImageView imageView, String imageUrl, int value) {
      if (!isContextAlive(context)) return;
      // value reaches only overrideOf(value). This is also the only loader that uses
      // DiskCacheStrategy.RESOURCE instead of
      // DiskCacheStrategy.ALL or DiskCacheStrategy.NONE.
      RequestOptions options = RequestOptions.overrideOf(value)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
      Glide.with(context)
            .load(imageUrl)
            .apply(options)
            .into(imageView);
   }

   // ==================== Target 加载 ====================

   /**
    * 加载到自定义 Target.
    *
    * @param target    自定义 Target
    * @param imageUrl   图片地址
    */
   public static void loadIntoTarget(CustomViewTarget<ImageView, Bitmap> target, String imageUrl) {
      // There is no Context parameter and no liveness check. The request is always built on
      // App.Companion.getInstance(), whatever view the target wraps.
      RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(App.Companion.getInstance())
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .into(target);
   }

   /**
    * 加载到自定义 Target（带占位图）.
    *
    * @param target     自定义 Target
    * @param imageUrl    图片地址
    * @param placeholder 占位图资源
    */
   public static void loadIntoTargetWithPlaceholder(CustomViewTarget<ImageView, Bitmap> target, String imageUrl, int placeholder) {
      RequestOptions options = new RequestOptions().placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

      Glide.with(App.Companion.getInstance())
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .into(target);
   }

   // ==================== 圆角加载 ====================

   /**
    * 加载图片到 ImageView（带圆角）.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param placeholder 占位图资源
    */
   public static void loadUrlRounded(Context context, ImageView imageView, String imageUrl, int placeholder) {
      if (!isContextAlive(context)) return;
      // The radius is fixed at 16; loadUrlRoundedRadius takes it as a parameter. The placeholder
      // is set in the options and again on the request itself.
      RequestOptions options = new RequestOptions().placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(16))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载图片到 ImageView（带圆角半径）.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param placeholder 占位图资源
    * @param radius      圆角半径，单位 px
    */
   public static void loadUrlRoundedRadius(Context context, ImageView imageView, String imageUrl, @DrawableRes int placeholder, int radius) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions()
            .placeholder(placeholder)
            .transform(new CenterCrop(), new RoundedCorners(radius))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载指定尺寸 + 圆角图片.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param width       宽度
    * @param height      高度
    * @param placeholder 占位图资源
    */
   public static void loadUrlRoundedSize(Context context, ImageView imageView, String imageUrl, int width, int height, int placeholder) {
      if (!isContextAlive(context)) return;
      // The radius is the constant 10 passed through ScreenUtils.dp2px, whereas
      // loadUrlRoundedRadiusSize hands its radius to CornerTransform unconverted.
      RequestOptions options = new RequestOptions().placeholder(placeholder).override(width, height)
            .transform(new CenterInside(), new CornerTransform(context, ScreenUtils.dp2px(context, 10.0F)))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);

   }

   /**
    * 加载指定尺寸 + 圆角半径图片.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param width       宽度
    * @param height      高度
    * @param placeholder 占位图资源
    * @param radius      圆角半径，单位 px
    */
   public static void loadUrlRoundedRadiusSize(Context context, ImageView imageView, String imageUrl, int width, int height, int placeholder, int radius) {
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions().placeholder(placeholder).override(width, height)
            .transform(new CenterInside(), new CornerTransform(context, radius))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);

   }

   /**
    * 加载圆角图片到 ImageView，可单独设置圆角方向.
    *
    * @param context     上下文
    * @param imageView   目标 ImageView
    * @param imageUrl     图片地址
    * @param width       宽度
    * @param height      高度
    * @param placeholder 占位图资源
    * @param radius      圆角半径，单位 px
    * @param edges       四个角是否裁剪
    */
   public static void loadUrlRoundedEdges(Context context, ImageView imageView, String imageUrl, int width, int height, int placeholder, int radius,
                                          boolean... edges) {
      if (!isContextAlive(context)) return;
      // edges must hold at least four values, used in order as the four setCorners arguments. With
      // fewer values this throws ArrayIndexOutOfBoundsException, and with a null array a
      // NullPointerException, in both cases before any request starts. Extra values are ignored.
      CornerTransform cornerTransform = new CornerTransform(context, radius);
      //设置是否四个角需要裁剪
      cornerTransform.setCorners(edges[0], edges[1], edges[2], edges[3]);

      RequestOptions options = new RequestOptions().placeholder(placeholder).override(width, height)
            .transform(new CenterInside(), cornerTransform)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

      Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);

   }

   /**
    * 加载普通图片圆角.
    *
    * @param context  上下文
    * @param imageView 目标 ImageView
    * @param res    图片资源 id
    * @param placeholder 占位图资源
    */
   public static void loadResIdRounded(Context context, ImageView imageView, int res, int placeholder) {
      // This uses the same fixed radius of 16 as loadUrlRounded, applied to a resource id instead
      // of a URL.
      if (!isContextAlive(context)) return;
      RequestOptions options = new RequestOptions().placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(16))
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(res)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载资源图片，可单独设置圆角方向.
    *
    * @param context  上下文
    * @param imageView 目标 ImageView
    * @param res    图片资源 id
    * @param radius 圆角半径，单位为 px
    * @param edges  四个角是否裁剪
    */
   public static void loadResIdWithCorners(Context context, ImageView imageView, int res, int width, int height, int placeholder, int radius,
                                           boolean... edges) {
      if (!isContextAlive(context)) return;
      // edges follows the same four-value rule as in loadUrlRoundedEdges. width, height and
      // placeholder are also used here, although the doc above lists only res, radius and edges.
      CornerTransform cornerTransform = new CornerTransform(context, radius);

      //设置是否四个角需要裁剪
      cornerTransform.setCorners(edges[0], edges[1], edges[2], edges[3]);

      RequestOptions options = new RequestOptions().placeholder(placeholder).override(width, height)
            .transform(new CenterInside(), cornerTransform)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(res)
            .placeholder(placeholder)
            .apply(options)
            .into(imageView);
   }

   /**
    * 加载普通图片圆角.
    *
    * @param context  上下文
    * @param imageView 目标 ImageView
    * @param uri    图片 Uri
    * @param radius 圆角半径，单位为 px
    */
   public static void loadUriWithCorners(Context context, ImageView imageView, Uri uri, int radius, @DrawableRes int defResId) {
      if (!isContextAlive(context)) return;
      // defResId is set after transform and, unlike the other rounded loaders, is not repeated on the
      // request itself.
      RequestOptions options = new RequestOptions().transform(new FitCenter(), new RoundedCorners(radius))
            .placeholder(defResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
      Glide.with(context)
            .load(uri)
            .apply(options)
            .into(imageView);
   }
}
