/*
 * Converts Float dp or sp values to pixels using the system display metrics rather than an
 * activity's.
 */
package com.cyravan.pyindexpicker

import android.content.res.Resources
import android.util.TypedValue

internal val Float.dp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

internal val Float.sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
