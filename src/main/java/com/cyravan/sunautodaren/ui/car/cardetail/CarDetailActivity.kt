package com.cyravan.sunautodaren.ui.car.cardetail

import app.ui.binding.ActivityCarDetailBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the car issue fills it in from "carId".
 */
class CarDetailActivity : BaseBindingActivity<ActivityCarDetailBinding>()
