/*
 * Builds a vertical, centered icon-over-label pair in code, reading android:text and android:src
 * from the layout attributes.
 */
package com.cyravan.sunautodaren.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A shortcut of the Mine tab: an icon above its label, the label taken from android:text.
 */
class OtherMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val iconView = ImageView(context)
    val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The indices below follow this array's order: 0 is text and 1 is src.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.src))
        textView.text = a.getText(0)
        a.getDrawable(1)?.let { iconView.setImageDrawable(it) }
        // The TypedArray is recycled only after both reads.
        a.recycle()
        addView(iconView)
        addView(textView)
    }
}
