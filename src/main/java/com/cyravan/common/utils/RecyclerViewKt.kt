/*
 * Lets a LifecycleOwner follow a RecyclerView adapter's item count. An observer sends the current
 * count to the callback after each data change. It is registered on the adapter set at call time.
 * When the owner is destroyed, it is unregistered from whatever adapter the view holds at that
 * moment.
 */
package com.cyravan.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.doOnLifecycle
import java.util.Objects

/**
 * 注册 recycler adapter item count 变化监听
 */
fun LifecycleOwner.observeItemCount(
    recyclerView: RecyclerView,
    sizeChange: (itemCount: Int) -> Unit
) {
    //数据变化之后被回调
    val adapterObserver = object : AdapterDataChangeObserver() {
        override fun onDataChanged() {
            // The count is read when the callback fires, and becomes 0 if the view no longer has
            // an adapter.
            sizeChange(recyclerView.adapter?.itemCount ?: 0)
        }
    }

    //注册监听
    Objects.requireNonNull(recyclerView.adapter, "recyclerview 未设置adapter")
    // The requireNonNull above throws if no adapter is set. An adapter swapped in later is not
    // observed.
    recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)

    doOnLifecycle(onDestroy = {
        //取消已经注册的监听
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
    })
}
