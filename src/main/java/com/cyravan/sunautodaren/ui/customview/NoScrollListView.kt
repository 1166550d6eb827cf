package com.cyravan.sunautodaren.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that shows all its rows at full height, for use inside a scrolling parent.
 */
class NoScrollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
