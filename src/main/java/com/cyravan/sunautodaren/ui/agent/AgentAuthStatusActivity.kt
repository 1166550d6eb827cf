package com.cyravan.sunautodaren.ui.agent

import android.os.Bundle
import com.cyravan.common.base.BaseBindingActivity
import app.ui.binding.AgentAuthStatusBinding

/**
 * 代理认证 审核状态
 */
class AgentAuthStatusActivity : BaseBindingActivity<AgentAuthStatusBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTAG = "AgentAuthStatusAct"
        // The right title text is set here; the back button only finishes this screen.
        binding.titleLayout.rightTv.text = "提交"
        binding.titleLayout.backIv.setOnClickListener { finish() }
    }
}
