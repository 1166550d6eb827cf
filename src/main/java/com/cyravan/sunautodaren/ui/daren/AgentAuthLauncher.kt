package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.agent.AgentAuthApplyActivity

object AgentAuthLauncher : () -> Unit {
    override fun invoke() {
        submitRequest()
    }

    fun submitRequest() {
        val context = com.dylanc.longan.topActivity
        // The context is the top activity, not a fragment, and no extras are set.
        context.startActivity(Intent(context, AgentAuthApplyActivity::class.java).putExtras(bundleOf()))
    }
}
