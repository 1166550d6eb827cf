/*
 * Shows the app version and wires the about screen's rows: a manual upgrade check whose result is
 * handed to UpdateManager, dialling the company phone number shown in etPhone, and opening two
 * agreement pages.
 */
package com.cyravan.sunautodaren.ui.about

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.binding.AboutUsBinding
import com.blankj.utilcode.util.AppUtils
import com.cyravan.apkupdate.UpdateManager
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator

/**
 * About us: the version, a manual update check, the company's phone and the agreements.
 */
class AboutUsActivity : BaseBindingActivity<AboutUsBinding>() {
    private val updateVm: UpgradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.tvVersionCode.text = "V${AppUtils.getAppVersionName()}"
        // Each upgrade result the view model posts opens the update dialog; nothing is shown until
        // the check row is tapped and requestUpgrade answers.
        updateVm.infoData.observe(this) { UpdateManager(this).show(it, true) }
        binding.llCheckUpdate.setOnClickListener { updateVm.requestUpgrade() }
        // The number dialled is whatever text etPhone holds at the moment of the tap.
        binding.llContactCompany.setOnClickListener { ActivityNavigator.dialPhone(this, binding.etPhone.text.toString()) }
        binding.tvService.setOnClickListener { ActivityNavigator.openCommonProtocol(this, 1) }
        binding.tvSecret.setOnClickListener { ActivityNavigator.openCommonProtocol(this, 2) }
    }
}
