/*
 * Base RecyclerView adapter that keeps its rows in a mutable list. Each single edit is paired with
 * the matching item-range notify call, and replaceAll redraws everything. Null or out-of-range
 * input makes an edit do nothing. Subclasses create and bind the view holders. setViewsClick sends
 * clicks to itemClickListener.
 */
package com.cyravan.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.BindingViewHolder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(list: List<T>? = null) :
    RecyclerView.Adapter<VH>() {
    var data: ArrayList<T> = arrayListOf()
        protected set

    init {
        // The elements are copied into data, so later edits leave the caller's list alone.
        list?.run {
            data.addAll(list)
        }
    }

    var itemClickListener: ((viewHolder: RecyclerView.ViewHolder?, v: View?, item: T?) -> Unit)? =
        null

    override fun getItemCount(): Int {
        return data.size
    }

    //局部刷新
    fun addAll(collection: Collection<T>?) {
        if (collection.isNullOrEmpty())
            return
        // With 3 rows and 2 added, startIndex is 3, so positions 3 and 4 are notified.
        val startIndex = data.size
        data.addAll(collection)
        notifyItemRangeInserted(startIndex, collection.size)
    }

    fun addItem(item: T?, pos: Int=0) {
        if (item == null)
            return
        // pos equal to size appends at the end; the default 0 inserts at the top.
        if (pos < 0 || pos > data.size)
            return
        data.add(pos, item)
        notifyItemInserted(pos)
    }

    fun updateItem(item: T?, pos: Int?) {
        if (item == null)
            return
        if (pos == null)
            return
        if (pos < 0 || pos >= data.size)
            return
        data[pos] = item
        notifyItemChanged(pos)
    }

    fun removeItemAt(pos: Int? = 0) {
        if (pos == null)
            return
        if (pos < 0 || pos >= data.size)
            return
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    fun removeItem(item: T?) {
        if (item == null)
            return
        // indexOf returns -1 when the item is absent, which removeItemAt then ignores; only the
        // first equal item goes.
        val pos = data.indexOf(item)
        removeItemAt(pos)
    }

    fun getItem(pos: Int): T? {
        return data.getOrNull(pos)
    }

    //整体刷新
    fun replaceAll(collection: Collection<T>?) {
        data.clear()
        if (null != collection) {
            data.addAll(collection)
        }
        // Even a null collection clears every row and redraws.
        notifyDataSetChanged()
    }

    val isEmpty: Boolean
        get() = data.size == 0


    /**
     * Declared inside the adapter so it can reach itemClickListener and data.
     */
    fun <VB: ViewBinding> BindingViewHolder<VB>.setViewsClick(vararg views: View) {
        views.forEach {
            // The position is read at click time; NO_POSITION gives a null item.
            it.setOnClickListener { _ ->
                itemClickListener?.invoke(this, it, data.getOrNull(bindingAdapterPosition))
            }
        }
    }

}
