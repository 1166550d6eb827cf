/*
 * Robolectric test that follows one customer from the customer list to its detail screen and on to
 * the visit-log form. The saved visit must then appear among the detail's follow-up records, and
 * the list's intention filter of the same name must find the customer. The customer is created
 * through the API first, so the screens load it from the server. Screens are started from the
 * intents that the previous screen started, and results are passed by hand.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import com.cyravan.common.utils.encodeParams
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.Filter
import com.cyravan.sunautodaren.bean.RemarkRecord
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.albumRequest
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.customer.communicate.CustomerCommunicateActivity
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.cyravan.sunautodaren.ui.customer.list.CustomersViewModel
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerDetailActivityTest : ServerTest() {
    @Test
    fun aVisitLogSavedForACustomerShowsInItsDetailsFollowUps() {
        loginAs("13800000008")
        // blockingFirst waits for the server's answer, so the list's first load already contains
        // the customer.
        ApiClient.service().agentCustomerAddUpdate(mapOf("customerName" to "钱七", "customerPhone" to "13966667777", "intention" to 2, "plannedVisitDate" to "2027-01-08").encodeParams()!!).blockingFirst()
        val list = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_customer)
        // The account holds only this customer, so row 0 is that customer.
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.csl_content).performClick()
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.tv_name).text.toString() == "钱七" }

        detail.findViewById<View>(R.id.btn_add).performClick()
        val visit = Robolectric.buildActivity(CustomerCommunicateActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitUntil { visit.findViewById<TextView>(R.id.tv_name).text.toString() == "钱七" }
        // The follow-up starts from the customer's own level and visit date.
        val shown = listOf(R.id.tv_intention, R.id.tv_plan_date).map { visit.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("一般意向客户", "2027-01-08"), shown)
        // The ordered chip sets the level that the saved record shows as its title.
        visit.findViewById<View>(R.id.chip_intent_ordered).performClick()
        visit.findViewById<EditText>(R.id.et_communicate).setText("已交定金，下周提车")
        // The album result is built by hand in the picture selector's format; its realPath is what
        // ends up among the record's image URLs.
        val album = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { realPath = "/sdcard/visit.jpg" }))
        val pictures = visit.findViewById<RecyclerView>(R.id.recycler_pic)
        // The picture grid shows one slot before any picture is chosen, and that slot's request is
        // answered with the album result.
        waitUntil { pictures.childCount == 1 }
        shadowOf(visit).receiveResult(visit.albumRequest(pictures.getChildAt(0)), Activity.RESULT_OK, album)
        visit.findViewById<View>(R.id.btn_save).performClick()
        // The form finishing is the sign that the save has completed.
        waitUntil { visit.isFinishing }

        val records = detail.findViewById<RecyclerView>(R.id.recycler_progress)
        // The detail screen shows the new record without being reopened, so the test waits for its
        // list to fill.
        waitUntil { records.models.orEmpty().isNotEmpty() }
        // The newest record is first.
        val record = records.models!!.first() as RemarkRecord
        assertEquals(listOf("已预订", "已交定金，下周提车", listOf("/sdcard/visit.jpg")), listOf(record.title, record.remark, record.imgUrls))

        // The list's intention filter of that name lists the customer.
        val vm = ViewModelProvider(list).get(CustomersViewModel::class.java)
        var choices: List<Filter>? = null
        // The filter choices come from the server, so the test picks the option whose content
        // matches instead of building a Filter itself.
        vm.fetchFilterSum().subscribe { choices = it.userData?.intentionList }
        waitUntil { choices != null }
        vm.selectedIntentFilter = choices!!.single { it.content == "已预订" }
        // The refresh queries the server again with the filter just set.
        list.findViewById<PageRefreshLayout>(R.id.page).refresh()
        waitUntil { rows.models.orEmpty().filterIsInstance<Customer>().map { it.name } == listOf("钱七") }
    }
}
