/*
 * Draws the letters evenly down the view and reports the letter under a touch: the listener hears
 * each letter once as the finger enters its cell, and lifting or cancelling resets that.
 */
package com.cyravan.pinnedlistview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letter bar beside an indexed list: touching or sliding over a letter reports it.
 */
class BladeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnItemClickListener {
        fun onItemClick(letter: String)
    }

    private var letters: Array<String> = emptyArray()
    private var listener: OnItemClickListener? = null
    /**
     * Index of the last reported cell, or -1 when no finger is down; it stops repeat reports while
     * the finger stays within one cell.
     */
    private var touched = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setData(letters: Array<String>) {
        this.letters = letters
        invalidate()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        // Centres each letter in its cell: ascent is negative, so subtracting half of ascent plus
        // descent moves the baseline down to the cell's middle.
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return false
        // For example, y=150 on a 300px bar with 26 letters gives cell 13; coerceIn keeps drags
        // above or below the view on the first or last letter.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != touched) {
                touched = index
                listener?.onItemClick(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched = -1
        }
        return true
    }
}
