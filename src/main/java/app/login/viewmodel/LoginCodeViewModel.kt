package app.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiClient
import app.network.ApiRequests
import app.netlib.decodeBean
import callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.bean.LoginCodeInfo
import com.cyravan.sunautodaren.bean.LoginCodeInfoBaseBean
import com.dylanc.longan.g0_2
import com.dylanc.longan.i0_2

class LoginCodeViewModel : ViewModel(), ResultCallback {

    var infoData: MutableLiveData<LoginCodeInfo> = MutableLiveData()
    var infoLoginData: MutableLiveData<LoginCodeInfoBaseBean> = MutableLiveData()

    override fun onStart(requestCode: Int, isCache: Boolean) {

    }

    override fun onSuccess(result: Any?, requestCode: Int, isCache: Boolean) {
        // Results that are not a NetworkBean are ignored, and so are request codes other than 0
        // and 1.
        if (result is NetworkBean) {
            val item = result.decodeBean()
            val data = item.data
            // log tag is taken from the first stack frame outside the logger
            i0_2.i(g0_2.b.d(), Thread.currentThread().stackTrace.find { !i0_2.h(it) }?.let { i0_2.c(it) } ?: "", "GET_LOGIN_CODE data = $data", null)
            when (requestCode) {
                0 -> {
                    // Request 0 always posts a value: a parse failure and a non-"200" code both
                    // post LoginCodeInfo(false).
                    if ("200" == item.code) {
                        var loginCodeInfo: LoginCodeInfo? = null
                        // Parse errors are swallowed and leave the value null, which the null
                        // check below handles.
                        try {
                            loginCodeInfo = JsonUtils.fromJson(data, LoginCodeInfo::class.java)
                        } catch (e: Exception) {

                        }
                        if (null != loginCodeInfo) {
                            // Success is set here regardless of what the parsed JSON held.
                            loginCodeInfo.isSendSucceed = true
                            i0_2.i(g0_2.b.d(), Thread.currentThread().stackTrace.find { !i0_2.h(it) }?.let { i0_2.c(it) } ?: "", "GET_LOGIN_CODE info = " + loginCodeInfo.toJson(), null)
                        } else {
                            loginCodeInfo = LoginCodeInfo(false)
                            i0_2.i(g0_2.b.d(), Thread.currentThread().stackTrace.find { !i0_2.h(it) }?.let { i0_2.c(it) } ?: "", "GET_LOGIN_CODE msg = ${item.msg}", null)
                        }
                        // postValue allows calling from a background thread. If several values are
                        // posted before the main thread runs, observers see only the last one.
                        infoData.postValue(loginCodeInfo)
                    } else {
                        ToastUtils.W(item.msg)
                        infoData.postValue(LoginCodeInfo(false))
                    }
                }
                1 -> {
                    // Request 1 posts only on success, so a parse failure or a non-"200" code
                    // leaves infoLoginData unchanged.
                    if ("200" == item.code) {
                        var loginInfo: LoginCodeInfoBaseBean? = null
                        try {
                            loginInfo = JsonUtils.fromJson(data, LoginCodeInfoBaseBean::class.java)
                        } catch (e: Exception) {

                        }
                        if (null != loginInfo) {
                            infoLoginData.postValue(loginInfo)
                            i0_2.i(g0_2.b.d(), Thread.currentThread().stackTrace.find { !i0_2.h(it) }?.let { i0_2.c(it) } ?: "", "LOGIN info = " + loginInfo.toJson(), null)
                        } else {
                            i0_2.i(g0_2.b.d(), Thread.currentThread().stackTrace.find { !i0_2.h(it) }?.let { i0_2.c(it) } ?: "", "LOGIN msg = ${item.msg}", null)
                        }

                    } else {
                        ToastUtils.W(item.msg)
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
        // A null error still dismisses the dialog but shows no toast.
        error?.let {
            ToastUtils.W(it.message)
        }
    }

    fun sendLoginCode(param: String) {
        // The parameter is sent Base64-encoded from its UTF-8 bytes.
        ApiRequests.requestNetworkBean(ApiClient.apiService().sendLoginCode(Base64Utils.encodeUTF8(param)), this)
    }

    fun login(param: String) {
        ApiRequests.requestNetworkBeanAlt(ApiClient.apiService().login(Base64Utils.encodeUTF8(param)), this)
    }


}
