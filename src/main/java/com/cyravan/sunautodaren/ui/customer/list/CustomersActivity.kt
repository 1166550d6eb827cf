/*
 * Shows a paged, pull-to-refresh list of customers that can be narrowed by three filters: a
 * creation date range, an intention and a visit date range. All three filter labels share one
 * popup. Picking an option stores it in the view model and reloads the list from page one. Each
 * row can start a call, open the communicate or edit screen, or open the detail screen; the
 * communicate, edit and detail launches send the customer id and the row position. Customer events
 * from the event bus either reload the whole list or re-fetch one row, depending on whether the
 * changed customer still fits the active filters.
 */
package com.cyravan.sunautodaren.ui.customer.list

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.RecyclerUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.Validators
import com.cyravan.common.utils.singleClick
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.PhoneNumberInput
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.CustomerEvent
import com.cyravan.sunautodaren.bean.Filter
import com.cyravan.sunautodaren.bean.FilterSum
import com.cyravan.sunautodaren.ui.customer.add.CustomerAddEditActivity
import com.cyravan.sunautodaren.ui.customer.communicate.CustomerCommunicateActivity
import com.cyravan.sunautodaren.ui.customer.detail.CustomerDetailActivity
import com.cyravan.sunautodaren.ui.customview.OptionPopWin
import com.cyravan.sunautodaren.utils.DateUtils
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.topActivity
import app.ui.binding.CustomerItemBinding
import app.ui.binding.CustomersBinding
import com.cyravan.netlib.http.error.ApiException
import app.network.AbstractDialogObserver
import app.netlib.bindLifecycle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

/**
 * desc   : 客户管理页
 */
class CustomersActivity : BaseBindingActivity<CustomersBinding>() {
    /**
     * Holds the selected filters, the page size and the paging state; rollbackPage undoes a page
     * step after a failed load.
     */
    private val vm: CustomersViewModel by viewModels()
    /**
     * One popup serves all three filter labels, so each click must reassign contents and
     * chooseCallback before showing it. Whichever label opened it last receives the choice.
     */
    private val popup: OptionPopWin<Filter> by lazy { OptionPopWin(this) }

    /**
     * These three lists are filled by loadFilterSums and handed to the popup by reference, so they
     * are empty until that request succeeds.
     */
    private val filterDates = ArrayList<Filter>()
    private val filterIntent = ArrayList<Filter>()
    private val filterVisit = ArrayList<Filter>()

    private lateinit var decorView: LoadingStateView

    /**
     * Declared as property initializers so the launchers are registered before the activity
     * starts, as the Activity Result API requires.
     */
    private val launchAddEditCustomer = registerForStartActivityResult { onAddEditResult(it) }
    private val launchCommunicate = registerForStartActivityResult { onCommunicateResult(it) }

    override val isFullScreen: Boolean = false

    /**
     * A color of -1 is opaque white; light mode then gives dark status bar icons against it.
     */
    override fun initWindow() {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, -1, true)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("客户管理") {
            bgColor = this@CustomersActivity.getCompatColor(R.color.color_main)
            tintColor = -1
            rightText("新增客户") {
                // Extras are empty here, while the row edit button sends customer_id and the row
                // position.
                launchAddEditCustomer.launch(Intent(topActivity, CustomerAddEditActivity::class.java).putExtras(bundleOf()))
            }
        }

        // Wraps the page before setupViews so the loading-state view sits around it first.
        decorView = LoadingStateView(binding.page)
        setupViews()

