/*
 * Shows the agent's profile and a paged list of their cars, and shares the shop as an image.
 * onCreate wires the list and the page's refresh and load-more to loadCars, and starts the first
 * refresh. It also fetches the agent separately into showAgent. Sharing renders from the cars
 * already in the list, so the image covers only the pages loaded so far. Mode 1 also hands the
 * produced file to WeChat before ShareImageCallback receives it.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ShopPreviewBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.UserInfo
import com.cyravan.sunautodaren.ui.car.cardetail.ShareRenderer
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.ShareUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.loadingstateview.NavBtnType
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

/**
 * The agent's shop as customers see it: the agent's card, the cars on offer page by page, and
 * sharing the shop to WeChat (1), Moments (2) or the album (3); "编辑资料" leads to the agent form.
 */
class ShopPreviewActivity : BaseBindingActivity<ShopPreviewBinding>() {
    private val shopVm: ShopPreviewViewModel by viewModels()
    private val shareRenderer: ShareRenderer by viewModels()

    fun getShareVm(): ShareRenderer = shareRenderer

    fun getViewModel(): ShopPreviewViewModel = shopVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("店铺预览", NavBtnType.ICON, EditStateBinder(ContextCompat.getColor(this, R.color.color_main), this))
        binding.recyclerCars.linear().setup {
            addType<Car>(R.layout.item_daren_pre_car)
            onBind(CarItemBinder(this, this@ShopPreviewActivity))
            onClick(R.id.csl_content, block = CarClickHandler(this@ShopPreviewActivity))
        }
        binding.page.onRefresh { loadCars(true) }
        binding.page.onLoadMore { loadCars(false) }
        // This runs the onRefresh handler set above, so the first page loads through the same path
        // as a pull.
        binding.page.refresh()
        shopVm.fetchUserInfo().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<UserInfo>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<UserInfo>) = showAgent(t.userData)

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
        binding.tvWx.setOnClickListener { share(1) }
        binding.tvWxCircle.setOnClickListener { share(2) }
        binding.tvGallery.setOnClickListener { share(3) }
    }

    private fun showAgent(agent: UserInfo?) {
        agent ?: return
        ImageLoader.loadUrlWithPlaceholder(this, binding.ivAvatar, agent.imgUrl, R.drawable.ic_avatar_def)
        binding.tvAgentName.text = agent.agentName
        // Missing counts show as 0, and a missing rating shows as "--".
        binding.tvJobYears.text = "从业${agent.yearEmployment ?: 0}年"
        binding.tvDeals.text = "成交${agent.turnover ?: 0}单"
        binding.tvServiceNum.text = "服务${agent.numberServices ?: 0}人"
        binding.tvComment.text = "好评${agent.avgStar ?: "--"}"
        binding.tvDes.text = agent.introduction
    }

    /** The first page on refresh, else the next; a failed next page is asked for again later. */
    private fun loadCars(isRefresh: Boolean) {
        shopVm.fetchCarList(isRefresh).`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<Car>>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<List<Car>>) {
                    // A null page is treated as an empty one.
                    val cars = t.userData.orEmpty()
                    binding.page.addData(cars, hasMore = CarCountFilter(cars, this@ShopPreviewActivity))
                }

                override fun handleFailure(e: ApiException) {
                    // Only a failed load-more rolls the page number back, so the same page is
                    // asked for again. A failed refresh has nothing to roll back.
                    if (!isRefresh) shopVm.rollbackPage()
                    binding.page.showError()
                    ToastUtils2.showToast(e.message)
                }
            })
    }

    /** Renders the shop poster from the cars shown, then shares or saves it by [mode]. */
    private fun share(mode: Int) {
        // Only cars already loaded into the list go into the image.
        val cars = binding.recyclerCars.models.orEmpty().filterIsInstance<Car>()
        // mode == 3 is passed as the album flag, so modes 1 and 2 pass false. Only mode 1 shares
        // to WeChat in doOnNext, using the emitted path as a File.
        shareRenderer.shareShop(this, cars, mode == 3)
            .doOnNext { if (mode == 1) ShareUtil.getInstance().shareImage(this, UMImage(this, File(it)), SHARE_MEDIA.WEIXIN) }
            .`as`(bindLifecycle(lifecycle))
            .subscribe(ShareImageCallback(mode, this, this))
    }
}
