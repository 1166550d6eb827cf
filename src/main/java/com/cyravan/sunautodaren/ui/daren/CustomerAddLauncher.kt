package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.customer.add.CustomerAddEditActivity

object CustomerAddLauncher : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        val context = com.dylanc.longan.topActivity
        // Like the other launchers, this starts from the top activity with an empty bundle.
        context.startActivity(Intent(context, CustomerAddEditActivity::class.java).putExtras(bundleOf()))
    }
}
