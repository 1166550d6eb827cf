/*
 * Turns a local image into a poster bitmap. loadPosterImage decodes a portrait image and scales it
 * to a fixed 300 dp width. addWaterMark then copies it onto a new canvas of that width and draws
 * an information bar holding a name, a phone number with a divider, a wrapped description and a
 * circular QR code. With style 0 the canvas grows by an 80 dp bar below the image. Any other style
 * keeps the image height and moves the bar up into the image's lower part, and style 1 also
 * overlays a watermark. Text sizes come from shrink-until-fits loops before anything is drawn.
 */
package com.cyravan.sunautodaren.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.PosterException
import com.cyravan.sunautodaren.bean.PosterNative
import com.dylanc.longan.TAG
import java.util.Objects
import kotlin.math.max

/**
 * 等比例缩放图片
 */
fun Bitmap.scaleToHeight(heightScaled: Int): Bitmap? {
    if (heightScaled <= 0) return null
    // Example: a 1080x1920 bitmap scaled to height 960 gives ratio 2.0 and width 540.
    val ratio = height.toFloat() / heightScaled
    val newWidth = (width / ratio).toInt()
    return Bitmap.createScaledBitmap(this, newWidth, heightScaled, true)
}

/**
 * 按宽度缩放图片
 */
fun Bitmap.scaleToWidth(widthScaled: Int): Bitmap? {
    if (widthScaled <= 0) return null
    // Example: a 1080x1920 bitmap scaled to width 540 gives ratio 2.0 and height 960.
    val ratio = width.toFloat() / widthScaled
    val newHeight = (height / ratio).toInt()
    return Bitmap.createScaledBitmap(this, widthScaled, newHeight, true)
}

/**
 * Cuts the largest centred region whose shape is wRatio:hRation. Example: 1000x800 at 1:1 gives
 * scales 1000 and 800, keeps 800, and crops 800x800 starting at x 100, y 0.
 */
@Throws(IllegalArgumentException::class)
fun Bitmap.centerCrop(wRatio: Int, hRation: Int): Bitmap {
    if (wRatio <= 0 || hRation <= 0) throw IllegalArgumentException("缩放图片宽高比不可为小于零")
    val widthScale: Float = width.toFloat() / wRatio
    val heightScale: Float = height.toFloat() / hRation
    // Taking the smaller scale keeps the crop within both the width and the height.
    val cropScale = Math.min(widthScale, heightScale)
    val percentageWidth: Float = cropScale * wRatio
    val percentageHeight: Float = cropScale * hRation
    val bitmap: Bitmap = Bitmap.createBitmap(
        this,
        ((width - percentageWidth) / 2).toInt(),
        ((height - percentageHeight) / 2).toInt(),
        percentageWidth.toInt(),
        percentageHeight.toInt()
    )
    return bitmap
}

/**
 * 输入本地文件路径，返回等比例缩放后的bitmap
 */
fun loadPosterImage(path: String): Bitmap {
    val options = BitmapFactory.Options()
    // Decodes at full resolution rather than just reading bounds, because the pixels are needed.
    options.inSampleSize = 1
    options.inJustDecodeBounds = false
    val bitmap = BitmapFactory.decodeFile(path, options)
    // decodeFile returns null when the path cannot be decoded, so this throws NullPointerException
    // with the message instead of failing later.
    Objects.requireNonNull(bitmap, "没有这个图片")
    if (bitmap.width == 0 || bitmap.height == 0) throw PosterException("图片宽度或高度为0")
    // Only width greater than height is rejected, so square images pass.
    if (bitmap.width > bitmap.height) throw PosterException("请上传高宽比大于1:1的竖图")
    // The !! holds because scaleToWidth returns null only for a non-positive width, and
    // contentWidth is a positive pixel count.
    return bitmap.scaleToWidth(contentWidth)!!
}
/**
 * 将信息添加到海报上
 */
