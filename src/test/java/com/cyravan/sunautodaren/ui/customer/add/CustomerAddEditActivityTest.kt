/*
 * Robolectric test of the customer form, used first to add a customer and then to edit the same
 * one, driven from the customer list of a seeded account. It covers the name and phone checks,
 * picking a source on its own screen, choosing an intention level and handing back a car as if it
 * had been selected. It then checks that the list shows the saved values. Results between screens
 * are passed by hand with receiveResult, because Robolectric does not deliver them by itself.
 */
package com.cyravan.sunautodaren.ui.customer.add

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.bean.CarTypeInfo
import com.cyravan.car.CarSelectActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerAddEditActivityTest : ServerTest() {
    /**
     * Keeps only Customer models, so other item types in the adapter are not counted.
     */
    private fun CustomersActivity.customers(): List<Customer> =
        findViewById<RecyclerView>(R.id.recycler_customer).models.orEmpty().filterIsInstance<Customer>()

    /** A click after the save button's guard against double clicks has passed. */
    private fun View.clickLater() {
        // idleFor advances the main looper's clock and runs what falls due, so the throttle window
        // has passed by the time performClick runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        performClick()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call builds the form from the
     * next start that the given activity has not yet used.
     */
    private fun form(from: Activity) = Robolectric.buildActivity(CustomerAddEditActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

    @Test
    fun aCustomerAddedWithSourceLevelAndCarIsListedAndThenItsPhoneEdited() {
        loginAs("13800000009")
        val list = Robolectric.buildActivity(CustomersActivity::class.java).setup().get()
        list.findViewById<View>(R.id.tv_right).performClick()
        val add = form(list)
        val save = add.findViewById<View>(R.id.btn_save)
        // The first save needs no delay, because no earlier click has tripped the guard.
        save.performClick()
        assertEquals("请输入客户姓名", latestToast())
        add.findViewById<EditText>(R.id.et_name).setText("赵六")
        // Seven digits are too short, so the phone check fails.
        add.findViewById<EditText>(R.id.et_phone).setText("1380000")
        save.clickLater()
        assertEquals("请输入正确的手机号", latestToast())
        add.findViewById<EditText>(R.id.et_phone).setText("13955556666")

        add.findViewById<View>(R.id.tv_source).performClick()
        val sourceRequest = shadowOf(add).nextStartedActivity
        val sources = Robolectric.buildActivity(CustomerSourceActivity::class.java, sourceRequest).setup().get()
        // The fourth choice is the source that the form then shows.
        sources.findViewById<RecyclerView>(R.id.recycler_choice).getChildAt(3).performClick()
        sources.findViewById<View>(R.id.btn_save).performClick()
        shadowOf(add).receiveResult(sourceRequest, shadowOf(sources).resultCode, shadowOf(sources).resultIntent)
        assertEquals("熟人介绍", add.findViewById<TextView>(R.id.tv_source).text.toString())

        // The high-intention chip is what later reads back as intent 3.
        add.findViewById<View>(R.id.chip_intent_high).performClick()
        add.findViewById<View>(R.id.btn_add_car).performClick()
        val pick = shadowOf(add).nextStartedActivity
        assertEquals(CarSelectActivity::class.java.name, pick.component!!.className)
        // CarSelectActivity itself is not run; a CarTypeInfo is returned under CAR_INFO as if the
        // user had picked it.
        val car = CarTypeInfo().apply { catalogid = 13011; catalogname = "汉 2026款 标准版"; car_brand_name = "比亚迪" }
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(CarSelectActivity.CAR_INFO, car))
        save.clickLater()
        waitUntil { add.findViewById<TextView>(R.id.tv_success)?.text?.toString() == "保存成功" }

        waitUntil { list.customers().any { it.name == "赵六" } }
        val added = list.customers().single { it.name == "赵六" }
        // The description is the catalog name behind a fixed prefix.
        assertEquals(listOf(3, "意向车型：汉 2026款 标准版"), listOf(added.intent, added.intentCarDes))

        val rows = list.findViewById<RecyclerView>(R.id.recycler_customer)
        // This account's list holds only the new customer, so row 0 is that customer.
        waitUntil { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.btn_edit).performClick()
        val edit = form(list)
        waitUntil { edit.findViewById<EditText>(R.id.et_name).text.toString() == "赵六" }
        assertEquals("熟人介绍", edit.findViewById<TextView>(R.id.tv_source).text.toString())
        edit.findViewById<EditText>(R.id.et_phone).setText("13977778888")
        // The edit form is a new activity with its own save button, so a plain click is not
        // swallowed by the guard.
        edit.findViewById<View>(R.id.btn_save).performClick()
        // single() also fails if the edit added a second customer instead of changing the first.
        waitUntil { list.customers().single().phone == "13977778888" }
    }
}
