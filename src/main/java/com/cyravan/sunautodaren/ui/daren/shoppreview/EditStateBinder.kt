package com.cyravan.sunautodaren.ui.daren.shoppreview

import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.CertificationManager
import com.dylanc.loadingstateview.k_2

class EditStateBinder(
    private val layoutRes: Int,
    private val activity: ShopPreviewActivity
) :
    (k_2) -> Unit {
    override fun invoke(bind: k_2) {
        bind.run {
            s(layoutRes)
            t(-1)
            // Tapping 编辑资料 goes through CertificationManager.requireAuth before opening the agent
            // auth application.
            r("编辑资料") {
                CertificationManager.requireAuth(activity) {
                    ActivityNavigator.openAgentAuthApply(activity)
                }
            }
        }
    }
}
