/*
 * Walks through StoreSearchActivity from the Mine tab's store-finder row. It picks a province and
 * city in the picker popup, lists that city's stores, filters by the two level checkboxes, opens a
 * store in StoreMapShowActivity and dials it. The picker's wheels are read as ViewGroups of
 * TextViews. TestServer's call log shows which storeTagId each store load sent.
 */
package com.cyravan.sunautodaren.ui.store

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.ServerStoreInfo
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreSearchActivityTest : ServerTest() {
    /**
     * Casts every child to TextView, so a wheel holding any other kind of view throws here.
     */
    private fun ViewGroup.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun aPickedCitysStoresListByLevelAndAStoreOpensOnTheMapAndIsDialled() {
        val main = agentsTab(2)
        val search = main.startedBy<StoreSearchActivity>(main.tabView("mine").findViewById(R.id.rl_shop_find))
        search.findViewById<View>(R.id.address_rl).performClick()
        // The address row opens a PopupWindow, and the shadow application keeps the latest one.
        // Its content view holds the province and city wheels.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val provinces = picker.findViewById<ViewGroup>(R.id.province_wv)
        val cities = picker.findViewById<ViewGroup>(R.id.city_wv)
        // At the start, the wheels show the first province and its cities.
        waitUntil { provinces.texts() == listOf("浙江", "江苏") && cities.texts() == listOf("杭州", "宁波") }
        // Picking the second province reloads the city wheel with that province's cities.
        provinces.getChildAt(1).performClick()
        waitUntil { cities.texts() == listOf("南京", "无锡") }
        cities.getChildAt(0).performClick()
        // Confirming applies the chosen city, and the store list loads for it.
        picker.findViewById<View>(R.id.set_tv).performClick()

        val stores = search.findViewById<RecyclerView>(R.id.server_store_rv)
        val names = { stores.models.orEmpty().map { (it as ServerStoreInfo).storeName } }
        waitUntil { names() == listOf("南京鼓楼店", "南京江宁店") }
        // Checking the first level box narrows the list to one store.
        search.findViewById<View>(R.id.authed_server_cb).performClick()
        waitUntil { names() == listOf("南京江宁店") }
        // Switching the checked level is one load, of that level.
        val loads = TestServer.server.calls("getServerStoreInfoList").size
        search.findViewById<View>(R.id.vip_server_cb).performClick()
        waitUntil { names() == listOf("南京鼓楼店") && stores.childCount == 1 }
        // Exactly one new load, and its storeTagId reads "4". This shows that the switch did not
        // also fetch an unfiltered list.
        assertEquals(listOf("4"), TestServer.server.calls("getServerStoreInfoList").drop(loads).map { it.get("storeTagId")?.toString() })

        val map = search.startedBy<StoreMapShowActivity>(stores.getChildAt(0).findViewById(R.id.show_map_tv))
        waitUntil { map.findViewById<TextView>(R.id.store_name_tv).text.toString() == "南京鼓楼店" }
        // MapView lists each marker as a child view, and the screen is expected to add five.
        waitUntil { map.findViewById<ViewGroup>(R.id.mMapView).childCount == 5 }

        stores.getChildAt(0).findViewById<View>(R.id.online_contact_tv).performClick()
        val dial = shadowOf(search).nextStartedActivity
        // The contact link opens the dialler with the store's tel: URI and does not place a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0571-8800903", dial.dataString)
    }
}
