/*
 * Wires the settings rows. The recommendation switch is read from and written back to SpUtils
 * under RECOMMEND, defaulting to on. Clearing the cache empties the internal and external caches
 * through CleanUtils and recomputes the size label. The two agreement rows open the protocol
 * screen with type 1 or 2.
 */
package com.cyravan.sunautodaren.ui.setting

import android.os.Bundle
import app.ui.binding.SettingBinding
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.SpUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.utils.ActivityNavigator

/**
 * Settings: about us, whether to receive recommendations (kept across starts), the cache's size
 * and clearing it, the user agreement and the privacy policy.
 */
class SettingActivity : BaseBindingActivity<SettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.backButton.setOnClickListener { finish() }
        binding.aboutUsLayout.setOnClickListener { ActivityNavigator.openAboutUs(this) }
        binding.toggleCheckBox.isChecked = SpUtils.get(this, RECOMMEND, true)
        binding.toggleCheckBox.setOnCheckedChangeListener { _, checked -> SpUtils.put(this, RECOMMEND, checked) }
        showCacheSize()
        binding.clearCacheLayout.setOnClickListener {
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanExternalCache()
            showCacheSize()
            ToastUtils2.showToast("缓存已清除")
        }
        binding.accountAgreementLayout.setOnClickListener { ActivityNavigator.openCommonProtocol(this, 1) }
        binding.privacyPolicyLayout.setOnClickListener { ActivityNavigator.openCommonProtocol(this, 2) }
    }

    private fun showCacheSize() {
        // Sums the internal and external cache directories, counting a missing external cache as
        // 0.
        val size = FileUtils.getLength(cacheDir) + (externalCacheDir?.let { FileUtils.getLength(it) } ?: 0)
        // Formats the byte count in the fitting unit with one decimal, e.g. 1536 bytes shows as
        // 1.5KB.
        binding.cacheText.text = ConvertUtils.byte2FitMemorySize(size, 1)
    }

    companion object {
        const val RECOMMEND = "recommend_on"
    }
}
