package com.cyravan.sunautodaren.ui.customer.communicate

import app.ui.binding.ActivityCustomerCommunicateBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the customer-forms issue fills it in.
 */
class CustomerCommunicateActivity : BaseBindingActivity<ActivityCustomerCommunicateBinding>()
