package com.cyravan.sunautodaren.utils.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** A row that finds its views by id. */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
}
