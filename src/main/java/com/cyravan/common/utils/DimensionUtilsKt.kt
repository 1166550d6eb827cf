/*
 * Extension properties turn dp and sp values of any numeric type into pixel floats through
 * TypedValue.applyDimension. The toDpInt and toSpInt functions go the other way: they divide a
 * pixel value by density or scaledDensity and round it to an Int. The Int, Long and Double
 * variants first convert to Float, then do exactly what the Float variant does. Every conversion
 * reads the display metrics from Utils.getApp() at call time, so no scale value is cached between
 * calls.
 */
package com.cyravan.common.utils

import android.util.TypedValue
import com.blankj.utilcode.util.Utils

val Int.dp: Float
    /**
     * Converts dp to px with the display metrics from Utils.getApp(), e.g. 16.dp at density 2.75 gives
     * 44.0.
     */
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Long.dp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Double.dp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Float.dp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Utils.getApp().resources.displayMetrics
    )

/**
 * sp
 */
val Int.sp: Float
    /**
     * The SP unit scales by the user's font size setting as well as by screen density, so the
     * result can differ from the dp value for the same number.
     */
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Long.sp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Double.sp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, toFloat(), Utils.getApp().resources.displayMetrics
    )

val Float.sp: Float
    inline get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Utils.getApp().resources.displayMetrics
    )

fun Int.toDpIntFromInt(): Int {
    return toFloat().toDpIntFromFloat()
}

fun Long.toDpIntFromLong(): Int {
    // Large Long values lose digits when converted to Float, before the division happens.
    return toFloat().toDpIntFromFloat()
}

fun Double.toDpIntFromDouble(): Int {
    return toFloat().toDpIntFromFloat()
}

fun Float.toDpIntFromFloat(): Int {
    val valuePx = this
    val scale = Utils.getApp().resources.displayMetrics.density
    // Adding 0.5 before toInt rounds positive values to the nearest whole number, e.g. 46px at
    // density 2.75 gives 16.73 + 0.5, which becomes 17. toInt truncates toward zero, so negative
    // values do not round the same way: -44px gives -16 + 0.5, which becomes -15.
    return (valuePx / scale + 0.5f).toInt()
}

fun Int.toSpIntFromInt(): Int {
    return toFloat().toSpIntFromFloat()
}

fun Long.toSpIntFromLong(): Int {
    return toFloat().toSpIntFromFloat()
}

fun Double.toSpIntFromDouble(): Int {
    return toFloat().toSpIntFromFloat()
}

fun Float.toSpIntFromFloat(): Int {
    val valuePx = this
    // This divides by scaledDensity instead of density, so the font scale is included, e.g. 42px
    // at scaledDensity 3.0 gives 14 + 0.5, which becomes 14.
    val scale = Utils.getApp().resources.displayMetrics.scaledDensity
    return (valuePx / scale + 0.5f).toInt()
}
