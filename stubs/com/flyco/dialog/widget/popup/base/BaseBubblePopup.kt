// Stand-in for FlycoDialog (not served by any registry here): a popup that shows the view a
// subclass builds next to the view it was opened for.
package com.flyco.dialog.widget.popup.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

abstract class BaseBubblePopup<T : BaseBubblePopup<T>>(context: Context, private val wrappedView: View) : Dialog(context) {

    /** The popup's content, or null for none. */
    abstract fun onCreateBubbleView(): View?

    override fun show() {
        onCreateBubbleView()?.let { setContentView(it) }
        val location = IntArray(2).also { wrappedView.getLocationOnScreen(it) }
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.TOP or Gravity.START
            x = location[0]
            y = location[1] + wrappedView.height
        }
        super.show()
    }
}
