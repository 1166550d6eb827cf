// Stand-in for the wheel-view library (not served by any registry here): a wheel of entries shown
// as a plain column of rows; tapping a row selects it, which the listener is told of.
package jsc.kit.wheel.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class WheelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface OnSelectedListener {
        fun onSelected(context: Context, selectedIndex: Int)
    }

    private var listener: OnSelectedListener? = null
    var selectedIndex = -1
        private set

    init {
        orientation = VERTICAL
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

    fun setItems(items: Array<WheelItem>) {
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.showText
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
                setOnClickListener {
                    setSelectedIndex(index)
                    listener?.onSelected(context, index)
                }
            })
        }
    }

    /** Marks the row at index as the selected one. */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(if (i == index) Color.BLACK else Color.GRAY)
    }

    /** Whether the wheel is still turning; rows here select at once, so never. */
    fun isScrolling() = false
}
