package com.cyravan.sunautodaren.ui.history.share

import app.ui.binding.ShareHistoryBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the shop-preview-and-history issue fills it in.
 */
class ShareHistoryActivity : BaseBindingActivity<ShareHistoryBinding>()
