/*
 * Shows a single car-detail heading row: the CarDetailTitle given to the constructor is added to
 * the adapter's list at creation, and each bind writes its title, optional start icon and
 * description into the item views.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ItemCarDetailTitleBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.ToastUtils2
import com.dylanc.viewbinding.BindingViewHolder

class CarDetailTitleAdapter(val title:CarDetailTitle) : BaseListAdapter<CarDetailTitle, BindingViewHolder<ItemCarDetailTitleBinding>>() {
    init {
        data.add(title)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemCarDetailTitleBinding>, position: Int) {
        val item = getItem(position)?:return
        holder.binding.apply {
            tvTitle.text = item.title
            // A null titleDrawable clears the start drawable; otherwise the resource is loaded
            // with the TextView's context and drawn at its intrinsic size.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(item.titleDrawable?.let { ContextCompat.getDrawable(tvTitle.context, it) },null,null,null)
            ToastUtils2.setText(tvDetail,item.des)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemCarDetailTitleBinding> {
        return BindingViewHolder(ItemCarDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            setViewsClick(binding.tvDetail)
        }
    }
}
