/*
 * Adds space below each item except the last, and fills that gap with the color when one is set.
 * getItemOffsets reserves the gap and onDraw paints into it.
 */
package com.cyravan.sunautodaren.ui.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space pixels after every row of a vertical list but the last, painted in color when one
 * is given.
 */
class SpaceItemDecoration(private val color: Int?, private val space: Int) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(null, space)

    private val paint = Paint().apply { color?.let { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items with no adapter position get no gap. With 5 items, positions 0 to 3 get the space
        // and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = space
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a color, only the offsets apply.
        color ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            // The rect spans the list's width inside its padding, from the child's bottom down by
            // space pixels.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + space, paint)
        }
    }
}
