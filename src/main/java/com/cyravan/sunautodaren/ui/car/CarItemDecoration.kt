/*
 * Adds per-item spacing to a RecyclerView laid out by StaggeredGridLayoutManager. It reads each
 * child's adapter position and span index and picks one of three margin sets. The first item gets
 * none, the first span gets a wide left edge, and every other span gets a wide right edge. Sizes
 * are in dp and are converted to pixels with the system display metrics on every call.
 */
package com.cyravan.sunautodaren.ui.car

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CarItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The value is RecyclerView.NO_POSITION for a view that is not bound to an adapter
        // position. That value is not 0, so such a view falls through to the span checks.
        val itemPos = parent.getChildAdapterPosition(view)
        // If the layout manager is not staggered, outRect is left as RecyclerView passed it and no
        // spacing is added.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        when {
            // Adapter position 0 is always flush, whatever span it occupies.
            itemPos == 0 -> {
                outRect.set(0, 0, 0, 0)
            }
            // At density 2.0 this gives left 24px and 5px on the other three sides. toInt
            // truncates, so 2.5dp at density 3.0 (7.5px) becomes 7px.
            params.spanIndex == 0 -> {
                // 左列：左侧留较大边距
                outRect.set(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            }
            else -> {
                // 右列：右侧留较大边距
                outRect.set(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2.5f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            }
        }
    }
}
