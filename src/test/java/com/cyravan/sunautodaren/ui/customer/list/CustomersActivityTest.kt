/*
 * Robolectric tests of the customer list of one seeded agent. They cover paging, intention and
 * visit filters, the empty view, refreshing one row through an event, retrying a failed load-more,
 * and the check made before dialling. The assertions read the adapter's Customer models, and the
 * filters and page number through CustomersViewModel. Server outages are simulated with
 * whileServerDown.
 */
package com.cyravan.sunautodaren.ui.customer.list

import android.content.Intent
import app.network.ApiClient
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.encodeParams
import com.cyravan.sunautodaren.bean.CustomerEvent
import com.cyravan.sunautodaren.testing.ServerTest
import org.greenrobot.eventbus.EventBus
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Filter
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.testing.whileServerDown
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.cyravan.sunautodaren.bean.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomersActivityTest : ServerTest() {
    /**
     * Every test runs as this agent, whose seed data fixes the counts asserted below.
     */
    @Before
    fun login() = loginAs("13800000001")

    private fun open() = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()

    private fun CustomersActivity.customers(): List<Customer> =
        findViewById<RecyclerView>(R.id.recycler_customer).models.orEmpty().filterIsInstance<Customer>()

    @Test
    fun listsCustomersPageByPageAndFilters() {
        val activity = open()
        // The first page holds ten customers and the second adds three, giving 13.
        waitUntil { activity.customers().size == 10 }
        val page = activity.findViewById<PageRefreshLayout>(R.id.page)
        page.autoLoadMore()
        waitUntil { activity.customers().size == 13 }

        val vm = ViewModelProvider(activity).get(CustomersViewModel::class.java)
        // The filter's second value is compared with Customer.intent: here 2.
        vm.selectedIntentFilter = Filter("一般意向", 2)
        page.refresh()
        waitUntil { activity.customers().size == 2 }
        assertTrue(activity.customers().all { it.intent == 2 })

        // No customer is due for a visit today: the list gives way to the empty view.
        vm.selectedIntentFilter = null
        // Clearing the intention filter leaves only the visit filter in force.
        vm.selectedVisitFilter = Filter("今天", 1)
        page.refresh()
        waitUntil { page.emptyView?.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<RecyclerView>(R.id.recycler_customer).visibility)
    }

    @Test
    fun customerEventRefreshesTheEditedRow() {
        val activity = open()
        waitUntil { activity.customers().size == 10 }
        // The row's position is found before the change; the event carries that index, and the row
        // at that index is the one that must update.
        val index = activity.customers().indexOfFirst { it.name == "王芳" }
        val param = mapOf(
            "customerId" to 3003, "customerName" to "王芳", "customerPhone" to "13922223333", "intention" to 3,
            "plannedVisitDate" to org.joda.time.LocalDate.now().plusDays(8).toString()
        )
        // The server is changed first, so the refresh the event causes reads the new phone.
        ApiClient.service().agentCustomerAddUpdate(param.encodeParams()!!).blockingFirst()
        EventBus.getDefault().post(MsgEvent(CustomerEvent(index, 3003L, 3, null)))
        waitUntil { activity.customers()[index].phone == "13922223333" }
    }

    @Test
    fun failedLoadMoreAsksForTheSamePageAgain() {
        val activity = open()
        waitUntil { activity.customers().size == 10 }
        val vm = ViewModelProvider(activity).get(CustomersViewModel::class.java)
        val page = activity.findViewById<PageRefreshLayout>(R.id.page)
        whileServerDown {
            page.autoLoadMore()
            // The failure leaves pageNum at 1, so the failed page is not counted as loaded.
            waitUntil { latestToast() != null && vm.pageNum == 1 }
        }
        // The refresh layout has to be idle again before the next load-more is started.
        waitUntil { page.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        page.autoLoadMore()
        waitUntil { activity.customers().size == 13 }
        // The retry fetched page 2 and not a page after it.
        assertEquals(2, vm.pageNum)
    }

    @Test
    fun callChecksThePhoneFirst() {
        val activity = open()
        waitUntil { activity.customers().size == 10 }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_customer)
        fun callRow(name: String) {
            val index = activity.customers().indexOfFirst { it.name == name }
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // row is scrolled into view first.
            list.scrollToPosition(index)
            waitUntil { list.findViewHolderForAdapterPosition(index) != null }
            list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.btn_call).performClick()
        }
        callRow("黄敏")
        // A bad number only produces a toast and starts no dialer.
        assertEquals("手机号不正确", latestToast())
        callRow("张伟")
        // The dial intent is read from the application's shadow.
        val dial = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        assertEquals("tel:13911110001", dial.data.toString())
    }
}
