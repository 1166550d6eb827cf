package com.cyravan.sunautodaren.ui.about

import androidx.lifecycle.MutableLiveData
import callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.sunautodaren.bean.BaseModel
import com.dylanc.longan.g0
import com.dylanc.longan.i0
import app.network.ApiClient
import app.network.ApiRequests

/**
 * Passes itself as the ResultCallback, so responses arrive in the overrides below.
 */
class UpgradeViewModel : BaseViewModel(), ResultCallback {

    var infoData = MutableLiveData<UpdateAPKItem>()

    fun requestUpgrade() {
        ApiRequests.requestUpdateApk(ApiClient.getInstance().getUpgradeInfo(), this)
    }

    override fun onStart(requestId: Int, isFromCache: Boolean) {
    }

    override fun onSuccess(obj: Any?, requestId: Int, isFromCache: Boolean) {
        if (obj !is BaseModel<*>) return
        when (requestId) {
            // Only request id 3 is handled; results for other ids are ignored.
            3 -> {
                obj.data?.let {
                    val data = it as UpdateAPKItem
                    // postValue lets this callback run off the main thread.
                    infoData.postValue(data)
                    val message = "GET_UPGRADE info = $data"
                    val level = g0.b.d()
                    // tag comes from the first stack frame the logger does not filter out
                    val caller = Thread.currentThread().stackTrace.find { element -> !i0.h(element) }
                    i0.i(level, caller?.let { element -> i0.c(element) } ?: "", message, null)
                } ?: run {
                    val message = "GET_UPGRADE msg = ${obj.msg}"
                    val level = g0.b.d()
                    // tag comes from the first stack frame the logger does not filter out
                    val caller = Thread.currentThread().stackTrace.find { element -> !i0.h(element) }
                    i0.i(level, caller?.let { element -> i0.c(element) } ?: "", message, null)
                }
            }

        }
    }

    override fun onError(e: Throwable?, requestID: Int, isFromCache: Boolean) {
        // onError and onFinish both dismiss the dialog; a null throwable shows no toast.
        AppProgressDialog.getInstance().dismiss()
        e?.let { ToastUtils.W(it.message) }
    }

    override fun onFinish(requestID: Int, isFromCache: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }

}
