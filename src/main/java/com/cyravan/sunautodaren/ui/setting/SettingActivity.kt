package com.cyravan.sunautodaren.ui.setting

import app.ui.binding.SettingBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the person-centre issue fills it in.
 */
class SettingActivity : BaseBindingActivity<SettingBinding>()
