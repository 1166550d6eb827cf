/*
 * Lists the agent's commission withdrawals from the view model's live data, reloaded on each
 * swipe. The first load and every swipe send the same "{}" body. The observer stops the spinner,
 * replaces all rows and shows the empty layout when the list is empty. Each row hides its
 * withdraw, finish and source-order lines when their value is blank.
 */
package com.cyravan.sunautodaren.ui.commission

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.ActivityCommissionTradeListBinding
import app.ui.binding.MyCommissionItemBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CommissionTradeInfo
import com.cyravan.sunautodaren.ui.commission.viewmodel.CommissionViewModel
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/** The agent's withdrawals: the card, when each was applied for, paid out and finished, and its state. */
class CommissionTradeListActivity : BaseBindingActivity<ActivityCommissionTradeListBinding>() {
    private val vm: CommissionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.recyclerView.linear().setup {
            addType<CommissionTradeInfo>(R.layout.item_my_commission)
            onBind {
                val trade = getModel<CommissionTradeInfo>()
                with(getBinding<MyCommissionItemBinding>()) {
                    // A null account or amount prints as empty text, with two spaces between the
                    // two values.
                    accountText.text = "${trade.account ?: ""}  ${trade.amount ?: ""}"
                    stateText.text = trade.stateText
                    applyText.text = trade.applyTime
                    withdrawText.text = trade.withdrawTime
                    finishText.text = trade.finishTime
                    fromOrderText.text = trade.fromOrder
                    // The withdraw, finish and source-order lines are hidden when their value is
                    // null or blank.
                    withdrawLayout.visibility = if (trade.withdrawTime.isNullOrBlank()) View.GONE else View.VISIBLE
                    finishLayout.visibility = if (trade.finishTime.isNullOrBlank()) View.GONE else View.VISIBLE
                    fromOrderLayout.visibility = if (trade.fromOrder.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
        }
        vm.commissionTradeInfoData.observe(this) {
            // The spinner stops on every delivery, including the first load.
            binding.swipeRefresh.isRefreshing = false
            binding.recyclerView.models = it
            binding.emptyLayout.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // A swipe sends the same "{}" body as the first load.
        binding.swipeRefresh.setOnRefreshListener { vm.loadCommissionTrades("{}") }
        vm.loadCommissionTrades("{}")
    }
}
