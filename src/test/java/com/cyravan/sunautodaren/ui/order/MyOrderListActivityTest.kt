/*
 * Opens the Mine tab for a logged-in agent and taps the paid-orders entry, then checks the
 * MyOrderListActivity it starts. That list must show only orders with state 2. The first row then
 * opens OrderDetailActivity, whose order number, car name and paid amount are read. The list lives
 * in a single MyOrderFragment, which is looked up once the fragment manager holds one.
 */
package com.cyravan.sunautodaren.ui.order

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.OrderInfo
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyOrderListActivityTest : ServerTest() {
    @Test
    fun theMineTabsPaidOrdersListOnlyThoseAndOneOpensWithItsCarAndAmounts() {
        val main = agentsTab(2)
        val orders = main.startedBy<MyOrderListActivity>(main.tabView("mine").findViewById(R.id.view_user_car_order_payed))

        // A lambda, not a value, because the fragment is not attached yet at this point. single()
        // throws if there is no MyOrderFragment or more than one.
        val page = { orders.supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().single().requireView() }
        waitUntil { orders.supportFragmentManager.fragments.isNotEmpty() }
        val rows = page().findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits for both the models and the laid-out rows, because the first row is clicked below.
        waitUntil { rows.models.orEmpty().isNotEmpty() && rows.childCount > 0 }
        // Both listed orders have orderState 2, the state this entry filters on.
        assertEquals(listOf(2, 2), rows.models.orEmpty().map { (it as OrderInfo).orderState })

        val detail = orders.startedBy<OrderDetailActivity>(rows.getChildAt(0))
        waitUntil { detail.findViewById<TextView>(R.id.order_id_tv).text.toString() == "订单编号：DD20261202" }
        assertEquals("车型2 2026款 豪华版", detail.findViewById<TextView>(R.id.car_name_tv).text.toString())
        assertEquals("实付金额：12.98万", detail.findViewById<TextView>(R.id.pay_money_tv).text.toString())
    }
}
