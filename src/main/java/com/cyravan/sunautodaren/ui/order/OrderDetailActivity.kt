/*
 * Fetches one order by the id in the key_index extra, sent as a one-field JSON object. When
 * OrderViewModel's infoData delivers the order, the car picture is loaded and each labelled text
 * view is filled. A null order from the view model leaves the screen untouched.
 */
package com.cyravan.sunautodaren.ui.order

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.ui.binding.ActivityOrderDetailBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.ui.order.viewmodel.OrderViewModel
import com.cyravan.sunautodaren.utils.ImageLoader

/** One order ("key_index", its id as a String): the car, the buyer, the payment and the commission. */
class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding>() {
    private val vm: OrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = "订单详情"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        vm.infoData.observe(this) { order ->
            order ?: return@observe
            ImageLoader.loadUrl(this, binding.carImgIv, order.carImg)
            with(binding) {
                // Pairs each view with its text so that one loop sets them all. Ordinary fields
                // print "null" after their label when missing, because Kotlin string templates
                // format null that way. The cancel time, refund time and refund reason lines
                // become null instead, so their views end up with no text when the order has none.
                listOf(
                    orderIdTv to "订单编号：${order.orderId}", carNameTv to order.carName,
                    carColorTv to "颜色：${order.carColor}", carTakenStoreTv to "提车门店：${order.carTakenStore}",
                    userNameTv to "购车人：${order.userName}", userPhoneTv to "联系电话：${order.userPhone}",
                    userIdNumTv to "证件号码：${order.userIdNum}", purchaseWayTv to "购车方式：${order.purchaseWay}",
                    payPreTv to "定金：${order.payPre}", payFixTv to "尾款：${order.payFix}",
                    payMoneyTv to "实付金额：${order.payMoney}", payPlaceTv to "支付方式：${order.payPlace}",
                    payTimeTv to "支付时间：${order.payTime}", takenTimeTv to "提车时间：${order.takenTime}",
                    getPlateAddressTv to "上牌地址：${order.getPlateAddress}", tradeCommissionTv to "成交佣金：${order.tradeCommission}",
                    commissionStateTv to "佣金状态：${order.commissionState}", commissionCheckTimeTv to "佣金核算：${order.commissionCheckTime}",
                    orderCancelTimeTv to order.cancelTime?.let { "取消时间：$it" }, orderRefundTimeTv to order.refundTime?.let { "退款时间：$it" },
                    orderRefundReasonTv to order.refundReason?.let { "退款原因：$it" }
                ).forEach { (view: TextView, text) -> view.text = text }
            }
        }
        // The body is a single-field JSON object, e.g. {"orderId":"123"} for the extra "123".
        vm.fetchOrderDetail(JsonUtils.toJson(mapOf("orderId" to intent.getStringExtra("key_index"))))
    }
}
