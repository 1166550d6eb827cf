package com.cyravan.sunautodaren.ui.order

import app.ui.binding.MyOrderListBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the orders-and-commission issue fills it in.
 */
class MyOrderListActivity : BaseBindingActivity<MyOrderListBinding>()
