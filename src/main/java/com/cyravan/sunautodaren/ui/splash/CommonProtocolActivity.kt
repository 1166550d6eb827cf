package com.cyravan.sunautodaren.ui.splash

import app.ui.binding.ActivityCommonProtocolBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the person-centre issue fills it in.
 */
class CommonProtocolActivity : BaseBindingActivity<ActivityCommonProtocolBinding>()