fun Bitmap.addWaterMark(info: PosterNative): Bitmap {
    // This bitmap is drawn unscaled at the origin of a canvas contentWidth wide, so it is expected
    // to be already scaled to that width, as loadPosterImage does.
    val posterParams = info.params
    // Converted with the system display metrics; at density 3 this is 240 px.
    val bottomBarHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 80F,
        Resources.getSystem().displayMetrics
    ).toInt()
    val canvasWidth = contentWidth
    //样式0：图片下方追加信息栏
    val canvasHeight =
        if (posterParams.getStyle() == 0) height + bottomBarHeight else height
    val canvasPoster = Bitmap.createBitmap(
        canvasWidth, canvasHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(canvasPoster)
    val contentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val contentTextPaint = TextPaint()
    canvas.drawBitmap(this, 0F, 0F, null)
    //水印模式
    if (posterParams.getStyle() == 1) {
        val waterMask = BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.drawable.poster_water_mask
        )
        // Matching this bitmap's density before scaling the watermark to a canvasWidth square.
        waterMask.density = density
        val scaledMask = Bitmap.createScaledBitmap(
            waterMask, canvasWidth, canvasWidth, true
        )
        // Aligns the mask's bottom with the canvas bottom, clamped at 0. Example: a 900x1600
        // canvas with a 900x900 mask puts its top at y 700.
        val negative = max((canvasHeight - scaledMask.height).toFloat(), 0.0f)
        canvas.drawBitmap(
            scaledMask,
            0F, negative,
            null
        )
    }
    // Integer division, at least 1: a 0 would leave no text size for fitTextSize to stop at. For
    // example, 80dp at density 3 is 240 px, giving bottomSpace 2, a 30 px margin, a 50 px name
    // limit and a 60 px description limit.
    val bottomSpace = max(bottomBarHeight / 104, 1)
    val autoNumberBottomMargin = (15.0 * bottomSpace).toFloat()
    val leftMargin = (0.06388888888888888 * canvasWidth).toFloat()
    val titleItemRowMargin = (canvasWidth * 0.022222222222222223).toFloat()
    val autoNumberTextMinSize = (bottomSpace * 25).toFloat()
    val descriptionTextSize = (30.0 * bottomSpace).toFloat()
    // currentBottom is the top y of the name row. With style 0 it starts one margin below the
    // image. Otherwise it moves up by the bar height plus two margins. Example: image height 1600
    // and margin 30 give 1630, or 1330 for other styles.
    var currentBottom = height + autoNumberBottomMargin
    if (posterParams.getStyle() != 0) {
        currentBottom -= bottomBarHeight + autoNumberBottomMargin.toInt() * 2
    }
    var currentLeft = leftMargin

    // Also leaves contentPaint's text size changed, so it is set again before drawing.
    val nameTextSize = fitTextSize(contentPaint, autoNumberTextMinSize)
    //正文定宽 67%
    val contentWidth = canvasWidth * 0.67 - leftMargin

    val contentTextSize = run {
        val description = info.description ?: ""
        var size = descriptionTextSize + 1
        var maxSize = descriptionTextSize / 2
        // Starts at half the limit and lays the whole description out at the wrap width, stopping
        // once the total layout height is at most descriptionTextSize. Because maxSize is
        // decremented after measuring, the result is one below the size that fitted.
        while (size > descriptionTextSize) {
            contentTextPaint.textSize = maxSize
            val build = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(
                    description, 0, description.length, contentTextPaint, contentWidth.toInt()
                ).build()
            } else {
                StaticLayout(
                    description, contentTextPaint, contentWidth.toInt(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
                )
            }
            size = build.height.toFloat()
            maxSize--
        }
        maxSize
    }

    //画底部信息栏
    contentPaint.color = posterParams.getBackgroundColor()
    // The bar starts one margin above the name row, so in style 0 it begins exactly at the image
    // bottom.
    val bottomBarTop = currentBottom - autoNumberBottomMargin
    val bottomBarBottom = (bottomBarTop + bottomBarHeight)
    canvas.drawRect(
        0F, bottomBarTop,
        canvasWidth.toFloat(), bottomBarBottom,
        contentPaint
    )

    //画name编号
    contentPaint.textSize = nameTextSize
    contentPaint.color = posterParams.getNameColor()
    val bounds = info.name?.let { measureTextRect(it, contentPaint) } ?: Rect()
    // The vertical centre of the name row, taken while the paint still has the name text size; the
    // phone is centred on it.
    val currentCenterInY = currentBottom + (-contentPaint.ascent() + contentPaint.descent()) / 2
    ToastUtils2.runIfNotEmpty(info.name) { name ->
        drawAtBaseline(currentBottom, contentPaint) {
            canvas.drawText(name, currentLeft, it, contentPaint)
        }
        // getTextBounds gives the tight ink width, to which one gap is added.
        currentLeft += titleItemRowMargin + bounds.width()
    }

    //画手机号添加竖线
    currentLeft += titleItemRowMargin
    contentPaint.color = posterParams.getPhoneColor()
    //Phone number
    contentPaint.textSize = nameTextSize / 17 * 13
    val phoneArea = info.phone?.let { measureTextRect(it, contentPaint) } ?: Rect()
    ToastUtils2.runIfNotEmpty(info.phone) { phone ->
        val textBaseLine = currentCenterInY + (contentPaint.ascent() - contentPaint.descent()) / 2
        drawAtBaseline(textBaseLine, contentPaint) {
            canvas.drawText(phone, currentLeft, it, contentPaint)
        }
        // The stroke width is saved here and restored after the divider so later drawing keeps it.
        val width = contentPaint.strokeWidth
        contentPaint.color = posterParams.getNameColor()
        contentPaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0.5F,
            Resources.getSystem().displayMetrics
        )
        //画竖线
        val x = (currentLeft - titleItemRowMargin)
        // The divider runs from the phone line's top down by one phone line height.
        canvas.drawLine(
            x,
            textBaseLine, x,
            textBaseLine + (contentPaint.descent() - contentPaint.ascent()),
            contentPaint
        )
        contentPaint.strokeWidth = width
    }

    //下移到正文的起始位置
    currentBottom += 5 * bottomSpace + autoNumberTextMinSize


    ToastUtils2.runIfNotEmpty(info.description) { description ->
        contentTextPaint.textSize = contentTextSize
        contentTextPaint.color = posterParams.getDescriptionColor()
        // Save, translate and restore let StaticLayout draw at its own origin and return later
        // drawing to canvas coordinates.
        canvas.save()
        // create the StaticLayout
        val staticLayout =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Built with the same paint size and width as the measuring loop, so the wrap
                // matches the chosen size.
                StaticLayout.Builder.obtain(
                    description, 0, description.length, contentTextPaint,
                    contentWidth.toInt()
                ).build()
            } else {
                StaticLayout(
                    description, contentTextPaint, contentWidth.toInt(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
                )
            }
        // Translate the canvas for the staticLayout
        canvas.translate(leftMargin, currentBottom)
        // Draw the staticLayout text to the canvas
        staticLayout.draw(canvas)
        canvas.restore()
    }


    //画二维码
    ToastUtils2.runIfNotEmpty(info.qrCode) { qrCode ->
        val realQrImageLength = (bottomBarHeight - autoNumberBottomMargin).toInt()
        val marginLength = (realQrImageLength / 10.0).toInt()
        val qrCodeImageSize = realQrImageLength - marginLength * 2
        if (qrCodeImageSize <= 0) return@runIfNotEmpty
        //生成二维码有误自动跳过
        var qrCodeBitmap = BitmapFactory.decodeFile(qrCode) ?: return@runIfNotEmpty
        if (qrCodeBitmap.width == 0 || qrCodeBitmap.height == 0) {
            Log.i(
                this@addWaterMark.TAG,
                "addWaterMark: qrCode width:${qrCodeBitmap.width} height:${qrCodeBitmap.height}"
            )
            return@runIfNotEmpty
        }
        // Half a margin below the bar top. Example: 1600 + 15 = 1615, so the 210 px circle ends at
        // 1825, inside the bar's bottom at 1840.
        val qrTop = bottomBarTop + autoNumberBottomMargin / 2
        canvas.save()
        val path = Path()

        val cx = canvasWidth - leftMargin - realQrImageLength / 2
        val cy = qrTop + realQrImageLength / 2
        path.addCircle(
            cx,
            cy,
            realQrImageLength / 2F,
            Path.Direction.CCW
        )
        // Clipping to the circle makes the white square and the code below appear as a disc.
        canvas.clipPath(path)
        qrCodeBitmap = Bitmap.createScaledBitmap(
            qrCodeBitmap,
            qrCodeImageSize, qrCodeImageSize, true
        )
        contentPaint.color = Color.WHITE
        canvas.drawRect(
            canvasWidth - leftMargin - realQrImageLength,
            qrTop,
            canvasWidth - leftMargin,
            qrTop + realQrImageLength,
            contentPaint
        )
        contentPaint.color = posterParams.getQrBackgroundColor()
        canvas.drawBitmap(
            qrCodeBitmap, (canvasWidth - leftMargin
                    - realQrImageLength) + marginLength,
            qrTop + marginLength, contentPaint
        )
        canvas.restore()
    }
    canvas.save()
    canvas.restore()
    return canvasPoster
}

