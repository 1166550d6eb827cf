// Stand-in for Longan's view helpers (see Logger.kt): rounded corners by clipping to an outline,
// hiding a view, and keeping it below the status bar.
package com.dylanc.longan

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import java.util.WeakHashMap

private val cornerRadii = WeakHashMap<View, Float>()

/** The corner radius in pixels that the view is clipped to. */
var View.roundCorners: Float
    get() = cornerRadii[this] ?: 0f
    set(radius) {
        cornerRadii[this] = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

fun View.gone() {
    visibility = View.GONE
}

/** Moves the view below the status bar by adding the bar's height to its top margin. */
fun View.addStatusBarHeightToMarginTop() {
    val params = layoutParams as? android.view.ViewGroup.MarginLayoutParams ?: return
    params.topMargin += com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
    layoutParams = params
}
