/*
 * Adds or edits a customer, using three child fragments for the intention level with visit date,
 * the intention cars and a note, all committed at once into their frames. The view model reads the
 * intent first, and its customerId picks the title; when loadCustomer returns null, nothing is
 * loaded. save() validates the name and phone, builds a Customer from the fields and the
 * fragments, and sends it. On success it posts a CustomerEvent with the caller's list position,
 * sets RESULT_OK and replaces the form with the result page.
 */
package com.cyravan.sunautodaren.ui.customer.add

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ActivityCustomerAddEditBinding
import app.ui.binding.CustomerAddEditResultBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.Validators
import com.cyravan.common.utils.singleClick
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.PhoneNumberInput
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.CustomerAddUpdateRes
import com.cyravan.sunautodaren.bean.CustomerEvent
import com.cyravan.sunautodaren.ui.customer.communicate.IntentionCarFragment
import com.cyravan.sunautodaren.ui.customer.communicate.IntentionCommunicateFragment
import com.cyravan.sunautodaren.ui.customer.communicate.IntentionLevelFragment
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate

/**
 * Adds a customer, or edits one ("customer_id", filled from the server first): name, sex, phone,
 * address, source (CustomerSourceActivity), intention level with the next visit date, intention
 * cars and a first note. Saving tells the customer list (MsgEvent<CustomerEvent>) and shows the
 * result page.
 */
class CustomerAddEditActivity : BaseBindingActivity<ActivityCustomerAddEditBinding>() {
    private val vm: CustomerAddViewModel by viewModels()
    /**
     * The fragments live as long as the activity, and save() reads their state directly.
     */
    private val level = IntentionLevelFragment()
    private val cars = IntentionCarFragment()
    private val note = IntentionCommunicateFragment()
    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; a cancelled pick or a missing source keeps the current text.
     */
    private val pickSource = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra(CustomerSourceActivity.KEY_SOURCE)?.let { binding.tvSource.text = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.readIntent(intent)
        setToolbar(if (vm.customerId == null) "新增客户" else "编辑客户")
        // commitNow attaches the fragments at once, before a loaded customer is written into them.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_intention_level, level)
            .replace(R.id.frame_intention_car, cars)
            .replace(R.id.frame_intention_communicate, note)
            .commitNow()
        binding.tvSource.setOnClickListener { pickSource.launch(Intent(this, CustomerSourceActivity::class.java)) }
        binding.btnSave.singleClick { save() }
        vm.loadCustomer()?.`as`(bindLifecycle(lifecycle))
            ?.subscribe(object : AbstractDialogObserver<UserNetWorkBean<Customer>>(this, true) {
                override fun handleSuccess(t: UserNetWorkBean<Customer>) {
                    show(t.userData ?: return)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    private fun show(customer: Customer) {
        binding.etName.setText(customer.name)
        // customerSex 2 checks female; any other value, including null, checks male, matching the
        // 2 or 1 sent in save().
        binding.chipGroup.check(if (customer.customerSex == 2) R.id.chip_female else R.id.chip_male)
        binding.etPhone.setText(customer.phone)
        binding.etAddress.setText(customer.address)
        binding.tvSource.text = customer.customerSource
        // A null intention keeps the level fragment's own value.
        customer.intent?.let { level.intention = it }
        level.planVisitDate = customer.plannedVisitDate
        cars.showCars(customer.intentCars)
    }

    private fun save() {
        // Text is trimmed, and null text becomes "".
        val name = binding.etName.text?.toString()?.trim().orEmpty()
        val phone = binding.etPhone.text?.toString()?.trim().orEmpty()
        val message = when {
            name.isEmpty() -> "请输入客户姓名"
            // The phone validator is looked up by its input type.
            !Validators[PhoneNumberInput::class].isValid(PhoneNumberInput(phone)) -> "请输入正确的手机号"
            else -> null
        }
        if (message != null) return ToastUtils2.showToast(message)
        val customer = Customer(
            name = name, phone = phone, intent = level.intention, customerSex = if (binding.chipFemale.isChecked) 2 else 1,
            address = binding.etAddress.text?.toString(), customerSource = binding.tvSource.text?.toString(),
            plannedVisitDate = level.planVisitDate, intentCars = cars.cars, remark = note.note.ifBlank { null }
        )
        vm.saveCustomer(customer).`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<CustomerAddUpdateRes>>(this, true) {
                override fun handleSuccess(t: UserNetWorkBean<CustomerAddUpdateRes>) {
                    // The position is -1 when the caller passed none.
                    val pos = intent.getIntExtra(CustomersActivity.KEY_PRE_ACT_POS, -1)
                    // The event carries the server's new id, or the edited customer's id when the
                    // response has none, together with today's local date as text.
                    EventBus.getDefault().post(MsgEvent(CustomerEvent(pos, t.userData?.id ?: vm.customerId, level.intention, LocalDate.now().toString())))
                    // RESULT_OK is set before the result page appears, so the caller receives it
                    // when this screen finishes.
                    setResult(RESULT_OK)
                    showResult()
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    private fun showResult() {
        val result = CustomerAddEditResultBinding.inflate(layoutInflater)
        // The whole form is replaced by the result layout, whose buttons close the screen or open
        // the shop preview.
        setContentView(result.root)
        result.btnAction.setOnClickListener { finish() }
        result.btnShare.setOnClickListener { ActivityNavigator.openShopPreview(this) }
    }

    @Deprecated("The car picker and the album answer here; their fragments take it")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, so each must check the request code itself.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
