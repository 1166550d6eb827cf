/*
 * Holds a view binding and uses its root as the item view.
 */
package com.cyravan.pyindexpicker.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) :RecyclerView.ViewHolder(binding.root)
