package com.cyravan.sunautodaren.ui.history.share

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.ItemShareHistoryBinding
import app.ui.binding.ShareHistoryBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.cyravan.sunautodaren.ui.history.share.adapter.ShareLogAdapter
import com.cyravan.sunautodaren.ui.history.share.viewmodel.ShareHistoryViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * What the agent shared, grouped by date, newest first; pull to refresh, an empty view when none.
 */
class ShareHistoryActivity : BaseBindingActivity<ShareHistoryBinding>() {
    private val vm: ShareHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.shareHistoryRv.linear().setup {
            addType<ShareOrVisitorHistoryInfo>(R.layout.item_share_history)
            onBind {
                val day = getModel<ShareOrVisitorHistoryInfo>()
                val item = getBinding<ItemShareHistoryBinding>()
                item.dateTv.text = day.date
                item.shareLogLv.adapter = ShareLogAdapter(this@ShareHistoryActivity, day.results.orEmpty())
            }
        }
        vm.shareHistoryInfoData.observe(this) { days ->
            binding.mSwipeRefreshLayout.isRefreshing = false
            binding.shareHistoryRv.models = days
            binding.emptyLayout.root.visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener { vm.loadShareHistory("{}") }
        vm.loadShareHistory("{}")
    }
}
