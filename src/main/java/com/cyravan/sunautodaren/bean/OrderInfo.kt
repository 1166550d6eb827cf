package com.cyravan.sunautodaren.bean

/** A car order of one of the agent's customers, as the order list shows it. */
class OrderInfo(
    val orderId: String? = null,
    val carName: String? = null,
    val carImg: String? = null,
    val orderState: Int? = null,
    val stateText: String? = null,
    val payMoney: String? = null,
    val createTime: String? = null
) : BaseBean()

/** One order in full: the car, the buyer, the payment and the agent's commission on it. */
class OrderDetailInfo(
    val orderId: String? = null,
    val carName: String? = null,
    val carImg: String? = null,
    val carColor: String? = null,
    val carTakenStore: String? = null,
    val userName: String? = null,
    val userPhone: String? = null,
    val userIdNum: String? = null,
    val purchaseWay: String? = null,
    val payPre: String? = null,
    val payFix: String? = null,
    val payMoney: String? = null,
    val payPlace: String? = null,
    val payTime: String? = null,
    val takenTime: String? = null,
    val getPlateAddress: String? = null,
    val tradeCommission: String? = null,
    val commissionState: String? = null,
    val commissionCheckTime: String? = null,
    val cancelTime: String? = null,
    val refundTime: String? = null,
    val refundReason: String? = null
) : BaseBean()
