package com.cyravan.sunautodaren.ui.personcenter

import app.ui.binding.ActivityPersonCenterBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the person-centre issue fills it in.
 */
class PersonCenterActivity : BaseBindingActivity<ActivityPersonCenterBinding>()
