package com.cyravan.sunautodaren.ui.history.visit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.ItemShareHistoryBinding
import app.ui.binding.ShareHistoryBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.cyravan.sunautodaren.ui.history.visit.adapter.VisitLogAdapter
import com.cyravan.sunautodaren.ui.history.visit.viewmodel.VisitHistoryViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * Who visited the agent's shop, grouped by date; a visitor who shared their phone can be called.
 */
class VisitorHistoryActivity : BaseBindingActivity<ShareHistoryBinding>() {
    private val vm: VisitHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.shareHistoryRv.linear().setup {
            addType<ShareOrVisitorHistoryInfo>(R.layout.item_share_history)
            onBind {
                val day = getModel<ShareOrVisitorHistoryInfo>()
                val item = getBinding<ItemShareHistoryBinding>()
                item.dateTv.text = day.date
                item.shareLogLv.adapter = VisitLogAdapter(this@VisitorHistoryActivity, day.results.orEmpty()).apply {
                    setOnItemClickListener { view, _ ->
                        (view?.getTag(R.id.tag_position_key) as? String)?.let {
                            ActivityNavigator.dialPhone(this@VisitorHistoryActivity, it)
                        }
                    }
                }
            }
        }
        vm.visitorHistoryInfoData.observe(this) { days ->
            binding.mSwipeRefreshLayout.isRefreshing = false
            binding.shareHistoryRv.models = days
            binding.emptyLayout.root.visibility = if (days.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener { vm.loadVisitHistory("{}") }
        vm.loadVisitHistory("{}")
    }
}
