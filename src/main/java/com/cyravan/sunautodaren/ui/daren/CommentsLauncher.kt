/*
 * Opens the comments screen from whichever activity is currently on top, with an empty extras
 * bundle; invoking the object and calling submitRequest do the same.
 */
package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.customer.comment.CommentsActivity

object CommentsLauncher : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        val context = com.dylanc.longan.topActivity
        context.startActivity(Intent(context, CommentsActivity::class.java).putExtras(bundleOf()))
    }
}
