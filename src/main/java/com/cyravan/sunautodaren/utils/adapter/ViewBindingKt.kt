/*
 * Returns a holder's binding, creating it on the first call and reusing the copy stored under tag
 * key Integer.MIN_VALUE afterwards.
 */
package com.cyravan.sunautodaren.utils.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * CommonAdapter专用viewBinding，绑定结果缓存在itemView的tag中
 */
fun <VB:ViewBinding> CommonAdapter<*>.BindableViewHolder.viewBinding(bind: (View) -> VB): VB {
    return (itemView.getTag(Integer.MIN_VALUE) as? VB) ?: bind(itemView).also {
        itemView.setTag(Integer.MIN_VALUE, it)
    }
}
