/*
 * Passes its binding to showDays together with the view model's share history, a loader that calls
 * loadShareHistory with an empty JSON object, and a ShareLogAdapter for each day's records.
 * showDays loads once at start and again on every pull.
 */
package com.cyravan.sunautodaren.ui.history.share

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.ShareHistoryBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.ui.history.share.adapter.ShareLogAdapter
import com.cyravan.sunautodaren.ui.history.share.viewmodel.ShareHistoryViewModel
import com.cyravan.sunautodaren.ui.history.showDays

/**
 * What the agent shared, grouped by date, newest first; pull to refresh, an empty view when none.
 */
class ShareHistoryActivity : BaseBindingActivity<ShareHistoryBinding>() {
    private val vm: ShareHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        // it is one day's record list, so each day row gets its own ShareLogAdapter.
        binding.showDays(this, vm.shareHistoryInfoData, { vm.loadShareHistory("{}") }) { ShareLogAdapter(this, it) }
    }
}
