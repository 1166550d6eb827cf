/*
 * Opens the share-history screen with the fragment's host activity.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.ActivityNavigator

/**
 * 用 Fragment 的宿主 Activity 调用 [ActivityNavigator.openShareHistory]。
 */
internal class RequireActivityAction(
    private val daren: DarenFragment,
) : () -> Unit {
    override fun invoke(): Unit = invokeUtilWithActivity()

    private fun invokeUtilWithActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // nothing opens in that case.
        val activity = daren.requireActivity()
        ActivityNavigator.openShareHistory(activity)
    }
}
