package com.cyravan.sunautodaren.utils.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One layout per row, bound by a block from the item, its position and its holder. The list is
 * kept by reference, so changes to it show after notifyDataSetChanged.
 */
class CommonAdapter<T>(
    private val layoutId: Int,
    private val items: ArrayList<T>,
    private val bind: (item: T, position: Int, holder: CommonAdapter<T>.BindableViewHolder) -> Unit
) : RecyclerView.Adapter<CommonAdapter<T>.BindableViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    inner class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindableViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) = bind(items[position], position, holder)

    override fun getItemCount(): Int = items.size
}
