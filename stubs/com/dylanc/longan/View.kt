// Stand-in for Longan's view helpers (see Logger.kt): rounded corners by clipping to an outline.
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