        // Filter options and the first page are requested independently. refresh() relies on the
        // onRefresh listener that setupViews installs, so setupViews must run before it.
        loadFilterSums()
        binding.page.refresh()
    }

    private fun setupViews(){
        // true restarts paging from the first page; false asks the view model for the next page.
        binding.page.onRefresh { loadCustomers(true) }
        binding.page.onLoadMore { loadCustomers(false) }

        binding.tvFilterDate.singleClick(){
            popup.contents = filterDates
            // The callback receives a nullable Filter; null clears that filter in the view model
            // and leaves the label text null.
            popup.chooseCallback = {
                vm.selectedDateFilter = it
                binding.tvFilterDate.text = it?.content
                binding.page.refresh()
            }
            popup.showPopupWindow(binding.tvFilterDate)
        }

        binding.tvFilterIntent.singleClick(){
            popup.contents = filterIntent
            popup.chooseCallback = {
                vm.selectedIntentFilter = it
                binding.tvFilterIntent.text = it?.content
                binding.page.refresh()
            }
            popup.showPopupWindow(binding.tvFilterIntent)
        }

        binding.tvFilterVisitDate.singleClick(){
            popup.contents = filterVisit
            popup.chooseCallback = {
                vm.selectedVisitFilter = it
                binding.tvFilterVisitDate.text = it?.content
                binding.page.refresh()
            }
            popup.showPopupWindow(binding.tvFilterVisitDate)
        }

        binding.recyclerCustomer.linear().setup {
            addType<Customer>(R.layout.item_customer)
            onBind {
                // Binding stops early when the adapter position no longer maps to a Customer
                // model.
                val photo = this@setup.getModelOrNull<Customer>(bindingAdapterPosition) ?: return@onBind

                val itemBinding = CustomerItemBinding.bind(itemView)


                ImageLoader.loadUrlWithPlaceholder(
                    this@CustomersActivity, itemBinding.ivCusAvatar,
                    photo.avatarUrl, R.drawable.ic_avatar_def
                )
                itemBinding.tvCusName.text = photo.name

                // Layout is requested on both views before Glide loads the intent icon into
                // ivIntent.
                itemBinding.ivIntent.requestLayout()
                itemBinding.tvCusName.requestLayout()
                Glide.with(this@CustomersActivity).load(photo.intentIcon).into(itemBinding.ivIntent)

                itemBinding.tvCusPhone.text = photo.phoneDes
                itemBinding.tvIntentCarModel.text = photo.intentCarDes
                itemBinding.tvVisitRemind.text = photo.visitDateDes

                // takeUnless turns null or blank values into null and the elvis turns that into
                // "", so every text view gets a non-null string.
                itemBinding.tvCreatorDate.text = photo.firstVisitTime.takeUnless { it.isNullOrBlank() } ?: ""
                itemBinding.tvCreator.text = photo.firstVisitRecord.takeUnless { it.isNullOrBlank()} ?: ""
                itemBinding.tvRemarkDate.text = photo.lastVisitTime.takeUnless { it.isNullOrBlank() } ?: ""
                itemBinding.tvRemark.text = photo.lastVisitRecord.takeUnless { it.isNullOrBlank() } ?: ""

                // 最后拜访日期、记录为空时隐藏对应控件
                ToastUtils2.setVisible(itemBinding.tvRemarkDate, itemBinding.tvRemarkDate.text?.isBlank() == false)
                // Only the last-visit pair is hidden when blank; the first-visit pair stays
                // visible even when empty.
                ToastUtils2.setVisible(itemBinding.tvRemark, itemBinding.tvRemark.text?.isBlank() == false)
            }
            onClick(R.id.btn_add_record) {
                // Id and position are read when the click happens. The position is sent under
                // KEY_PRE_ACT_POS, matching the row index that onEventMainThread uses, where -1
                // means reload everything.
                val id = this@setup.getModelOrNull<Customer>(bindingAdapterPosition)?.id
                val pos = bindingAdapterPosition
                if (id != null) {
                    val bundle = bundleOf("customer_id" to id, KEY_PRE_ACT_POS to pos)
                    launchCommunicate.launch(Intent(topActivity,
                        CustomerCommunicateActivity::class.java).putExtras(bundle))
                }
            }

            onClick(R.id.btn_edit) {
                val id = this@setup.getModelOrNull<Customer>(bindingAdapterPosition)?.id
                val pos = bindingAdapterPosition
                if (id != null) {
                    val bundle = bundleOf("customer_id" to id, KEY_PRE_ACT_POS to pos)
                    launchAddEditCustomer.launch(Intent(topActivity,
                        CustomerAddEditActivity::class.java).putExtras(bundle))
                }
            }

            // Dialing is attempted only for a non-blank number that passes the phone validator;
            // anything else shows a toast and stops.
            onClick(R.id.btn_call) {
                val phone = this@setup.getModelOrNull<Customer>(bindingAdapterPosition)?.phone
                if (phone.isNullOrBlank()) {
                    ToastUtils2.showToast("手机号为空")
                    return@onClick
                }
                // The validator is looked up by input class and checks the number after the blank
                // check has passed.
                if (!Validators[PhoneNumberInput::class].isValid(PhoneNumberInput(phone))) {
                    ToastUtils2.showToast("手机号不正确")
                    return@onClick
                }
                com.blankj.utilcode.util.PhoneUtils.dial(phone)
            }

            // Detail opens with plain startActivity, so unlike edit and communicate no result
            // comes back to this screen.
            onClick(R.id.csl_content) {
                val id = this@setup.getModelOrNull<Customer>(bindingAdapterPosition)?.id
                val pos = bindingAdapterPosition
                if (id != null) {
                    val bundle = bundleOf("customer_id" to id, KEY_PRE_ACT_POS to pos)
                    Intent(this@CustomersActivity,
                        CustomerDetailActivity::class.java).run {
                        putExtras(bundle)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Re-fetches the filter options and then the first page of customers.
     */
    private fun reloadAll() {
        loadFilterSums()
        loadCustomers(true)
    }

    private fun loadCustomers(isRefresh: Boolean){
        vm.fetchCustomers(isRefresh).`as`(bindLifecycle(lifecycle)).subscribe(
            object : AbstractDialogObserver<UserNetWorkBean<List<Customer>?>>(this,
                false) {
                override fun handleSuccess(t: UserNetWorkBean<List<Customer>?>) {
                    // The lambda tells the page whether more data exists: with a pageSize of 20, a
                    // response of 20 items keeps load-more enabled, while 13 items or a null list
                    // ends it.
                    binding.page.addData(t.userData) {
                        ToastUtils2.sizeOf(t.userData) >= vm.pageSize
                    }
                }

                // Ending the refresh animation and rolling back the page means the next pull or
                // scroll asks for the same page again instead of skipping it.
                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    RecyclerUtils.finishRefresh(binding.page)
                    vm.rollbackPage()
                }
            }
        )
    }

    private fun loadFilterSums(){
        vm.fetchFilterSum().`as`(bindLifecycle(lifecycle)).subscribe(
            object : AbstractDialogObserver<UserNetWorkBean<FilterSum?>>(this,
                true) {
                override fun handleSuccess(t: UserNetWorkBean<FilterSum?>) {
                    // Each option list is appended only when the response provides it; null lists
                    // are skipped.
                    t.userData?.run {
                        intentionList?.let { filterIntent.addAll(it) }
                        timeSlotList?.let { filterDates.addAll(it) }
                        visitTimeSlotList?.let { filterVisit.addAll(it) }
                    }
                }

                // Failures are silent, and the popups keep whatever options they already hold.
                override fun handleFailure(e: ApiException) {
                }
            }
        )
    }


    /**
     * Delivered on the main thread, so the binding and the view model can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mEventInfo: MsgEvent<CustomerEvent>){
        val msg = mEventInfo.msg ?: return
        // A pos of -1 requests a full reload instead of a single-row update.
        if (msg.pos == -1){
            binding.page.refresh()
        } else {
            // The row is patched in place only when the event's intention matches the selected one
            // or none is selected, its date passes matchesDateFilter, and no visit filter is
            // active. Any active visit filter always forces a full reload.
            if ((vm.selectedIntentFilter?.num == null || vm.selectedIntentFilter?.num == msg.filterIntent)
                && matchesDateFilter(msg.filterDate)
                && vm.selectedVisitFilter?.num == null){
                refreshCustomerItem(msg)
            } else {
                binding.page.refresh() // 更新的记录不符合筛选条件，列表重新加载
            }
        }
    }

    /**
     * The range counts days including today. With num 7, lastDate is today minus 6 days, so a date
     * 6 days ago passes and one 7 days ago fails. Later dates, including future ones, also pass.
     */
    private fun matchesDateFilter(date: String?): Boolean {
        // No selected filter, or a filter without num, matches every date.
        val dateRange = vm.selectedDateFilter?.num ?: return true

        // A missing or unparseable date fails the match, which sends the caller into a full
        // reload.
        val dataDate = DateUtils.parseLocalDate(date, DateUtils.YEAR_MONTH_DAY) ?: return false

        val nowDate = LocalDate.now()
        val lastDate = nowDate.minusDays(dateRange - 1)

        return lastDate.isBefore(dataDate) || lastDate.isEqual(dataDate)
    }

    /**
     * Fetches the customer again and replaces the model at the event's position. A null id does
     * nothing, and a null response body leaves the row unchanged.
     */
    private fun refreshCustomerItem(customerEvent: CustomerEvent) {
        val pos = customerEvent.pos
        val id = customerEvent.id
        if (id != null) {
            vm.fetchCustomer(id).`as`(bindLifecycle(lifecycle)).subscribe(
                object : AbstractDialogObserver<UserNetWorkBean<Customer?>>(this,
                    true
                ) {
                    override fun handleSuccess(t: UserNetWorkBean<Customer?>) {
                        val customer = t.userData ?: return
                        RecyclerUtils.refreshItem(binding.recyclerCustomer, customer, pos)
                    }

                    override fun handleFailure(e: ApiException) {
                        ToastUtils2.showToast(e.message)
                    }
                }
            )
        }
    }

    /**
     * Both launchers only pass the result to ToastUtils2.showResult; list changes arrive through
     * the event bus handler instead.
     */
    private fun onAddEditResult(result: ActivityResult) {
        ToastUtils2.showResult(result)
    }

    private fun onCommunicateResult(result: ActivityResult) {
        ToastUtils2.showResult(result)
    }

    companion object {
        /**
         * Extra key for the adapter position sent with the edit, communicate and detail launches.
         */
        const val KEY_PRE_ACT_POS = "POS"
        const val KEY_PRE_ACT_CUS = "CUS_id"
    }
}
