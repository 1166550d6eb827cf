/*
 * Binds each hot entry's text and icon into an inflated item, and passes a tapped entry to the
 * callback set with setOnClickListener.
 */
package com.cyravan.pyindexpicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBinding
import com.cyravan.pyindexpicker.model.CanPyIndex

/** The hot entries, each its name and icon; a click hands the entry on. */
class HotAdapter(private val context: Context, private val hots: List<CanPyIndex>) :
    RecyclerView.Adapter<BindingViewHolder<ItemBinding>>() {
    private var onClick: ((CanPyIndex) -> Unit)? = null

    fun setOnClickListener(listener: (CanPyIndex) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = hots.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemBinding.inflate(LayoutInflater.from(context), parent, false)).apply {
            // Looks the entry up at click time by bindingAdapterPosition, which is -1 while the
            // holder is unbound, so getOrNull then drops the click; a callback set after binding
            // still applies.
            binding.root.setOnClickListener { hots.getOrNull(bindingAdapterPosition)?.let { onClick?.invoke(it) } }
        }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemBinding>, position: Int) {
        holder.binding.tvContent.text = hots[position].content
        hots[position].showIcon(holder.binding.ivIcon)
    }
}
