/*
 * Feeds a RecyclerView with CanPyIndex rows, where position 0 becomes a hot header when its
 * pinyinFirstLetter contains 热. updateData replaces both lists and redraws everything. The header
 * holds a 4-column grid backed by HotAdapter over the hot list, while other rows show content and
 * an icon. Clicks from either path reach onClickListener with the chosen item.
 */
package com.cyravan.pyindexpicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyravan.pyindexpicker.R
import com.cyravan.pyindexpicker.model.CanPyIndex
import app.ui.binding.HotBinding
import app.ui.binding.ItemBinding
import com.cyravan.sunautodaren.ui.customview.SpaceItemDecoration

class PyIndexAdapter :
    RecyclerView.Adapter<BindingViewHolder<out ViewBinding>>() {
    /**
     * Custom view type for the header; every other row uses the default type.
     */
    private val VIEW_TYPE_HOT = 11
    private var data = mutableListOf<CanPyIndex>()
    private var hots = mutableListOf<CanPyIndex>()
    var onClickListener: ((py: CanPyIndex?) -> Unit)? = null

    fun updateData(list: List<CanPyIndex>?,hotList:List<CanPyIndex>? = null) {
        // When both lists are null or empty, the call is ignored and the old rows stay shown.
        if (list.isNullOrEmpty() && hotList.isNullOrEmpty()) return
        hots.clear()
        hots.addAll(hotList ?: emptyList())
        data.clear()
        data.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    /** 重写getItemViewType()，判断当前position位置是否是头 */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            // Only the first data item decides the header; for example, a first item with letter 热
            // makes position 0 a HotBinding row.
            if (data.getOrNull(0)?.pinyinFirstLetter?.contains("热") == true) {
                return VIEW_TYPE_HOT
            }
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        if (viewType == VIEW_TYPE_HOT) {
            val binding = HotBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.rvHot.setHasFixedSize(true)
                it.rvHot.layoutManager = GridLayoutManager(it.rvHot.context, 4, GridLayoutManager.VERTICAL, false)
                val space = it.root.context.resources.getDimensionPixelSize(R.dimen.hot_item_spacing)
                it.rvHot.addItemDecoration(SpaceItemDecoration(space))
            }
            // the hot header reports clicks through its own grid adapter
            return BindingViewHolder(binding)
        }
        return BindingViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.root.setOnClickListener { onItemClick(this, it) }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        // The header row also needs a data item at its position, since a missing one returns
        // before anything is bound.
        val item = data.getOrNull(position) ?: return
        if (holder.binding is HotBinding) {
            val index = holder.adapterPosition
            if (hots.isEmpty()) return
            // A new HotAdapter is created each time the header is bound.
            val adapter = HotAdapter(holder.binding.root.context, hots)
            adapter.setOnClickListener { onClickListener?.invoke(it) }
            holder.binding.rvHot.adapter = adapter
        }
        if (holder.binding is ItemBinding) {
            holder.binding.tvContent.text = item.content

            item.showIcon(holder.binding.ivIcon)
        }
    }

    override fun getItemCount(): Int {
        // The header, when present, is already the first data item.
        return data.size
    }

    private fun onItemClick(holder: BindingViewHolder<*>, view: View) {
        // A row that no longer has an adapter position gives getOrNull a negative index, so the
        // listener receives null.
        onClickListener?.invoke(data.getOrNull(holder.adapterPosition))
    }
}
