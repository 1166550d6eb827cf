/*
 * Shows one bundled agreement string chosen by the type extra and hides the agree row, so both the
 * back button and btnApply just close the screen.
 */
package com.cyravan.sunautodaren.ui.splash

import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityCommonProtocolBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R

/**
 * An agreement's text by the "type" extra: 1 the user agreement, 2 the privacy policy.
 */
class CommonProtocolActivity : BaseBindingActivity<ActivityCommonProtocolBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        val type = intent.getIntExtra("type", 1)
        // Any type other than 2, including a missing extra, shows the user agreement.
        binding.content.setText(if (type == 2) R.string.privacy_policy else R.string.user_agreement)
        binding.agreeLayout.visibility = View.GONE
        binding.btnApply.setOnClickListener { finish() }
    }
}
