package com.cyravan.sunautodaren.ui.customer.add

import app.ui.binding.ActivityCustomerAddEditBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the customer-forms issue fills it in.
 */
class CustomerAddEditActivity : BaseBindingActivity<ActivityCustomerAddEditBinding>()
