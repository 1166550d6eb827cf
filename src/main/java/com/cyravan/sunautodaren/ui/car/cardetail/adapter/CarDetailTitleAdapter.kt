package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyravan.sunautodaren.databinding.ItemCarDetailTitleBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.ToastUtils2
import com.dylanc.viewbinding.BindingViewHolder

/**
 * The list only ever shows the one title given to the constructor.
 */
class CarDetailTitleAdapter(val title:CarDetailTitle) : BaseListAdapter<CarDetailTitle, BindingViewHolder<ItemCarDetailTitleBinding>>() {
    init {
        data(title)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemCarDetailTitleBinding>, position: Int) {
        val item = getItem(position)?:return
        holder.binding.apply {
            tvTitle.text = item.title
            // A null titleDrawable passes null, which clears a left drawable left over from a
            // recycled holder.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.titleDrawable?.let { ContextCompat.getDrawable(tvTitle.context, it) },null,null,null)
            ToastUtils2.setText(tvDdetail,item.des)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCarDetailTitleBinding> {
        return parent.binding<ItemCarDetailTitleBinding>().apply {
            // Click wiring runs once per holder here, not on every bind.
            clickItem(this,binding.tvDdetail)
        }
    }
}
