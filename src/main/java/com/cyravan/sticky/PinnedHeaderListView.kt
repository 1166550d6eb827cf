/*
 * Once the list has drawn, draws the group header of the first visible row over its top, handing
 * back the view the adapter returned last time as convertView.
 */
package com.cyravan.sticky

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

/**
 * A ListView over a StickyBaseAdapter that keeps the header of the group in view pinned at its
 * top, pushed up by the next group's header.
 */
class PinnedHeaderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    private var header: View? = null

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val adapter = adapter as? StickyBaseAdapter ?: return
        if (adapter.count == 0 || childCount == 0) return
        val group = adapter.locate(firstVisiblePosition).first
        val pinned = adapter.getHeaderView(group, header, this).also { header = it }
        pinned.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        pinned.layout(0, 0, width, pinned.measuredHeight)
        var offset = 0
        val next = firstVisiblePosition + 1
        // When the row after the first visible one is a header, its top closing in on the pinned
        // header's bottom pushes the pinned one up: a 48px header and a next top at 30 give an
        // offset of -18.
        if (next < adapter.count && adapter.locate(next).second < 0) {
            val nextTop = getChildAt(1)?.top ?: Int.MAX_VALUE
            if (nextTop < pinned.height) offset = nextTop - pinned.height
        }
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        pinned.draw(canvas)
        canvas.restore()
    }
}
