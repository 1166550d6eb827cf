package com.cyravan.sunautodaren.ui.history

import android.view.View
import android.widget.ListAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.binding.ItemShareHistoryBinding
import app.ui.binding.ShareHistoryBinding
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Result
import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * A history screen's days: each date over its records (listed by [adapterOf]), refreshed by
 * [load] on pull and at once, with the empty view when there are none.
 */
fun ShareHistoryBinding.showDays(
    owner: LifecycleOwner,
    days: LiveData<MutableList<ShareOrVisitorHistoryInfo>>,
    load: () -> Unit,
    adapterOf: (List<Result>) -> ListAdapter
) {
    shareHistoryRv.linear().setup {
        addType<ShareOrVisitorHistoryInfo>(R.layout.item_share_history)
        onBind {
            val day = getModel<ShareOrVisitorHistoryInfo>()
            val item = getBinding<ItemShareHistoryBinding>()
            item.dateTv.text = day.date
            item.shareLogLv.adapter = adapterOf(day.results.orEmpty())
        }
    }
    days.observe(owner) {
        mSwipeRefreshLayout.isRefreshing = false
        shareHistoryRv.models = it
        emptyLayout.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
    }
    mSwipeRefreshLayout.setOnRefreshListener { load() }
    load()
}
