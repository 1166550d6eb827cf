package com.cyravan.sunautodaren.ui.about

import app.ui.binding.AboutUsBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the about-and-settings issue fills it in.
 */
class AboutUsActivity : BaseBindingActivity<AboutUsBinding>()
