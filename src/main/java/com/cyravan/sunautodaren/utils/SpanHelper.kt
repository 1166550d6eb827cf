/*
 * Builds styled text for TextViews. Each function copies the plain string into a new
 * SpannableStringBuilder, attaches one or two spans over the same start..end range (end
 * exclusive), and returns that builder. Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
 * later at either edge does not take on the style. Calls do not stack: each starts again from the
 * plain string, so mixed effects need one of the combined functions or more setSpan calls on the
 * result. start and end must lie inside the text with start not after end, or setSpan throws.
 */
package com.cyravan.sunautodaren.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpanHelper {

    /**
     * 设置色值
     */
    fun applyColor(text: String, @ColorInt color: Int, start: Int, end: Int) =
        SpannableStringBuilder(text).also {
            it.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * 设置点击事件
     */
    fun applyClickSpan(
        text: String,
        start: Int, end: Int,
        span: ClickableSpan
    ) =
        SpannableStringBuilder(text).also {
            it.setSpan(
                span,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * 设置大小
     */
    fun applySize(text: String, start: Int, end: Int, textSize: Int, dip: Boolean) =
        SpannableStringBuilder(text).also {
            it.setSpan(
                AbsoluteSizeSpan(textSize, dip),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * 设置样式
     */
    fun applyStyleAndSize(
        text: String,
        start: Int, end: Int,
        style: Int,
        textSize: Int
    ) =
        SpannableStringBuilder(text).also {
            it.setSpan(
                StyleSpan(style),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                AbsoluteSizeSpan(textSize, true),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * 设置大小和色值
     */
    fun applyColorAndSize(
        text: String,
        @ColorInt color: Int,
        start: Int,
        end: Int,
        textSize: Int,
        dip: Boolean = true,
    ) =
        SpannableStringBuilder(text).also {
            it.setSpan(
                AbsoluteSizeSpan(textSize, dip),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    /**
     * 设置大小和加粗
     */
    fun applySizeAndBold(text: String, start: Int, end: Int, textSize: Int, dip: Boolean) =
        SpannableStringBuilder(text).also {

            //大小
            it.setSpan(
                AbsoluteSizeSpan(textSize, dip),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            //加粗
            it.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}
