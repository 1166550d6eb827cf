/*
 * Opens the posters screen from the current top activity with an empty extras bundle; invoke and
 * submitRequest behave the same.
 */
package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.poster.PostersActivity

object PostersLauncher : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        val context = com.dylanc.longan.topActivity
        context.startActivity(Intent(context, PostersActivity::class.java).putExtras(bundleOf()))
    }
}
