package com.cyravan.pinnedlistview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.HeaderViewListAdapter
import android.widget.ListView

/**
 * A ListView that keeps the header of the section in view pinned at its top; the next section's
 * header pushes it up. The adapter says, per position, how the header stands.
 */
class PinnedHeaderListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {

    interface PinnedHeaderAdapter {
        /** 0: no pinned header; 1: pinned at the top; 2: being pushed up by the next section. */
        fun getPinnedHeaderState(position: Int): Int

        fun configurePinnedHeader(header: View, position: Int, alpha: Int)
    }

    private var header: View? = null
    private var headerVisible = false

    fun setPinnedHeaderView(view: View) {
        header = view
        setFadingEdgeLength(0)
        requestLayout()
    }

    private val pinnedAdapter: PinnedHeaderAdapter?
        get() = ((adapter as? HeaderViewListAdapter)?.wrappedAdapter ?: adapter) as? PinnedHeaderAdapter

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        header?.let { measureChild(it, widthMeasureSpec, heightMeasureSpec) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        header?.let {
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
            configureHeaderView(firstVisiblePosition)
        }
    }

    /** Places the pinned header for the first visible row at position. */
    fun configureHeaderView(position: Int) {
        val header = header ?: return
        val adapter = pinnedAdapter ?: return
        val row = position - headerViewsCount
        when (adapter.getPinnedHeaderState(row)) {
            1 -> {
                adapter.configurePinnedHeader(header, row, 255)
                if (header.top != 0) header.layout(0, 0, header.measuredWidth, header.measuredHeight)
                headerVisible = true
            }
            2 -> {
                val bottom = getChildAt(0)?.bottom ?: 0
                val height = header.height
                val y = if (bottom < height) bottom - height else 0
                adapter.configurePinnedHeader(header, row, 255 * (height + y) / maxOf(height, 1))
                if (header.top != y) header.layout(0, y, header.measuredWidth, header.measuredHeight + y)
                headerVisible = true
            }
            else -> headerVisible = false
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        header?.takeIf { headerVisible }?.let { drawChild(canvas, it, drawingTime) }
    }
}
