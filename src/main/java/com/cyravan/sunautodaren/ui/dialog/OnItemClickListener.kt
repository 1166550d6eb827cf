/*
 * Callback contract that reports the clicked item's position as an Int.
 */
package com.cyravan.sunautodaren.ui.dialog

interface OnItemClickListener {
    fun onItemClick(pos: Int)
}
