package com.cyravan.sunautodaren.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.netlib.HttpErrorChecker
import netlib.ListResponseDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.network.AbstractDialogObserver
import app.network.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.ServerStoreInfo
import com.dylanc.longan.g0_2
import com.dylanc.longan.i0_2
import com.google.gson.reflect.TypeToken
import netlib.error.ApiException

class ServerStoreInfoViewModel: ViewModel() {

    var serverStoreInfoData: MutableLiveData<List<ServerStoreInfo>> = MutableLiveData()
    fun loadServerStoreInfoList(param: String) {
        // Every path posts this list, and it is only filled when the code is "200" and userData is
        // not null. A failure, another code or missing data posts it empty, never null.
        val listData = ArrayList<ServerStoreInfo>()
        ApiClient.getService().getServerStoreInfoList(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(ListResponseDecryptor(object : TypeToken<List<ServerStoreInfo>>() {}.type))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<ServerStoreInfo>>>(null, false) {

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.show(e.message)
                    // Posting here lets observers end their wait even when the request failed.
                    serverStoreInfoData.postValue(listData)
                }

                override fun handleSuccess(t: UserNetWorkBean<List<ServerStoreInfo>>) {
                    if ("200" == t.code) {
                        val userInfo = t.userData
                        if (userInfo == null) {
                            val message = "ServerStoreInfo msg = ${t.msg}"
                            val level = g0_2.b.d()
                            // tag comes from the first stack frame outside the logger
                            val element = Thread.currentThread().stackTrace.firstOrNull { !i0_2.h(it) }
                            i0_2.i(level, element?.let { i0_2.c(it) } ?: "", message, null)
                        } else {
                            listData.addAll(userInfo)
                        }
                    } else {
                        // Even after the server message is shown, the empty list is still posted
                        // below.
                        ToastUtils.W(t.msg)
                    }
                    serverStoreInfoData.postValue(listData)
                }
            })
    }
}
