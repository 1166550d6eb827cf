/*
 * Shows the visit log through the shared showDays helper on ShareHistoryBinding. It is handed
 * three things: the view model's visitorHistoryInfoData, a loader that asks for the history with
 * an empty JSON object, and a factory that builds a VisitLogAdapter from each result list.
 */
package com.cyravan.sunautodaren.ui.history.visit

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.ShareHistoryBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.ui.history.showDays
import com.cyravan.sunautodaren.ui.history.visit.adapter.VisitLogAdapter
import com.cyravan.sunautodaren.ui.history.visit.viewmodel.VisitHistoryViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator

/**
 * Who visited the agent's shop, grouped by date; a visitor who shared their phone can be called.
 */
class VisitorHistoryActivity : BaseBindingActivity<ShareHistoryBinding>() {
    private val vm: VisitHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.showDays(this, vm.visitorHistoryInfoData, { vm.loadVisitHistory("{}") }) { results ->
            VisitLogAdapter(this, results).apply {
                // A row's phone number travels in its view tag under R.id.tag_position_key; a row
                // whose tag is not a String does nothing when tapped.
                setOnItemClickListener { view, _ ->
                    (view?.getTag(R.id.tag_position_key) as? String)?.let { ActivityNavigator.dialPhone(this@VisitorHistoryActivity, it) }
                }
            }
        }
    }
}
