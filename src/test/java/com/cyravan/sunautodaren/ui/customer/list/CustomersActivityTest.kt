package com.cyravan.sunautodaren.ui.customer.list

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Filter
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.cyravan.sunautodaren.bean.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomersActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    @Before
    fun login() = loginAs("13800000001")

    private fun open() = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()

    private fun CustomersActivity.customers(): List<Customer> =
        findViewById<RecyclerView>(R.id.recycler_customer).models.orEmpty().filterIsInstance<Customer>()

    @Test
    fun listsCustomersPageByPageAndFilters() {
        val activity = open()
        waitUntil { activity.customers().size == 10 }
        val page = activity.findViewById<PageRefreshLayout>(R.id.page)
        page.autoLoadMore()
        waitUntil { activity.customers().size == 13 }

        val vm = ViewModelProvider(activity).get(CustomersViewModel::class.java)
        vm.selectedIntentFilter = Filter("A级", 2)
        page.refresh()
        waitUntil { activity.customers().size == 2 }
        assertTrue(activity.customers().all { it.intent == 2 })
    }

    @Test
    fun callChecksThePhoneFirst() {
        val activity = open()
        waitUntil { activity.customers().size == 10 }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_customer)
        fun callRow(name: String) {
            val index = activity.customers().indexOfFirst { it.name == name }
            list.scrollToPosition(index)
            waitUntil { list.findViewHolderForAdapterPosition(index) != null }
            list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.btn_call).performClick()
        }
        callRow("黄敏")
        assertEquals("手机号不正确", latestToast())
        callRow("张伟")
        val dial = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13911110001", dial.data.toString())
    }
}
