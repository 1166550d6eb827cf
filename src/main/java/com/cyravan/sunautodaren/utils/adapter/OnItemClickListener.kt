package com.cyravan.sunautodaren.utils.adapter

import android.view.View

/** A tap on the row at position. */
fun interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)
}

/** A long press on the row at position; true when it was handled. */
fun interface ItemLongClickListener {
    fun onItemLongClick(view: View?, position: Int): Boolean
}
