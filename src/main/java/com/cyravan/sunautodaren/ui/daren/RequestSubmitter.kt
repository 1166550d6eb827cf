/*
 * Opens poster making for the posterId taken from the fragment's getPosterVmOf, passing null for
 * the three other arguments.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.ActivityNavigator

class RequestSubmitter(private val fragment: DarenFragment) : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        ActivityNavigator.openPosterMake(fragment.activity, null, null, null, fragment.getPosterVmOf().posterId)
    }
}
