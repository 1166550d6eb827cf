package com.cyravan.sunautodaren.ui.commission

import app.ui.binding.ActivityCommissionTradeListBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the orders-and-commission issue fills it in.
 */
class CommissionTradeListActivity : BaseBindingActivity<ActivityCommissionTradeListBinding>()
