/*
 * Opens the customer list from the activity hosting the given fragment; invoking it and calling
 * submitRequest do the same.
 */
package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity

class CustomersLauncher(private val fragment: DarenFragment) : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        // A detached fragment has no activity, so nothing is started.
        fragment.activity?.let { activity ->
            activity.startActivity(
                Intent(
                    activity, CustomersActivity::class.java
                ).putExtras(bundleOf())
            )
        }
    }
}
