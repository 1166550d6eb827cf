/*
 * Configures a toolbar: the layoutRes value becomes its bgColor, the tint is set, and a right-side
 * text action is added.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.CertificationManager
import com.dylanc.loadingstateview.ToolbarConfig

class EditStateBinder(
    private val layoutRes: Int,
    private val activity: ShopPreviewActivity
) :
    (ToolbarConfig) -> Unit {
    override fun invoke(bind: ToolbarConfig) {
        bind.run {
            bgColor = layoutRes
            tintColor = -1
            rightText("编辑资料") {
                // Navigation to the agent auth apply screen runs only inside the block passed to
                // requireAuth.
                CertificationManager.requireAuth(activity) {
                    ActivityNavigator.openAgentAuthApply(activity)
                }
            }
        }
    }
}
