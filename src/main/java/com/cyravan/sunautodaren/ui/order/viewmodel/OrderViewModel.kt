/*
 * Fetches a user's order list and one order's detail, and publishes each result through LiveData
 * for the UI to observe. Both methods send the Base64-encoded parameter through the same chain:
 * the IO transformer, an HTTP error check, then decryption into a typed UserNetWorkBean. The
 * callbacks decide what to post. The list call posts on every outcome, while the detail call posts
 * only from handleSuccess.
 */
package com.cyravan.sunautodaren.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AbstractDialogObserver
import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.network.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.OrderDetailInfo
import com.cyravan.sunautodaren.bean.OrderInfo
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.cyravan.netlib.http.error.ApiException

/**
 * Logs the message, tagged from the first stack frame that is not the logger's own.
 */
private fun logW(message: String) {
    LogUtils.w(message)
}

class OrderViewModel : ViewModel() {
    /**
     * Each completed fetchOrderInfo call posts here, including failures, which post an empty list.
     */
    var orderInfoData = MutableLiveData<List<OrderInfo>>()
    var infoData = MutableLiveData<OrderDetailInfo>()

    /**
     *
     * 请求订单信息表
     */
    fun fetchOrderInfo(param: String) {
        // A new list is made for each call, so every post gives observers a separate list. It
        // stays empty on failure, on a non-200 code or when userData is null.
        val usrOrderInfo: MutableList<OrderInfo> = mutableListOf<OrderInfo>()

        ApiClient.service()
            .requestOrderInfo(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<List<OrderInfo>>(object :
                TypeToken<List<OrderInfo>>() {}.type))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<OrderInfo>>>(null, false) {
                override fun handleFailure(err: ApiException) {
                    ToastUtils2.showToast(err.message)
                    // Failure still posts the empty list, so observers hear about every finished
                    // list request.
                    orderInfoData.postValue(usrOrderInfo)
                }

                override fun handleSuccess(resp: UserNetWorkBean<List<OrderInfo>>) {
                    // With the literal first, the comparison is null-safe: a null code goes to the
                    // else branch and shows resp.msg as a toast.
                    if ("200" == resp.code) {
                        if (resp.userData != null) {
                            usrOrderInfo.addAll(resp.userData)

                        } else {
                            logW("orderInfoData msg = ${resp.msg}")
                        }
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                    orderInfoData.postValue(usrOrderInfo)
                }


            })
    }

    /**
     *
     * 请求订单详情信息
     */
    fun fetchOrderDetail(param: String) {
        ApiClient.service()
            .requestOrderDetail(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor<OrderDetailInfo>(OrderDetailInfo::class.java))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<OrderDetailInfo>>(null, true) {
                override fun handleSuccess(resp: UserNetWorkBean<OrderDetailInfo>) {

                    // Stays null unless the code is "200" and userData is present, so infoData
                    // observers may receive null.
                    var OrderDetail: OrderDetailInfo? = null
                    if ("200" == resp.code) {
                        if (resp.userData != null) {
                            OrderDetail = resp.userData
                            logW("requestOrderDetail info = ${OrderDetail.toJson()}")
                        } else {
                            logW("requestOrderDetail msg = ${resp.msg}")
                        }
                    } else {
                        ToastUtils.showShort(resp.msg)
                    }
                    infoData.postValue(OrderDetail)

                }

                // Nothing is posted on failure, so infoData keeps its previous value and observers
                // get only the toast.
                override fun handleFailure(err: ApiException) {
                    ToastUtils2.showToast(err.message)
                }

            })
    }
}
