package com.cyravan.sunautodaren.ui.daren.shoppreview

import androidx.activity.viewModels
import app.ui.binding.ShopPreviewBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.ui.car.cardetail.ShareRenderer

/**
 * The agent's shop as customers see it. Unfinished: it shows its own layout only, until the
 * shop-preview issue brings in its list and sharing.
 */
class ShopPreviewActivity : BaseBindingActivity<ShopPreviewBinding>() {
    private val shareRenderer: ShareRenderer by viewModels()

    fun getShareVm(): ShareRenderer = shareRenderer
}
