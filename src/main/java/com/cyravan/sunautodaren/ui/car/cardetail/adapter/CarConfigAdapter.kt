/*
 * Shows car configuration entries as one title row followed by rows of three entries each.
 * getItemCount sizes the list from the flat data, getItemViewType marks position 0 as the title,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder maps each content row back
 * to three consecutive data indices.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.bean.CarConfigItem
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemCarConfigBinding
import app.ui.binding.ItemCarConfigTitleBinding
import com.dylanc.viewbinding.BindingViewHolder

class CarConfigAdapter : BaseListAdapter<CarConfigItem, BindingViewHolder<out ViewBinding>>() {

    /**
     * Only need to differ from each other, since getItemViewType and onCreateViewHolder compare
     * against them.
     */
    companion object ViewTypes {
        const val VIEW_TYPE_TIT = 0x31

        const val VIEW_TYPE_CONTENT = 0x32
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_TIT -> {
                val binding = holder.binding as? ItemCarConfigTitleBinding
            }
            VIEW_TYPE_CONTENT -> {
                val binding = holder.binding as? ItemCarConfigBinding ?: return
                // Row p covers data indices (p-1)*3 to (p-1)*3+2, because the title takes position
                // 0; e.g., position 2 shows indices 3, 4 and 5.
                val firstPosition = (position - 1) * 3
                val firstItem = getItem(firstPosition)
                firstItem?.let {
                    binding.tvFirstTit.text = it.title
                    binding.tvFirstContent.text = it.content
                }
                // Text is only written when an item exists, so a recycled cell keeps its old text
                // and relies on setGone, which receives whether the item is missing.
                ToastUtils2.setGone(binding.llFirst,firstItem == null)

                val secondItem = getItem(firstPosition + 1)
                secondItem?.let {
                    binding.tvSecondTit.text = it.title
                    binding.tvSecondContent.text = it.content
                }
                ToastUtils2.setGone(binding.llSecond,secondItem == null)

                val thirdItem = getItem(firstPosition + 2)
                thirdItem?.let {
                    binding.tvThirdTit.text = it.title
                    binding.tvThirdContent.text = it.content
                }
                ToastUtils2.setGone(binding.llThird,thirdItem == null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewBinding> {
        return when (viewType) {
            VIEW_TYPE_TIT -> {
                BindingViewHolder(
                    ItemCarConfigTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                BindingViewHolder(
                    ItemCarConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // One row per full or partial group of three, plus the title: 7 items give 2 + 1 + 1 = 4
        // rows, and empty data gives 1, the title alone.
        return data.size / 3 + 1 + if (data.size % 3 == 0) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Only position 0 is the title; this is the offset onBindViewHolder subtracts.
            0 -> VIEW_TYPE_TIT
            else -> VIEW_TYPE_CONTENT
        }
    }

}
