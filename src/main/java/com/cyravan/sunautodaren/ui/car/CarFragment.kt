/*
 * Runs the car tab as one list: a MainIndex header followed by Car rows, in a two-column staggered
 * grid. Pull-to-refresh asks the view model for the index. A non-null index on indexLive resets
 * the list to just the header and tells the view model to reset the cars. Cars arrive on carsLive:
 * on page 1 or below they follow the header alone, and on later pages they are appended to what is
 * shown. Category tabs are built once and forward each selection to the view model. The share
 * button fetches the car's full detail before building the poster.
 */
package com.cyravan.sunautodaren.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.netlib.bindLifecycle
import app.ui.binding.CarBannerBinding
import app.ui.binding.CarFragmentBinding
import app.ui.binding.CarHeaderBinding
import app.ui.binding.MainCarBinding
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.setStrikeThrough
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.MainIndex
import com.cyravan.sunautodaren.ui.car.cardetail.CarDetailActivity
import com.cyravan.sunautodaren.ui.car.cardetail.CarDetailViewModel
import com.cyravan.sunautodaren.ui.car.cardetail.ShareRenderer
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.youth.banner.adapter.BannerAdapter

/**
 * The car tab: the main index's banner and categories above a two-column list of the selected
 * category's cars, refreshed and paged; a car opens its detail, and its share button shares its
 * poster.
 */
class CarFragment : BaseBindingFragment<CarFragmentBinding>() {
    private val vm: CarListViewModel by viewModels()
    private val detailVm: CarDetailViewModel by viewModels()
    private val shareRenderer: ShareRenderer by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns; the header stretches across both in bindHeader.
        binding.recyclerCars.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recyclerCars.addItemDecoration(CarItemDecoration())
        binding.recyclerCars.setup {
            addType<MainIndex>(R.layout.layout_main_car_header)
            addType<Car>(R.layout.item_main_car)
            onBind {
                // getModel<Any>() lets one onBind serve both row types, and models of any other
                // type are left unbound.
                when (val model = getModel<Any>()) {
                    is MainIndex -> bindHeader(getBinding(), model)
                    is Car -> bindCar(getBinding(), model)
                }
            }
            onClick(R.id.root_car) {
                // Only carId is passed on, and the detail screen loads the rest.
                startActivity(Intent(requireContext(), CarDetailActivity::class.java).putExtra("carId", getModel<Car>().carId))
            }
            onClick(R.id.ll_share) {
                // The poster is built from the CarDetail fetched for this car, not from the row's
                // Car, and the request is bound to the view's lifecycle.
                detailVm.fetchDetail(getModel<Car>().carId).`as`(bindLifecycle(viewLifecycleOwner.lifecycle)).subscribe({ bean ->
                    val car = bean.userData ?: return@subscribe
                    shareRenderer.sharePoster(requireActivity(), { shareRenderer.shareCar(requireContext(), car, it) }) {
                        shareRenderer.reportShareType(viewLifecycleOwner, ShareRenderer.SHARE_TYPE_CAR)
                    }
                }, { ToastUtils2.showToast(it.message) })
            }
        }
        // Refresh and load-more only start requests, and their results arrive through the two
        // observers below.
        binding.refreshData.onRefresh { vm.refreshIndex(viewLifecycleOwner.lifecycle) }
        binding.refreshData.onLoadMore { vm.loadMoreCars(viewLifecycleOwner.lifecycle) }
        vm.indexLive.observe(viewLifecycleOwner) { index ->
            binding.refreshData.finish()
            // A null index empties the list, and no car reset follows it.
            binding.recyclerCars.models = listOfNotNull(index)
            if (index != null) vm.resetCars(viewLifecycleOwner.lifecycle)
        }
        vm.carsLive.observe(viewLifecycleOwner) { cars ->
            binding.refreshData.finish(hasMore = cars?.size == vm.pageSize)
            val header = binding.recyclerCars.models.orEmpty().filterIsInstance<MainIndex>()
            // Page 1 or below (a refresh or a new category) keeps only the header and drops older
            // cars; later pages keep every shown row, so header plus 10 cars plus 10 new cars
            // gives 21 models.
            val shown = if (vm.pageNum <= 1) header else binding.recyclerCars.models.orEmpty()
            binding.recyclerCars.models = shown + cars.orEmpty()
        }
        binding.refreshData.refresh()
    }

    private fun bindHeader(header: CarHeaderBinding, index: MainIndex) {
        (header.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // The banner gets a new adapter on each bind of the header.
        header.bannerView.setAdapter(BannerImages(index.banners.orEmpty()))
        // Tabs are built only on the first bind, so later binds keep the first index's categories
        // and do not add the listener again.
        if (header.tabLayout.tabCount > 0) return
        // Passing false selects no tab, so building the tabs triggers no load.
        index.categories.orEmpty().forEach { header.tabLayout.addTab(header.tabLayout.newTab().setText(it.content), false) }
        header.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a newly selected tab loads, and reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) = vm.onTabSelected(viewLifecycleOwner.lifecycle, tab)
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun bindCar(item: MainCarBinding, car: Car) {
        ImageLoader.loadUrl(context, item.ivCar, car.carPicUrl)
        ImageLoader.loadUrl(context, item.ivLabel, car.labelPicUrl)
        item.tvCarModel.text = car.modelDes
        item.tvPriceSale.text = car.priceSale
        // When isPriceSaleGone is set, the sale price is removed from the layout rather than left
        // blank.
        item.tvPriceSale.visibility = if (car.isPriceSaleGone) View.GONE else View.VISIBLE
        item.tvPriceGuide.text = car.priceGuideShopPre
        item.tvPriceGuide.setStrikeThrough()
        item.tvPriceWholesale.text = car.priceShopPre
        item.tvPriceWholesaleDes.text = car.priceWholeSaleDesTextShopPre
        item.tvCommission.text = car.secondRowItem1
        item.tvTagContent.text = car.thirdRowItem1
    }

    /** The banner's pictures, each in the car banner layout. */
    private class BannerImages(images: List<String>) : BannerAdapter<String, BannerImages.Holder>(images) {
        /**
         * The holder keeps the binding so that onBindView can reach the image view.
         */
        class Holder(val item: CarBannerBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            Holder(CarBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each banner item is an image URL loaded into the banner layout's image view.
         */
        override fun onBindView(holder: Holder, data: String, position: Int, size: Int) =
            ImageLoader.loadUrl(holder.item.root.context, holder.item.bannerImage, data)
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): CarFragment = CarFragment().apply { arguments = Bundle() }
    }
}
