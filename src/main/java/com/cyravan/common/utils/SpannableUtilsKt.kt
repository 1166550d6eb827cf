/*
 * Builds styled rich text for TextViews by appending content to a SpannableStringBuilder and
 * covering it with spans. The builder functions record the builder's length, run the caller's
 * block, and then span from that mark to the new end. Because each one returns the same builder,
 * they can be nested and chained. The CharSequence helpers copy the receiver into a new builder
 * and return an immutable SpannedString. Every span uses SPAN_INCLUSIVE_EXCLUSIVE, so text
 * inserted later at a span's start takes its style, while text added at its end does not.
 */
package com.cyravan.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.dylanc.longan.TypefaceSpanCompat

/**
 * Copies the receiver and appends the suffix in the given color only when the suffix is non-null
 * and not blank. For example, "Total" plus " 9" gives a span over indices 5 to 7.
 */
fun CharSequence.appendColoredSuffix(
    suffix: CharSequence?,
    @ColorInt color: Int
): SpannedString {
    val builder = SpannableStringBuilder()
    builder.append(this)
    if (!suffix.isNullOrBlank()) {
        val span = ForegroundColorSpan(color)
        val startIndex = builder.length
        builder.append(suffix)
        builder.setSpan(span, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    // 最终返回不可变的已解析样式的文本
    return SpannedString(builder)
}

/**
 * Styles only what builderAction appends, because start is taken before the block runs and earlier
 * content is left alone. The sp size is converted with the system display metrics and truncated:
 * 14 sp at a scaled density of 3.0 gives 42 px.
 */
inline fun SpannableStringBuilder.buildStyled(
    textSizeSp: Int,
    @ColorInt color: Int,
    isBold: Boolean = true,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // 定义样式
    val spansToApply = arrayOf<Any>(
        if (isBold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL),
        ForegroundColorSpan(color),
        AbsoluteSizeSpan(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), android.content.res.Resources.getSystem().displayMetrics)
                .toInt()
        )
    )

    // 记录开始位置
    val start = this.length

    // 执行用户在 buildStyled 里的添加逻辑
    this.builderAction()

    // 应用样式
    for (span in spansToApply) {
        this.setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return this
}

/**
 * Works like buildStyled, but when font is non-null a TypefaceSpanCompat is added ahead of the
 * other spans. With a null font, the spans match those of buildStyled.
 */
inline fun SpannableStringBuilder.buildStyledWithFont(
    textSizeSp: Int,
    @ColorInt color: Int,
    isBold: Boolean = true,
    font: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // 处理粗体样式
    val styleSpan = if (isBold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)

    // 定义样式数组
    val spansToApply = if (font == null) {
        arrayOf<Any>(
            styleSpan,
            ForegroundColorSpan(color),
            AbsoluteSizeSpan(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(),
                    android.content.res.Resources.getSystem().displayMetrics).toInt()
            )
        )
    } else {
        arrayOf<Any>(
            TypefaceSpanCompat(font),
            styleSpan,
            ForegroundColorSpan(color),
            AbsoluteSizeSpan(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(),
                    android.content.res.Resources.getSystem().displayMetrics).toInt()
            )
        )
    }

    // 记录开始位置
    val start = this.length

    // 执行用户添加逻辑
    this.builderAction()

    // 应用样式
    for (span in spansToApply) {
        this.setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return this
}

/**
 * 核心 API：将单张图片资源缩放后插入到 Builder 中
 * @param context   上下文，用于获取 Resources
 * @param drawId    图片资源 ID (R.drawable.xxx)
 * @param textSize  文本大小，图片边长取其 1.2 倍
 * @param verticalAlignment (可选) ImageSpan 的对齐方式
 */
inline fun SpannableStringBuilder.appendImage(
    context: Context,
    @DrawableRes drawId: Int,
    textSize: Int,
    verticalAlignment:Int = ImageSpan.ALIGN_CENTER
): SpannableStringBuilder {
    // 计算大小
    val bitmap = BitmapFactory.decodeResource(context.resources, drawId)
    // The image is a square of 1.2 times textSize, so textSize 20 gives a 24 by 24 bitmap, and the
    // source aspect ratio is not kept.
    val scaledSize = (textSize * 1.2).toInt()
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledSize, scaledSize, true)
    val imageSpan = ImageSpan(context, scaledBitmap, verticalAlignment)

    val start = this.length
    // These placeholder characters only carry the ImageSpan, which draws the bitmap in their
    // place.
    this.append("<img/>")
    this.setSpan(imageSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 通用 DSL：对 builderAction 中添加的内容应用 ProportionSpan。
 */
inline fun SpannableStringBuilder.buildProportional(
    proportion: Float,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // A new ProportionSpan is created on each call, and like the other builders it covers only the
    // text appended inside the block.
    val span = ProportionSpan(proportion)
    val start = this.length

    this.builderAction()
    this.setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * LinkMovementMethod lets clickable spans in the text react to taps, and the transparent highlight
 * removes the colored background on a pressed link.
 */
fun TextView.enableLinks() {
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun CharSequence.styleText(
    isBold: Boolean = false,
    textSizeSp: Int,
    @ColorInt textColor: Int
): CharSequence {
    // 1. 先创建一个可变的 Builder
    val builder = SpannableStringBuilder()

    // 2. 定义样式
    val spansToApply = arrayOf<Any>(
        if (isBold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL),
        ForegroundColorSpan(textColor),
        AbsoluteSizeSpan(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSizeSp.toFloat(),
                android.content.res.Resources.getSystem().displayMetrics
            ).toInt()
        )
    )

    // 3. 记录起始位置
    val start = builder.length

    // 4. 将原始内容添加到 Builder
    // SpannableStringBuilder.append 会自动处理 this 里的原有 Span（如果 this 是 Spanned）
    builder.append(this)

    // 5. 在原始内容上覆盖应用新样式
    for (span in spansToApply) {
        // The new spans are set after the copy, so they cover the whole text on top of any spans
        // the receiver already carried.
        builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return SpannedString(builder)
}
