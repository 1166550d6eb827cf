/*
 * Base for RecyclerView adapters that stores one optional click listener and one optional
 * long-click listener, gives every item view type 0, and uses the position as each item's id.
 * Subclasses supply the count, holder creation and binding. The listeners are only stored here,
 * and each pair of setters writes the same field.
 */
package com.cyravan.sunautodaren.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: ItemLongClickListener? = null

    fun createInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun getItemLongClickListener(): ItemLongClickListener? {
        return itemLongClickListener
    }

    fun setItemLongClickListener(itemLongClickListener: ItemLongClickListener?) {
        this.itemLongClickListener = itemLongClickListener
    }

    /**
     * Writes the same field as setItemClickListener, but accepts only a non-null listener.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(itemLongClickListener: ItemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Because ids follow position, an item that moves to another index gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    abstract override fun getItemCount(): Int

    abstract override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

    abstract override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    )
}
