/*
 * Scales text by a factor while keeping its vertical center in place. Both span hooks record the
 * midpoint of ascent and descent, scale the size, then shift the baseline by the change in that
 * midpoint.
 */
package com.cyravan.common.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FloatRange

/**
 * 文字大小占比
 */
class ProportionSpan(

    /**
     * 原文字大小占比
     */
    @FloatRange(from = 0.0)
    private val proportion: Float = 1f

) : MetricAffectingSpan() {

    /**
     * A null paint is left untouched.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.let {
            val ascent = it.ascent()
            val descent = it.descent()
            val cenY = (ascent+ descent)/2
            it.textSize *= proportion
            it.baselineShift += centerBaselineShift(cenY, it)
        }
    }

    override fun updateMeasureState(tp: TextPaint) {
        val ascent = tp.ascent()
        val descent = tp.descent()
        val cenY = (ascent+ descent)/2
        tp.textSize *= proportion
        tp.baselineShift += centerBaselineShift(cenY, tp)
    }

    /**
     * Ascent -40 and descent 10 give a center of -15; at proportion 0.5 the new center is -7.5,
     * truncated to -7, so the shift is -15 - (-7) = -8.
     */
    private fun centerBaselineShift(cenY: Float, paint: TextPaint) : Int{
        return cenY.toInt() -
                ((paint.descent() + paint.ascent()) / 2).toInt()
    }

}
