/*
 * Runs account deregistration and logout requests and publishes each outcome through LiveData.
 * Both use the shared chain of IO transformer, HTTP error check and decryption into a
 * UserNetWorkBean. Each then turns the response into one object whose isSendSucceed flag tells
 * observers whether the server accepted the request. Only handleSuccess posts; on failure the user
 * sees a toast and neither LiveData changes.
 */
package com.cyravan.sunautodaren.ui.personcenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.AbstractDialogObserver
import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseDecryptor
import app.netlib.SubscribeOnIoTransformer
import app.network.ApiClient
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.AccountClearInfo
import com.cyravan.sunautodaren.bean.LoginCodeInfo
import com.dylanc.longan.logDebug
import com.cyravan.netlib.http.error.ApiException


class PersonCenterViewModel : ViewModel() {
    /**
     * Takes the results of logout().
     */
    var infoData = MutableLiveData<LoginCodeInfo>()
    /**
     * Takes the results of clearAccount().
     */
    var clearData = MutableLiveData<AccountClearInfo>()

    /**
     *
     * 请求账号注销信息
     */
    fun clearAccount() {
        ApiClient.service()
            .requestAccountClear()
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor<AccountClearInfo>(AccountClearInfo::class.java))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<AccountClearInfo>>(null) {
                override fun handleSuccess(resp: UserNetWorkBean<AccountClearInfo>) {

                    // Every success-path branch gives a non-null value. isSendSucceed is true only
                    // for code "200" with userData present.
                    var accountInfo: AccountClearInfo? = null
                    if ("200" == resp.code) {
                        if (resp.userData != null) {
                            accountInfo = resp.userData
                            // The flag is set on the decoded server object itself before it is
                            // posted, so observers read the server's fields together with the
                            // success flag.
                            accountInfo.isSendSucceed = true
                            logDebug("requestAccountClear info = ${accountInfo.toJson()}")
                        } else {
                            // Keeps the server message so the observer can show why clearing did
                            // not go through, along with isSendSucceed false.
                            accountInfo = AccountClearInfo(resp.msg,false)
                            logDebug("requestAccountClear msg = ${resp.msg}")

                        }
                    } else {
                        // A non-200 code gets the same message-carrying object as a missing
                        // userData, and the message is also shown as a short toast.
                        accountInfo = AccountClearInfo(resp.msg,false)
                        ToastUtils.showShort(resp.msg)
                    }
                    // postValue can be called from any thread. LiveData delivers the value on the
                    // main thread, and if several posts arrive before delivery, observers see only
                    // the latest.
                    clearData.postValue(accountInfo)

                }

                // No value is posted here, so clearData observers learn of network or HTTP errors
                // only through this toast.
                override fun handleFailure(err: ApiException) {
                    ToastUtils2.showToast(err.message)
                }

            })
    }


    /**
     *
     * 请求退出登录信息
     */
    fun logout() {
        ApiClient.service()
            .requestLogout()
            .compose(SubscribeOnIoTransformer())
            .map(HttpErrorChecker())
            .map(NetworkResponseDecryptor<LoginCodeInfo>(LoginCodeInfo::class.java))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<LoginCodeInfo>>(null) {
                override fun handleSuccess(resp: UserNetWorkBean<LoginCodeInfo>) {

                    // As in clearAccount, isSendSucceed is true only for code "200" with userData
                    // present. Every other success-path branch posts an object flagged false.
                    var loginCodeInfo: LoginCodeInfo? = null
                    if ("200" == resp.code) {
                        if (resp.userData != null) {
                            loginCodeInfo = resp.userData
                            loginCodeInfo.isSendSucceed = true
                            logDebug("requestLogout info = ${loginCodeInfo.toJson()}")
                        } else {
                            // Unlike clearAccount, this object carries no message, so observers
                            // cannot read resp.msg from it; the message is only logged.
                            loginCodeInfo = LoginCodeInfo(false)
                            logDebug("requestLogout msg = ${resp.msg}")

                        }
                    } else {
                        // A non-200 code is shown to the user as a toast instead of only being
                        // logged.
                        loginCodeInfo = LoginCodeInfo(false)
                        ToastUtils.showShort(resp.msg)
                    }
                    infoData.postValue(loginCodeInfo)

                }

                // As in clearAccount, infoData stays unchanged on failure.
                override fun handleFailure(err: ApiException) {
                    ToastUtils2.showToast(err.message)
                }

            })
    }
}