/**
 * Treats the given y as the top of the line. Ascent is negative, so a top of 1630 with ascent -32
 * gives baseline 1662.
 */
private inline fun drawAtBaseline(baseline: Float, paint: Paint, block: (y: Float) -> Unit) {
    val newLine = baseline - paint.ascent()
    block.invoke(newLine)
}

// 逐步减小字号，直到文字高度不超过给定值
private fun fitTextSize(contentPaint: Paint, autoNumberMinTextSize: Float): Float {
    // Measures the fontMetricsInt line height (bottom minus top) from the limit downward. Since n
    // is decremented after each check, it returns one below the first size whose height is within
    // the limit. Example: if 42 is the first size whose height fits, it returns 41.
    var textHeight = autoNumberMinTextSize + 1
    var n = autoNumberMinTextSize
    while (textHeight > autoNumberMinTextSize) {
        contentPaint.textSize = n
        val fontMetricsInt = contentPaint.fontMetricsInt
        textHeight = (fontMetricsInt.bottom - fontMetricsInt.top).toFloat()
        n--
    }
    return n
}

private fun measureTextRect(text: String, contentPaint: Paint): Rect {
    val rect = Rect()
    // The bounds are the tight ink box of the text, not its advance width.
    contentPaint.getTextBounds(text, 0, text.length, rect)
    return rect
}

/**
 * Computed once with system metrics when this file's top-level class loads. Example: density 3
 * gives 900 px.
 */
private val contentWidth = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, 300F,
    Resources.getSystem().displayMetrics
).toInt()
