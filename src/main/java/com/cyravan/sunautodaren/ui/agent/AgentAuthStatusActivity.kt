/*
 * Loads the user's last authentication application and shows an icon and tip matching its status,
 * or a failure message if the request errors.
 */
package com.cyravan.sunautodaren.ui.agent

import android.os.Bundle
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.ui.agent.viewmodel.AgentAuthViewModel
import com.cyravan.common.base.BaseBindingActivity
import app.ui.binding.AgentAuthStatusBinding

/**
 * 代理认证 审核状态: the state of the last application from the server, with its icon and text.
 */
class AgentAuthStatusActivity : BaseBindingActivity<AgentAuthStatusBinding>() {
    private val vm: AgentAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTAG = "AgentAuthStatusAct"
        binding.titleLayout.rightTv.text = "提交"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        // The subscription is bound to this activity's lifecycle through bindLifecycle. The first
        // lambda handles the reply and the second handles any error.
        vm.lastApply().`as`(bindLifecycle(lifecycle)).subscribe({
            val apply = it.userData
            // A null userData or null status falls to the else branch. Statuses 2 and 5 share one
            // pair and 3 and 6 another, while 4 appends the reject reason, or nothing when it is
            // null.
            val (icon, tip) = when (apply?.status) {
                2, 5 -> R.mipmap.mine_authing to "资料审核中，请耐心等待"
                4 -> R.mipmap.mine_auth_fail to "认证未通过：${apply.rejectReason.orEmpty()}"
                3, 6 -> R.mipmap.mine_authed to "认证已通过"
                else -> R.mipmap.mine_un_auth to "尚未提交认证"
            }
            binding.stateIconIv.setImageResource(icon)
            binding.resultTipTv.text = tip
        }, {
            binding.resultTipTv.text = "加载失败，请稍后重试"
        })
    }
}
