/*
 * Configures a status bar with dark icons on white, then sets the title bar's button text and
 * wires it and the back text, after super.onCreate has created the binding; each click ends the
 * activity.
 */
package com.cyravan.sunautodaren.ui.commission

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityWithdrawStatusBinding
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity

/**
 * 提现结果页面
 */
class WithDrawStatusActivity : BaseBindingActivity<ActivityWithdrawStatusBinding>() {
    override fun initWindow() {
        BarUtils.setStatusBarColor(this, Color.WHITE, true)
        // Light mode gives the status bar dark icons, so they stay readable against the white bar
        // set just above.
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTAG = "WithDrawStatusAct"
        binding.titleLayout.submitText.text="提交"
        binding.titleLayout.submitLayout.setOnClickListener {
            onSubmitClick(it)
        }
        binding.backTv.setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * Submit and close both just call finish(), so either tap returns to the previous screen.
     */
    private fun onSubmitClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
