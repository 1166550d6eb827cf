/*
 * Fetches a list of server store records and publishes it through serverStoreInfoData. The request
 * string is Base64-encoded, then passed through SubscribeOnIoTransformer, HttpErrorChecker and a
 * typed decryptor before the observer handles the result. Every outcome, failure included, posts a
 * list, so observers always get an update; the list is empty unless the server answers code "200"
 * with data.
 */
package com.cyravan.sunautodaren.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.network.AbstractDialogObserver
import app.network.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.ServerStoreInfo
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.cyravan.netlib.http.error.ApiException

class ServerStoreInfoViewModel: ViewModel() {

    var serverStoreInfoData: MutableLiveData<List<ServerStoreInfo>> = MutableLiveData()
    fun loadServerStoreInfoList(param: String) {
        // A fresh list per call keeps each load's results separate; if nothing is added, the empty
        // list is what gets posted.
        val listData = ArrayList<ServerStoreInfo>()
        ApiClient.service().getServerStoreInfoList(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<List<ServerStoreInfo>>(object : TypeToken<List<ServerStoreInfo>>() {}.type))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<ServerStoreInfo>>>(null, false) {

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    // Posting the empty list on failure lets observers stop waiting even though
                    // there is no data.
                    serverStoreInfoData.postValue(listData)
                }

                override fun handleSuccess(t: UserNetWorkBean<List<ServerStoreInfo>>) {
                    // The code is compared as a string, so a null or any non-"200" code takes the
                    // toast branch and leaves the list empty.
                    if ("200" == t.code) {
                        val userInfo = t.userData
                        if (userInfo == null) {
                            val message = "ServerStoreInfo msg = ${t.msg}"
                            LogUtils.d(message)
                        } else {
                            listData.addAll(userInfo)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // postValue may be called from any thread, and LiveData delivers the value on
                    // the main thread.
                    serverStoreInfoData.postValue(listData)
                }
            })
    }
}
