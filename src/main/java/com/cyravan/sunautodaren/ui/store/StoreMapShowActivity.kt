/*
 * Draws every store location from StoreViewModel on the Baidu map and shows a detail card for one
 * store. Each marker carries its storeId in extraInfo. Tapping a marker, or opening with isShow,
 * asks the view model for that store, and the infoData observer fills and reveals the card. The
 * MapView's own lifecycle calls are forwarded from onResume, onPause and onDestroy.
 */
package com.cyravan.sunautodaren.ui.store

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.ui.binding.ActivityStoreMapShowBinding
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.bean.StoreLatLonInfo
import com.cyravan.sunautodaren.ui.store.adapter.ServerLevelAdapter
import com.cyravan.sunautodaren.ui.store.viewmodel.StoreViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.ImageLoader

/**
 * The service stores on the map, one marker each; a marker shows its store's card (levels,
 * address, 联系 dials it). Opened with "info" and "isShow", the card shows that store at once.
 */
class StoreMapShowActivity : BaseBindingActivity<ActivityStoreMapShowBinding>() {
    private val vm: StoreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backIv.setOnClickListener { finish() }
        val map = binding.mMapView.map
        map.setOnMarkerClickListener { marker ->
            showStore(marker.extraInfo?.getString("storeId"))
            // Returning true marks the tap as handled.
            true
        }
        vm.storeLatLonInfoData.observe(this) { stores ->
            map.clear()
            stores.forEach {
                // A store without coordinates is placed at 0,0 rather than skipped.
                map.addOverlay(MarkerOptions().position(LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)).title(it.storeName).extraInfo(bundleOf("storeId" to it.storeId)))
            }
        }
        vm.infoData.observe(this) { store ->
            store ?: return@observe
            binding.storeDetailLl.visibility = View.VISIBLE
            ImageLoader.loadUrl(this, binding.storeImgIv, store.storeImg)
            binding.storeNameTv.text = store.storeName
            binding.serverAddressTv.text = store.address
            binding.serverLevelNlv.adapter = ServerLevelAdapter(this, store.tags.orEmpty())
            // A store with no phone dials an empty number.
            binding.onlineContactTv.setOnClickListener { ActivityNavigator.dialPhone(this, store.phone ?: "") }
        }
        vm.loadStoreLatLonInfo("{}")
        val info = intent.getParcelableExtra<StoreLatLonInfo>("info")
        // Only the storeId of the parcelable is used here; its coordinates are ignored.
        if (intent.getBooleanExtra("isShow", false)) showStore(info?.storeId)
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        // The map is paused before super here and destroyed before super in onDestroy, the reverse
        // of the order in onResume.
        binding.mMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mMapView.onDestroy()
        super.onDestroy()
    }

    private fun showStore(storeId: String?) = vm.loadServerStoreInfo(JsonUtils.toJson(mapOf("storeId" to storeId)))
}
