package com.cyravan.sunautodaren.ui.store

import app.ui.binding.ActivityStoreMapShowBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the service-stores issue fills it in.
 */
class StoreMapShowActivity : BaseBindingActivity<ActivityStoreMapShowBinding>()
