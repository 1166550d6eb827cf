/*
 * Loads the share history for a caller-supplied parameter and publishes it through LiveData. The
 * parameter is Base64-encoded, sent through ApiClient, checked by HttpErrorChecker, and decrypted
 * into a list using the type from ShareHistoryTypeToken. Results are then observed on the Android
 * main thread.
 */
package com.cyravan.sunautodaren.ui.history.share.viewmodel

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

class ShareHistoryViewModel : ViewModel() {

    /**
     * 分享历史
     */
    var shareHistoryInfoData = MutableLiveData<MutableList<ShareOrVisitorHistoryInfo>>()

    fun loadShareHistory(param: String) {

        // A fresh list per call, so each load posts only its own records and never accumulates
        // earlier ones.
        val list = mutableListOf<ShareOrVisitorHistoryInfo>()
        ApiClient.service()
            .getShareHistory(Base64Utils.encodeUTF8(param))
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseTypeDecryptor<MutableList<ShareOrVisitorHistoryInfo>>(ShareHistoryTypeToken().type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                AbstractDialogObserver<UserNetWorkBean<MutableList<ShareOrVisitorHistoryInfo>>>(null, false) {
                override fun handleSuccess(t: UserNetWorkBean<MutableList<ShareOrVisitorHistoryInfo>>) {
                    // The code is compared as a string; only "200" counts as success.
                    if ("200" == t.code) {
                        t.userData?.let {
                            list.addAll(it)
                        } ?: logDebug("shareInfoData msg = ${t.msg}")
                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // Posted on both branches, so a non-200 reply still delivers an empty list.
                    shareHistoryInfoData.postValue(list)
                }

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                    // Failures also post the empty list, so observers receive a result instead of
                    // no update.
                    shareHistoryInfoData.postValue(list)
                }

            })
    }

}
