/*
 * Loads store location data and a single store's details, exposing each result through its own
 * LiveData. All three requests share one chain: the parameter is Base64-encoded, passed through
 * SubscribeOnIoTransformer, checked by HttpErrorChecker, decrypted, then handled by an
 * AbstractDialogObserver. The two list loaders post a list on success and on failure, empty unless
 * the response code is "200" with data. loadServerStoreInfo instead posts null when there is no
 * usable data and posts nothing on failure. The calls are independent, and a later response
 * replaces the earlier value in its LiveData.
 */
package com.cyravan.sunautodaren.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.NetworkResponseDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.network.AbstractDialogObserver
import app.network.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.ServerStoreInfo
import com.cyravan.sunautodaren.bean.StoreLatLonInfo
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.cyravan.netlib.http.error.ApiException

class StoreViewModel : ViewModel(){

    /**
     * Filled by loadStoreLatLonInfo; receives an empty list when the call fails or the server
     * sends no data.
     */
    var storeLatLonInfoData: MutableLiveData<List<StoreLatLonInfo>> = MutableLiveData()
    /**
     * Same element type as storeLatLonInfoData but filled only by the zone request, so the two
     * results never mix.
     */
    var storeZoneLatLonInfoData: MutableLiveData<List<StoreLatLonInfo>> = MutableLiveData()
    /**
     * Single store detail; may hold null after a response without usable data.
     */
    var infoData: MutableLiveData<ServerStoreInfo> = MutableLiveData()

    fun loadStoreLatLonInfo(param: String) {
        // Built per call, so overlapping calls never share or append to one list.
        val listData = ArrayList<StoreLatLonInfo>()
        ApiClient.service().getStoreLatLonInfo(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<List<StoreLatLonInfo>>(object : TypeToken<List<StoreLatLonInfo>>() {}.type))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<StoreLatLonInfo>>>(null, true) {

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    storeLatLonInfoData.postValue(listData)
                }

                override fun handleSuccess(t: UserNetWorkBean<List<StoreLatLonInfo>>) {
                    // Example: code "404" shows the server message as a toast and posts the
                    // still-empty list; code "200" with null userData only logs.
                    if ("200" == t.code) {
                        val userInfo = t.userData
                        if (userInfo == null) {
                            val message = "ServerStoreLatLonInfo msg = ${t.msg}"
                            LogUtils.d(message)
                        } else {
                            listData.addAll(userInfo)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    storeLatLonInfoData.postValue(listData)
                }
            })
    }

    /**
     * Same flow as loadStoreLatLonInfo but against the zone endpoint, posting to
     * storeZoneLatLonInfoData instead.
     */
    fun loadStoreZoneLatLonInfo(param: String) {
        val listData = ArrayList<StoreLatLonInfo>()
        ApiClient.service().getStoreZoneLatLonInfo(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<List<StoreLatLonInfo>>(object : TypeToken<List<StoreLatLonInfo>>() {}.type))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<StoreLatLonInfo>>>(null, false) {

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    storeZoneLatLonInfoData.postValue(listData)
                }

                override fun handleSuccess(t: UserNetWorkBean<List<StoreLatLonInfo>>) {
                    if ("200" == t.code) {
                        val userInfo = t.userData
                        if (userInfo == null) {
                            val message = "ServerStoreLatLonInfo msg = ${t.msg}"
                            LogUtils.d(message)
                        } else {
                            listData.addAll(userInfo)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    storeZoneLatLonInfoData.postValue(listData)
                }
            })
    }

    /**
     * Decrypts a single object using its class rather than a TypeToken, because no generic list
     * type has to be preserved.
     */
    fun loadServerStoreInfo(param: String) {
        ApiClient.service().getServerStoreInfo(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor(ServerStoreInfo::class.java))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<ServerStoreInfo>>(null, false) {
                // Nothing is posted here, so infoData keeps its previous value and observers
                // receive no update on failure.
                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                }

                override fun handleSuccess(t: UserNetWorkBean<ServerStoreInfo>) {
                    // Stays null unless the code is "200" with data, so observers must handle a
                    // null store; for example, code "500" shows a toast and then posts null.
                    var info: ServerStoreInfo? = null
                    if ("200" == t.code) {
                        val userInfo = t.userData
                        if (userInfo != null) {
                            info = userInfo
                            val message = "requestServerStoreData info = ${info.toJson()}"
                            LogUtils.d(message)
                        } else {
                            val message = "requestServerStoreData msg = ${t.msg}"
                            LogUtils.d(message)
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Posted in every success case, so a null here means the server replied but
                    // supplied no store.
                    infoData.postValue(info)
                }
            })
    }
}
