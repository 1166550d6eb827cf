/*
 * Lists service stores for one city and an optional level. The city comes from the location saved
 * under location_city_info, from each fix of the Baidu LocationClient, or from AreaPickerPopup;
 * every change goes through showCity, which stores it and reloads. load posts city and storeTagId
 * to ServerStoreInfoViewModel. Province and city lists for the picker are fetched lazily with
 * areaList and kept in fields, with requesting and citiesOf exposed through isRequesting and
 * isDelay.
 */
package com.cyravan.sunautodaren.ui.store

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.ui.area.AreaPickerPopup
import app.ui.binding.ItemServerStoreBinding
import app.ui.binding.StoreSearchBinding
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.AreaInfo
import com.cyravan.sunautodaren.bean.CityInfo
import com.cyravan.sunautodaren.bean.ServerStoreInfo
import com.cyravan.sunautodaren.bean.StoreLatLonInfo
import com.cyravan.sunautodaren.ui.agent.viewmodel.areaList
import com.cyravan.sunautodaren.ui.store.adapter.ServerLevelAdapter
import com.cyravan.sunautodaren.ui.store.viewmodel.ServerStoreInfoViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.CityLocationListener
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * Service stores (the Mine tab's 找店): in the city of the last location fix or the one picked
 * with AreaPickerPopup (the provinces, then a province's cities), of the level the filters keep
 * (storeTagId 1-4), each with its level badges; 地图 opens the store on the map, 联系 dials it.
 */
class StoreSearchActivity : BaseBindingActivity<StoreSearchBinding>() {
    private val vm: ServerStoreInfoViewModel by viewModels()
    private val picker by lazy { AreaPickerPopup(this) }
    private var provinces: List<AreaInfo> = emptyList()
    private var cities: List<AreaInfo> = emptyList()
    /** The province whose cities the picker shows. */
    private var citiesOf: String? = null
    /**
     * True from the start of loadAreas until its reply or error arrives.
     */
    private var requesting = false
    private var city: String? = null
    /**
     * Null means no level filter; otherwise 1-4, the position of the checked box plus one.
     */
    private var storeTagId: Int? = null
    private var locationClient: LocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = "找店"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.serverStoreRv.linear().setup {
            addType<ServerStoreInfo>(R.layout.item_server_store)
            onBind {
                val store = getModel<ServerStoreInfo>()
                with(getBinding<ItemServerStoreBinding>()) {
                    ImageLoader.loadUrl(this@StoreSearchActivity, storeImgIv, store.storeImg)
                    storeNameTv.text = store.storeName
                    serverAddressTv.text = store.address
                    serverLevelHlv.setAdapter(ServerLevelAdapter(this@StoreSearchActivity, store.tags.orEmpty()))
                }
            }
            onClick(R.id.show_map_tv) {
                val store = getModel<ServerStoreInfo>()
                ActivityNavigator.openStoreMapWithInfo(this@StoreSearchActivity, StoreLatLonInfo(store.storeId, store.storeName, store.latitude, store.longitude))
            }
            onClick(R.id.online_contact_tv) { ActivityNavigator.dialPhone(this@StoreSearchActivity, getModel<ServerStoreInfo>().phone ?: "") }
        }
        vm.serverStoreInfoData.observe(this) {
            binding.mSwipeRefreshLayout.isRefreshing = false
            binding.serverStoreRv.models = it
            binding.emptyLayout.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        val levels = listOf(binding.goldenServerCb, binding.authedServerCb, binding.exhibitionServerCb, binding.vipServerCb)
        levels.forEachIndexed { index, box ->
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Checking the third box (exhibition) sets storeTagId to 3.
                    storeTagId = index + 1
                    // Unticking the others fires their listeners with checked false, but
                    // storeTagId no longer equals their index + 1, so they do not reload and one
                    // tap makes one request.
                    levels.filter { it !== box }.forEach { it.isChecked = false }
                    load()
                } else if (storeTagId == index + 1) {
                    storeTagId = null
                    load()
                }
            }
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener { load() }
        binding.addressRl.setOnClickListener { pickCity() }
        // Without a saved city, nothing loads until a location fix or a pick sets one.
        GsonUtils.fromJson(SPUtils.getInstance().getString("location_city_info"), CityInfo::class.java)?.city?.let { showCity(it) }
        locationClient = LocationClient(applicationContext).apply {
            registerLocationListener(object : CityLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    super.onReceiveLocation(location)
                    cityInfo?.city?.let { showCity(it) }
                }
            })
        }.also { it.start() }
    }

    override fun onDestroy() {
        // Stopping the client ends location updates, so the listener no longer calls showCity once
        // the screen is gone.
        locationClient?.stop()
        locationClient = null
        super.onDestroy()
    }

    private fun showCity(name: String?) {
        city = name
        binding.addressTv.text = name
        load()
    }

    private fun load() {
        // With no city yet there is nothing to request, and the spinner is stopped so that a pull
        // does not spin forever.
        val city = city ?: return run { binding.mSwipeRefreshLayout.isRefreshing = false }
        vm.loadServerStoreInfoList(JsonUtils.toJson(mapOf("city" to city, "storeTagId" to storeTagId)))
    }

    private fun pickCity() {
        // The listener is reset on each open; the picked city is looked up by the picker's
        // cityPosition in the latest cities list, and an out-of-range position yields null.
        picker.setListener { showCity(cities.getOrNull(picker.cityPosition)?.name) }
        picker.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        // Provinces are fetched only once; later opens reuse the lists already given to the
        // picker.
        if (provinces.isNotEmpty()) return
        loadAreas(null, "1") { list ->
            provinces = list
            picker.setProvinces(list)
            // pathLevel "1" with no parent asks for the provinces and "2" for one province's
            // cities; the first province's cities are loaded so the picker is filled on first
            // showing.
            list.firstOrNull()?.let { getAllCity(it.id, "2") }
        }
    }

    /** The cities of this province, into the picker. */
    fun getAllCity(province: String?, pathLevel: String) = loadAreas(province, pathLevel) { list ->
        cities = list
        // citiesOf is set only when the reply arrives, so isDelay stays false while a province's
        // cities are still pending.
        citiesOf = province
        picker.setCities(list)
    }

    fun isRequesting() = requesting

    /** Whether the cities shown are those of the province selected. */
    fun isDelay() = citiesOf == provinces.getOrNull(picker.provincePosition)?.id

    private fun loadAreas(parentId: String?, pathLevel: String, show: (List<AreaInfo>) -> Unit) {
        requesting = true
        areaList(parentId, pathLevel).`as`(bindLifecycle(lifecycle))
            .subscribe({
                requesting = false
                // A null reply clears the list rather than keeping the old one.
                show(it.userData.orEmpty())
            }, {
                requesting = false
                ToastUtils2.showToast(it.message)
            })
    }
}
