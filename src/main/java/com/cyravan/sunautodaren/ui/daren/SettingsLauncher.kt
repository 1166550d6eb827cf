/*
 * Invoking it opens the shop preview through ActivityNavigator, passing the fragment's activity,
 * which is null when detached.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.ActivityNavigator

class SettingsLauncher(private val fragment: DarenFragment) : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        ActivityNavigator.openShopPreview(fragment.activity)
    }
}
