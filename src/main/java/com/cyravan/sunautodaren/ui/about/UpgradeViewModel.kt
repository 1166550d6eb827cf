/*
 * Fetches upgrade information and publishes it through infoData for observers. requestUpgrade
 * passes this view model to ApiRequests as the callback, so the server reply comes back through
 * onSuccess, onError and onFinish below. Both onError and onFinish dismiss the shared progress
 * dialog.
 */
package com.cyravan.sunautodaren.ui.about

import androidx.lifecycle.MutableLiveData
import com.cyravan.netlib.http.callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.sunautodaren.bean.BaseModel
import com.dylanc.longan.logDebug
import app.network.ApiClient
import app.network.ApiRequests

class UpgradeViewModel : BaseViewModel(), ResultCallback {

    var infoData = MutableLiveData<UpdateAPKItem>()

    fun requestUpgrade() {
        ApiRequests.requestUpdateApk(ApiClient.service().getUpgradeInfo(), this)
    }

    override fun onStart(requestId: Int, isFromCache: Boolean) {
    }

    override fun onSuccess(obj: Any?, requestId: Int, isFromCache: Boolean) {
        // Replies not wrapped in BaseModel are ignored. Of the rest, only request id 3 is handled,
        // and a null data payload just logs the server msg.
        if (obj !is BaseModel<*>) return
        when (requestId) {
            3 -> {
                obj.data?.let {
                    val data = it as UpdateAPKItem
                    // postValue rather than setValue, so the value can be delivered even when the
                    // callback runs off the main thread.
                    infoData.postValue(data)
                    logDebug("GET_UPGRADE info = $data")
                } ?: run {
                    logDebug("GET_UPGRADE msg = ${obj.msg}")
                }
            }

        }
    }

    override fun onError(e: Throwable?, requestID: Int, isFromCache: Boolean) {
        AppProgressDialog.getInstance().dismiss()
        e?.let { ToastUtils.showShort(it.message) }
    }

    override fun onFinish(requestID: Int, isFromCache: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }

}
