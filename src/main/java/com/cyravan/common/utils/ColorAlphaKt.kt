package com.cyravan.common.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * 颜色透明度处理工具函数
 * @param alpha 透明度（0.0-1.0）
 * @return 带透明度的颜色整数
 *
 * 示例：
 * val transparentRed = Color.RED.withAlpha(0.5f)
 * val blendedColor = Color.BLUE.withAlpha(0.3f).withAlpha(0.7f)
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    val alphaInt = (255 * alpha).toInt().coerceIn(0, 255)
    // Masking drops the old alpha, so chained calls replace it rather than multiply; 0.5f gives
    // 127 (truncated).
    return (alphaInt shl 24) + (this and 0x00FFFFFF)
}

/**
 * 扩展解析字符串颜色值并设置透明度
 * @param alpha 透明度（0.0-1.0）
 * @return 带透明度的颜色整数，字符串为null时返回null
 *
 * 示例：
 * "#FF0000".parseColorWithAlpha(0.5f) // 半透明红色
 */
@ColorInt
fun String?.parseColorWithAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int? {
    // A null receiver yields null; an unparseable string makes Color.parseColor throw.
    return this?.let { Color.parseColor(it) }?.withAlpha(alpha)
}
