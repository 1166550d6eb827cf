/*
 * Shows one car as a banner and a header above a single RecyclerView whose ConcatAdapter chains
 * the sections in order: plan title, plan tab, one plan adapter, config title, configs, image
 * title, images. The plan tab swaps the sale and instalment adapters inside the ConcatAdapter,
 * always placing the shown one right after the tab. Section tabs carry their title adapter as a
 * tag and scroll to it by summing the item counts of the adapters before it. The car id is read
 * into the view model before the fetch, and both the share button and the config link use the view
 * model's stored values.
 */
package com.cyravan.sunautodaren.ui.car.cardetail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ActivityCarDetailBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CarDetail
import com.cyravan.sunautodaren.ui.car.carconfig.CarConfigActivity
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.CarConfigAdapter
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.CarDetailImageAdapter
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.CarDetailTitle
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.CarDetailTitleAdapter
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.PlanInstallAdapter
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.PlanSaleAdapter
import com.cyravan.sunautodaren.ui.car.cardetail.adapter.PlanTabAdapter
import com.cyravan.sunautodaren.utils.ImageLoader
import com.google.android.material.tabs.TabLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * One car ("carId"): its pictures, model, labels and commission above one list of sections, the
 * purchase plans (full pay or instalments), the main parameters (详细配置 opens them all) and the
 * detail pictures, which the section tabs scroll to; the car is shared as a poster.
 */
class CarDetailActivity : BaseBindingActivity<ActivityCarDetailBinding>() {
    private val vm: CarDetailViewModel by viewModels()
    private val shareRenderer: ShareRenderer by viewModels()
    /**
     * Each title adapter is both a section of the list and a section tab's tag, and scrollTo finds
     * it again by identity.
     */
    private val planTitle = CarDetailTitleAdapter(CarDetailTitle("购车方案", null, null))
    private val configTitle = CarDetailTitleAdapter(CarDetailTitle("参数配置", null, "详细配置"))
    private val imageTitle = CarDetailTitleAdapter(CarDetailTitle("车辆详情", null, null))
    private val planTab = PlanTabAdapter()
    private val planSale = PlanSaleAdapter()
    private val planInstall = PlanInstallAdapter()
    private val configs = CarConfigAdapter()
    private val images = CarDetailImageAdapter()
    /**
     * The list starts with planSale shown and planInstall absent, and this order fixes the scroll
     * positions.
     */
    private val sections = ConcatAdapter(planTitle, planTab, planSale, configTitle, configs, imageTitle, images)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = "车辆详情"
        // The activity uses its own toolbar views, whose back icon finishes it.
        binding.toolbar.ivLeft.setOnClickListener { finish() }
        binding.recyclerCarDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerCarDetail.adapter = sections
        planTab.onTabSelected = { tab ->
            val (shown, hidden) = if (tab.id == R.id.tv_installment) planInstall to planSale else planSale to planInstall
            sections.removeAdapter(hidden)
            sections.addAdapter(sections.adapters.indexOf(planTab) + 1, shown)
        }
        configTitle.itemClickListener = { _, _, _ ->
            startActivity(Intent(this, CarConfigActivity::class.java).putExtra(CarConfigActivity.CAR_ID, vm.carId))
        }
        listOf(planTitle, configTitle, imageTitle).forEach {
            // Each tab shows its section's title and is added with false, so building the tabs
            // does not scroll the list.
            binding.tabCarDetail.addTab(binding.tabCarDetail.newTab().setText(it.title.title).setTag(it), false)
        }
        binding.tabCarDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The cast holds because every tab was added above with its title adapter as the tag.
            override fun onTabSelected(tab: TabLayout.Tab) = scrollTo(tab.tag as CarDetailTitleAdapter)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            // Reselecting a tab scrolls back to its section, since the list may have moved since
            // it was chosen.
            override fun onTabReselected(tab: TabLayout.Tab) = scrollTo(tab.tag as CarDetailTitleAdapter)
        })
        binding.btnShare.setOnClickListener {
            val car = vm.detail ?: return@setOnClickListener
            shareRenderer.sharePoster(this, { shareRenderer.shareCar(this, car, it) }) {
                shareRenderer.reportShareType(this, ShareRenderer.SHARE_TYPE_CAR)
            }
        }
        // This must run first, because fetchDetail's default argument is the view model's carId.
        vm.readCarId(intent)
        vm.fetchDetail().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<CarDetail>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<CarDetail>) {
                    // A response without a body shows nothing.
                    show(t.userData ?: return)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    private fun show(car: CarDetail) {
        // The banner gets a new adapter on each show, fed from the car's image URLs.
        binding.bannerCarDetail.setAdapter(object : BannerImageAdapter<String>(car.images.orEmpty()) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) =
                ImageLoader.loadUrl(holder.itemView.context, holder.imageView, data)
        })
        binding.tvCarModel.text = car.catalog
        // The labels row is hidden when the labels are null or empty.
        binding.llLabels.isVisible = !car.labels.isNullOrEmpty()
        // At most three labels are shown, and each view without a label is hidden: ["A", "B"]
        // hides tvLabel3.
        listOf(binding.tvLabel1, binding.tvLabel2, binding.tvLabel3).forEachIndexed { index, label ->
            label.text = car.labels?.getOrNull(index)
            label.isVisible = !label.text.isNullOrBlank()
        }
        binding.tvCommission.text = car.commissionDes
        // The plan, config and image sections are filled here, and the ConcatAdapter takes their
        // new item counts.
        planSale.updateData(car.planSaleInfo, car.planSaleItems)
        planInstall.setData(car.planInstallItems)
        planInstall.description = car.planInstallDes
        configs.replaceAll(car.configItems)
        images.replaceAll(car.detailImages)
    }

    /** Scrolls the list to the section under this title. */
    private fun scrollTo(title: CarDetailTitleAdapter) {
        // The position is the total item count of all adapters before the title; with planTitle 1
        // item, planTab 1 and planSale 3, configTitle is at position 5.
        val position = sections.adapters.takeWhile { it !== title }.sumOf { it.itemCount }
        (binding.recyclerCarDetail.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
