package com.cyravan.sunautodaren.ui.web

import app.ui.binding.WebViewBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the person-centre issue fills it in.
 */
class WebViewActivity : BaseBindingActivity<WebViewBinding>()
