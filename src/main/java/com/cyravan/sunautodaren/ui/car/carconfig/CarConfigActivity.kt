/*
 * Shows a vehicle's configuration parameters as one scrolling list of group titles, each followed
 * by its rows. onCreate gives the intent to the view model before it calls requestCarConfig, then
 * sets up the list adapter. When the response arrives, its first map is flattened into a mixed
 * list. Titles are strings and rows are one-entry maps, and the adapter picks a layout by each
 * item's class. The "基本参数" group always goes first.
 */
package com.cyravan.sunautodaren.ui.car.carconfig

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.ui.binding.ActivityCarConfigBinding
import app.ui.binding.ItemCarConfigActContentBinding
import app.ui.binding.ItemCarConfigActTitBinding
import com.cyravan.netlib.http.error.ApiException
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver

/**
 * 功能: 车辆配置列表
 *
 */
class CarConfigActivity : BaseBindingActivity<ActivityCarConfigBinding>() {


    companion object {
        const val CAR_ID = "ID"
    }

    /*
    * viewModel
    * */
    private val vm: CarConfigViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("车型参数")
        vm.readCarIdFromIntent(intent)

        // Strings bind to the title layout and Map<String, String> items bind to the row layout.
        binding.recyclerCarConfig.linear().setup {
            addType<String>(R.layout.item_car_config_act_tit)
            addType<Map<String, String>>(R.layout.item_car_config_act_content)
            onBind {
                when (itemViewType) {
                    R.layout.item_car_config_act_tit -> { //标题
                        val model: String? = getModelOrNull()
                        if (model == null) {
                            return@onBind
                        }
                        ItemCarConfigActTitBinding.bind(itemView).apply {
                            tvTitle.text = model
                            // The right-hand block shows only on the "基本参数" title, checked against
                            // the text just set.
                            ToastUtils2.setVisible(llRight, "基本参数" == tvTitle.text)
                        }
                    }
                    R.layout.item_car_config_act_content -> { //内容
                        // Finds the item by adapter position across headers, models and footers.
                        // For example, with 1 header and 10 models, position 12 maps to footers[12
                        // - 1 - 10] = footers[1].
                        val values: Map<*, *>? = when {
                            isHeader(modelPosition) -> {
                                headers[modelPosition] as? Map<*, *>
                            }
                            isFooter(modelPosition) -> {
                                footers[modelPosition - headerCount - modelCount] as? Map<*, *>
                            }
                            else -> {
                                models?.getOrNull(modelPosition - headerCount) as? Map<*, *>
                            }
                        }
                        if (values == null) {
                            return@onBind
                        }
                        ItemCarConfigActContentBinding.bind(itemView).apply {
                            // Only the first entry of each map is shown, with the key on the left
                            // and the value on the right. An empty map leaves both texts null.
                            tvLeft.text = values.keys.firstOrNull() as CharSequence?
                            tvRight.text = values.values.firstOrNull() as CharSequence?
                        }
                    }
                }
            }

        }
        vm.requestCarConfig()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<List<Map<String, List<Map<String, String>>>>>>(
                    this,
                    true
                ) {
                override fun handleSuccess(
                    t: UserNetWorkBean<List<Map<String, List<Map<String, String>>>>>
                ) {
                    // Only the first element of userData is used. If userData is null or empty,
                    // the current list stays as it is.
                    t.userData?.firstOrNull()?.let { result ->
                        val list = ArrayList<Any>()
                        val data = result.keys
                        if (data.isEmpty()) {
                            return
                        }
                        //基本参数排在最前面
                        val headers = data.filter {
                            return@filter "基本参数" == it
                        }
                        headers.firstOrNull()?.also {
                            list.add(it)
                            list.addAll(result[it].orEmpty())
                        }
                        data.forEach { title ->
                            if ("基本参数" != title) {
                                list.add(title)
                                // A title whose group is null is still added, but return@forEach
                                // skips its rows and moves on to the next title.
                                list.addAll(result[title] ?: return@forEach)
                            }
                        }
                        // Assigning models replaces the whole list at once.
                        binding.recyclerCarConfig.models = list
                    }
                }

                override fun handleFailure(e: ApiException) {
                    // A failed request shows the exception message as a toast.
                    showToast(e.message)
                }

            })
    }


    override fun initWindow() {
        // Switches the status bar to light mode.
        BarUtils.setStatusBarLightMode(this, true)
    }


}
