/*
 * Collects one follow-up of a customer through three child fragments and saves it. onCreate has
 * the view model read the intent, attaches the level, car and note fragments, then fills the
 * header from the fetched customer and prefills the level and car fragments. Saving reads the
 * current values back out of the fragments. On success it posts a CustomerEvent, sets RESULT_OK
 * and finishes. Results from the car picker and the album arrive at this activity, which forwards
 * them to every attached fragment.
 */
package com.cyravan.sunautodaren.ui.customer.communicate

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ActivityCustomerCommunicateBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.singleClick
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.CustomerEvent
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.cyravan.sunautodaren.utils.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * A visit log of one customer ("customer_id"): the intention level and next visit date, the
 * intention cars, the note and its pictures (sent as their paths), saved with agentSaveVisitLog;
 * the customer list and detail refresh through CustomerEvent.
 */
class CustomerCommunicateActivity : BaseBindingActivity<ActivityCustomerCommunicateBinding>() {
    private val vm: CustomerCommunicateActivity2 by viewModels()
    /**
     * The three fragments are created along with the activity and kept in fields, so save() can
     * read their state directly instead of looking them up.
     */
    private val level = IntentionLevelFragment()
    private val cars = IntentionCarFragment()
    private val note = IntentionCommunicateFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvTitle.text = "客户跟进"
        binding.toolbar.ivLeft.setOnClickListener { finish() }
        // Called before getCustomer, so the view model has read the intent before any request is
        // made.
        vm.initFromIntent(intent)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_intention_level, level)
            .replace(R.id.frame_intention_car, cars)
            .replace(R.id.frame_intention_communicate, note)
            .commitNow()
        vm.getCustomer().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Customer>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<Customer>) {
                    // A null userData leaves the screen as it is, without any message.
                    val customer = t.userData ?: return
                    binding.tvName.text = customer.name
                    binding.tvPhone.text = customer.phoneDes
                    ImageLoader.loadUrl(this@CustomerCommunicateActivity, binding.ivAvatar, customer.avatarUrl)
                    // A null intention keeps the level fragment's current value, while the planned
                    // visit date is written even when it is null.
                    customer.intent?.let { level.intention = it }
                    level.planVisitDate = customer.plannedVisitDate
                    cars.showCars(customer.intentCars)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
        binding.btnSave.singleClick { save() }
    }

    private fun save() {
        // A blank or whitespace-only note stops the save with a toast, and nothing is sent.
        if (note.note.isBlank()) return ToastUtils2.showToast("请输入沟通内容")
        // The cars go as their catalogid strings, in list order. The pictures go as the file paths
        // the note fragment holds.
        vm.saveVisitLog(level.intention, level.planVisitDate, cars.cars.map { it.catalogid.toString() }, note.note, note.pictures)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Unit>>(this, true) {
                override fun handleSuccess(t: UserNetWorkBean<Unit>) {
                    // This is the list position passed in by the screen that opened this one, or
                    // -1 when that extra is absent. It travels in the event together with the
                    // customer id and the chosen intention.
                    val pos = intent.getIntExtra(CustomersActivity.KEY_PRE_ACT_POS, -1)
                    EventBus.getDefault().post(MsgEvent(CustomerEvent(pos, vm.customerId, level.intention, null)))
                    setResult(RESULT_OK)
                    finish()
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    @Deprecated("The car picker and the album answer here; their fragments take it")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result. Each fragment checks its own request
        // code, as IntentionCarFragment and IntentionCommunicateFragment do.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
