/*
 * Shows one customer with their follow-up records, and reloads after a follow-up is saved.
 * onCreate has the view model read the intent and sets up the record list. It also wires the call
 * icon and the two buttons that open CustomerCommunicateActivity, then calls load. load fetches
 * the customer, and show fills the fields and replaces the records. A CustomerEvent arriving in
 * onMessageEvent calls load again, which is how the page picks up a saved follow-up.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.CustomerDetailBinding
import app.ui.binding.CustomerDetailProgressBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.RemarkRecord
import com.cyravan.sunautodaren.ui.customer.communicate.CustomerCommunicateActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.lang.reflect.Modifier

/**
 * One customer ("customer_id"): their data and the follow-ups with their pictures (a picture opens
 * the preview); call them; add a follow-up (CustomerCommunicateActivity), after which this reloads.
 */
class CustomerDetailActivity : BaseBindingActivity<CustomerDetailBinding>() {
    /**
     * Created lazily through ViewModelLazy from the two providers built around this activity, and
     * first touched in onCreate.
     */
    private val vm: CustomerDetailActivity2 by ViewModelLazy(
        CustomerDetailActivity2::class, ViewModelStoreProvider(this), DefaultViewModelFactoryProvider(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("客户详情")
        vm.initFromIntent(intent)
        binding.recyclerProgress.linear().setup {
            // The resolver registered for RemarkRecord rows depends on whether RemarkRecord is an
            // interface. Both resolvers receive the same progress layout.
            typePool[RemarkRecord::class.java] = if (Modifier.isInterface(RemarkRecord::class.java.modifiers)) {
                NullConstantIntResolver(R.layout.item_customer_detail_progress)
            } else {
                ConstantIntResolver(R.layout.item_customer_detail_progress)
            }
            onBind {
                val record = getModel<RemarkRecord>()
                with(getBinding<CustomerDetailProgressBinding>()) {
                    titleText.text = record.title
                    dateText.text = record.date
                    remarkText.text = record.remark
                    listOf(firstImage, secondImage, thirdImage).forEachIndexed { index, image ->
                        val url = record.imgUrls?.getOrNull(index)
                        image.visibility = if (url == null) View.GONE else View.VISIBLE
                        ImageLoader.loadUrl(this@CustomerDetailActivity, image, url)
                    }
                    // The whole picture row is hidden when the list is null or empty.
                    imageContainer.visibility = if (record.imgUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // The first record hides its top line with INVISIBLE, which keeps its space,
                    // so the line begins at the first row.
                    topLine.visibility = if (modelPosition == 0) View.INVISIBLE else View.VISIBLE
                }
            }
            onClick(R.id.iv_first) {
                // The first picture opens the preview with only that single url.
                getModel<RemarkRecord>().imgUrls?.firstOrNull()?.let { ActivityNavigator.previewPictures(this@CustomerDetailActivity, listOf(it)) }
            }
            onClick(R.id.iv_second, block = RemarkFirstImageClickListener(this, this@CustomerDetailActivity))
            onClick(R.id.iv_third, block = RemarkSecondImageClickListener(this, this@CustomerDetailActivity))
        }
        // Dials whatever the phone field currently shows, which is empty text until show() has
        // run.
        binding.ivCall.setOnClickListener { ActivityNavigator.dialPhone(this, binding.tvPhone.text.toString()) }
        binding.btnAdd.setOnClickListener { addFollowUp() }
        // Both buttons open the same follow-up screen.
        binding.btnVisitDate.setOnClickListener { addFollowUp() }
        load()
    }

    /**
     * Passes the customer id under the "customer_id" key. The screen is started without asking for
     * a result, because the reload arrives through the event.
     */
    private fun addFollowUp() = startActivity(
        Intent(this, CustomerCommunicateActivity::class.java).putExtras(bundleOf("customer_id" to vm.customerId))
    )

    private fun load() {
        vm.getCustomer().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Customer>>(this, true) {
                override fun handleSuccess(t: UserNetWorkBean<Customer>) {
                    // A null customer leaves the previous content in place.
                    show(t.userData ?: return)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    private fun show(customer: Customer) {
        binding.tvName.text = customer.name
        binding.tvPhone.text = customer.phone
        // Codes 1 and 2 map to the male and female labels. Any other value shows empty text.
        binding.tvSex.text = when (customer.customerSex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
        binding.tvAddress.text = customer.address
        binding.tvSource.text = customer.customerSource
        binding.tvIntentCar.text = customer.intentCarDes
        binding.tvPlanDate.text = customer.plannedVisitDate
        binding.tvRemark.text = customer.lastVisitRecord
        ImageLoader.loadUrl(this, binding.ivIntent, customer.intentIcon)
        // A null record list clears the list.
        binding.recyclerProgress.models = customer.records.orEmpty()
    }

    /** A follow-up saved for this customer reloads the page. */
    override fun <T> onMessageEvent(event: MsgEvent<T>?) {
        // Any CustomerEvent triggers a reload, whichever customer it names.
        if (event?.msg is com.cyravan.sunautodaren.bean.CustomerEvent) load()
    }
}
