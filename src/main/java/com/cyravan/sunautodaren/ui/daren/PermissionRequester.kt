/*
 * Invoking it opens visitor history through ActivityNavigator; requireActivity throws if the
 * fragment is detached.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.ActivityNavigator

class PermissionRequester(private val fragment: DarenFragment) : () -> Unit {

    override fun invoke() {
        ActivityNavigator.openVisitorHistory(fragment.requireActivity())
    }
}
