/*
 * Lays every adapter view into one horizontal LinearLayout inside the scroll view, with no
 * recycling. Setting an adapter moves the data observer to the new adapter and rebuilds the row.
 * Each change or invalidation of the adapter rebuilds the whole row again.
 */
package com.cyravan.sunautodaren.ui.customview

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ListAdapter

/**
 * A row that scrolls sideways and shows every view of its adapter.
 */
class HorizontalListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var adapter: ListAdapter? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = rebuild()
        override fun onInvalidated() = rebuild()
    }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    fun setAdapter(adapter: ListAdapter?) {
        // Unregistering first stops a replaced adapter from rebuilding this view later.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter?.registerDataSetObserver(observer)
        rebuild()
    }

    fun getAdapter(): ListAdapter? = adapter

    private fun rebuild() {
        row.removeAllViews()
        val adapter = adapter ?: return
        // Views are always created fresh with a null convertView, so every rebuild builds count
        // new views.
        for (i in 0 until adapter.count) row.addView(adapter.getView(i, null, row))
    }
}
