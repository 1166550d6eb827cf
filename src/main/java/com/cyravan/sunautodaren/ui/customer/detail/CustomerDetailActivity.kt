package com.cyravan.sunautodaren.ui.customer.detail

import app.ui.binding.CustomerDetailBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the customer-forms issue fills it in.
 */
class CustomerDetailActivity : BaseBindingActivity<CustomerDetailBinding>()
