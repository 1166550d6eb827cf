/*
 * Loads the visit history for a caller-supplied parameter and exposes it through LiveData. The
 * parameter is Base64-encoded, requested through ApiClient, passed through HttpErrorChecker, and
 * decrypted into a list via the type from VisitHistoryTypeToken. The result is then observed on
 * the Android main thread.
 */
package com.cyravan.sunautodaren.ui.history.visit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.dylanc.longan.logDebug

import app.network.ApiClient
import app.network.AbstractDialogObserver

import app.netlib.NetworkResponseTypeDecryptor
import io.reactivex.android.schedulers.AndroidSchedulers
import app.netlib.HttpErrorChecker
import app.netlib.SubscribeOnIoTransformer

import com.cyravan.netlib.http.error.ApiException

class VisitHistoryViewModel : ViewModel() {

    /**
     * 参观历史
     */
    var visitorHistoryInfoData = MutableLiveData<MutableList<ShareOrVisitorHistoryInfo>>()

    fun loadVisitHistory(param: String) {
        // Created per call, so every load posts only its own records and stays empty unless the
        // reply carries data.
        val list = mutableListOf<ShareOrVisitorHistoryInfo>()
        ApiClient.service()
            .getVisitorHistory(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<MutableList<ShareOrVisitorHistoryInfo>>(VisitHistoryTypeToken().type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<MutableList<ShareOrVisitorHistoryInfo>>>(null, false) {
                override fun handleSuccess(t: UserNetWorkBean<MutableList<ShareOrVisitorHistoryInfo>>) {
                    // Success requires the string code "200"; any other code shows the message as
                    // a toast.
                    if ("200" == t.code) {
                        t.userData?.let {
                            list.addAll(it)
                        } ?: logDebug("visitorInfoData msg = ${t.msg}")
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Posting after the branch means every handled reply, including non-200 ones,
                    // updates observers.
                    visitorHistoryInfoData.postValue(list)
                }

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    // On failure the toast shows the exception message, and the still-empty list
                    // is posted so observers see no records.
                    visitorHistoryInfoData.postValue(list)
                }

            })

    }

}
