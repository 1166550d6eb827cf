/*
 * Follows the same flow as AbstractActivityObserver, except that the shared dialog is dismissed in
 * onNext, onError and onComplete whatever isLoadingShow is; only the show in onSubscribe depends
 * on it. A "401" with isNeedLogin logs the user out instead of reaching handleFailure.
 */
package app.network

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.utils.UserManager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.netlib.http.error.toApiException

abstract class AbstractDialogObserver<T>(
        private val activity: Activity?,
        private val isLoadingShow: Boolean = true,
        private val isNeedLogin: Boolean = true
) : Observer<T> {
    /**
     * Unlike the primary constructor's default, this one-argument form turns the loading dialog
     * off.
     */
    constructor(
            activity: Activity?
    ) : this(activity, isLoadingShow = false, isNeedLogin = true)

    /**
     * Keeps the 401 logout handling on while letting the caller choose whether the dialog appears.
     */
    constructor(
            activity: Activity?,
            isLoadingShow: Boolean
    ) : this(activity, isLoadingShow, isNeedLogin = true)

    override fun onSubscribe(d: Disposable) {
        (activity ?: ActivityUtils.getTopActivity())?.let {
            if (isLoadingShow) {
                AppProgressDialog.getInstance().show(it)
            }
        }
    }


    override fun onError(e: Throwable) {
        AppProgressDialog.getInstance().dismiss()
        val apiException = e.toApiException()
        if (isNeedLogin && apiException.code == "401") {
            App.onUnauthorized()
            UserManager.logout()
            return
        }
        handleFailure(apiException)
    }

    override fun onComplete() {
        AppProgressDialog.getInstance().dismiss()
    }

    override fun onNext(t: T) {
        AppProgressDialog.getInstance().dismiss()
        handleSuccess(t)
    }

    abstract fun handleSuccess(t: T)

    abstract fun handleFailure(e: ApiException)
}
