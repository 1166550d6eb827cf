/*
 * Lists the orders of one state in a BRV linear list. load posts the fragment's "state" argument
 * as orderState to OrderViewModel. The orderInfoData observer then fills the list, stops the
 * refresh spinner and shows the empty layout when nothing came back. Pull-to-refresh repeats load,
 * and tapping a row opens that order's detail by its id.
 */
package com.cyravan.sunautodaren.ui.order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.binding.FragmentMyOrderBinding
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.OrderInfo
import com.cyravan.sunautodaren.ui.order.viewmodel.OrderViewModel
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/** One state's orders ("state", 0 for all), refreshed on pull; an order opens its detail. */
class MyOrderFragment : BaseBindingFragment<FragmentMyOrderBinding>() {
    private val vm: OrderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.linear().setup {
            addType<OrderInfo>(R.layout.item_my_order)
            onBind {
                val order = getModel<OrderInfo>()
                ImageLoader.loadUrl(context, itemView.findViewById<ImageView>(R.id.order_car_iv), order.carImg)
                itemView.findViewById<TextView>(R.id.order_car_tv).text = order.carName
                itemView.findViewById<TextView>(R.id.order_state_tv).text = order.stateText
                // A null createTime or payMoney becomes an empty string rather than the text
                // "null"; two spaces separate the time from the paid amount.
                itemView.findViewById<TextView>(R.id.order_money_tv).text = "${order.createTime ?: ""}  实付 ${order.payMoney ?: ""}"
            }
            // A null orderId is passed on as an empty string.
            onClick(R.id.order_item) { ActivityNavigator.openOrderDetail(requireActivity(), getModel<OrderInfo>().orderId ?: "") }
        }
        vm.orderInfoData.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.recyclerView.models = it
            binding.emptyLayout.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() = vm.fetchOrderInfo(JsonUtils.toJson(mapOf("orderState" to requireArguments().getInt("state"))))

    companion object {
        // The state goes into the arguments Bundle so that requireArguments in load still finds it
        // after the fragment is recreated.
        fun newInstance(state: Int) = MyOrderFragment().apply { arguments = bundleOf("state" to state) }
    }
}
