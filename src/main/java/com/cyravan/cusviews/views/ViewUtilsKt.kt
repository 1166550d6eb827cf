/*
 * Internal helpers: runIfNotBlank calls its action only for non-null, non-blank text, and the dp
 * and sp Float extensions convert to pixels using system display metrics rather than per-context
 * metrics.
 */
package com.cyravan.cusviews.views

import android.content.res.Resources
import android.util.TypedValue

internal fun runIfNotBlank(sequence: CharSequence?, action: (CharSequence) -> Unit) {
    if (sequence.isNullOrBlank()) return
    action(sequence)
}

internal inline val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

internal inline val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )
