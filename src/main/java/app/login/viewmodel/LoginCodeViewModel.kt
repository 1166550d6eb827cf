/*
 * Drives the login-code screen. sendLoginCode and login encode their parameter with
 * Base64Utils.encodeUTF8 and pass the service call to ApiRequests, with this view model as the
 * ResultCallback. Replies arrive in onSuccess, which decodes the NetworkBean and routes it by
 * request code into one of two LiveData fields for the UI to observe. onFinish and onError close
 * the shared AppProgressDialog, and failures appear as short toasts.
 */
package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiClient
import app.network.ApiRequests
import app.netlib.decodeBean
import com.cyravan.netlib.http.callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.bean.LoginCodeInfo
import com.cyravan.sunautodaren.bean.LoginCodeInfoBaseBean
import com.dylanc.longan.logDebug

class LoginCodeViewModel : ViewModel(), ResultCallback {

    /**
     * Carries the outcome of request code 0. A LoginCodeInfo(false) stands for a non-200 reply or
     * unparsable data, so observers get a value for every handled code-0 reply.
     */
    var infoData: MutableLiveData<LoginCodeInfo> = MutableLiveData()
    /**
     * Posted only when a request code 1 reply has code "200" and its data parses; every other case
     * leaves it unchanged.
     */
    var infoLoginData: MutableLiveData<LoginCodeInfoBaseBean> = MutableLiveData()

    override fun onStart(requestCode: Int, isCache: Boolean) {

    }

    override fun onSuccess(result: Any?, requestCode: Int, isCache: Boolean) {
        // Results of any other type are ignored, as are request codes other than 0 and 1.
        if (result is NetworkBean) {
            val item = result.decodeBean()
            val data = item.data
            logDebug("GET_LOGIN_CODE data = $data")
            when (requestCode) {
                0 -> {
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success.
                    if ("200" == item.code) {
                        var loginCodeInfo: LoginCodeInfo? = null
                        // A parse exception is swallowed and leaves loginCodeInfo null, which the
                        // else branch turns into a failed result.
                        try {
                            loginCodeInfo = JsonUtils.fromJson(data, LoginCodeInfo::class.java)
                        } catch (e: Exception) {

                        }
                        if (null != loginCodeInfo) {
                            loginCodeInfo.isSendSucceed = true
                            logDebug("GET_LOGIN_CODE info = " + loginCodeInfo.toJson())
                        } else {
                            loginCodeInfo = LoginCodeInfo(false)
                            logDebug("GET_LOGIN_CODE msg = ${item.msg}")
                        }
                        // postValue may be called from any thread; observers receive the value on
                        // the main thread.
                        infoData.postValue(loginCodeInfo)
                    } else {
                        ToastUtils.showShort(item.msg)
                        infoData.postValue(LoginCodeInfo(false))
                    }
                }
                1 -> {
                    if ("200" == item.code) {
                        var loginInfo: LoginCodeInfoBaseBean? = null
                        try {
                            loginInfo = JsonUtils.fromJson(data, LoginCodeInfoBaseBean::class.java)
                        } catch (e: Exception) {

                        }
                        if (null != loginInfo) {
                            infoLoginData.postValue(loginInfo)
                            logDebug("LOGIN info = " + loginInfo.toJson())
                        } else {
                            logDebug("LOGIN msg = ${item.msg}")
                        }

                    } else {
                        // Only a toast here, so observers of infoLoginData see no change on a
                        // failed login.
                        ToastUtils.showShort(item.msg)
                    }
                }
            }
        }
    }

    override fun onFinish(requestCode: Int, isCache: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }

    override fun onError(error: Throwable?, requestCode: Int, isCache: Boolean) {
        AppProgressDialog.getInstance().dismiss()
        error?.let {
            ToastUtils.showShort(it.message)
        }
    }

    fun sendLoginCode(param: String) {
        ApiRequests.requestNetworkBean(ApiClient.service().sendLoginCode(Base64Utils.encodeUTF8(param)), this)
    }

    fun login(param: String) {
        ApiRequests.requestNetworkBeanAlt(ApiClient.service().login(Base64Utils.encodeUTF8(param)), this)
    }


}
