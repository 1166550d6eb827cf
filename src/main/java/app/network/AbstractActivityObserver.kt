/*
 * Base RxJava observer that ties a request to the shared AppProgressDialog and passes results to
 * handleSuccess or handleFailure for subclasses. When isLoadingShow is true, the dialog is shown
 * on subscription and dismissed in onNext, onComplete and onError. Errors are mapped with
 * toApiException.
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

abstract class AbstractActivityObserver<T>(
        private val activity: Activity?,
        private val isLoadingShow: Boolean = true,
        private val isNeedLogin: Boolean = true
) : Observer<T> {
    override fun onSubscribe(d: Disposable) {
        (activity ?: ActivityUtils.getTopActivity())?.let {
            if (isLoadingShow) {
                AppProgressDialog.getInstance().show(it)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
        val apiException = e.toApiException()
        // With isNeedLogin, a "401" ends here after logout, and handleFailure is never called for
        // it.
        if (isNeedLogin && apiException.code == "401") {
            App.onUnauthorized()
            UserManager.logout()
            return
        }
        handleFailure(apiException)
    }

    override fun onComplete() {
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
    }

    override fun onNext(t: T) {
        if (isLoadingShow) {
            AppProgressDialog.getInstance().dismiss()
        }
        handleSuccess(t)
    }

    abstract fun handleSuccess(t: T)

    abstract fun handleFailure(e: ApiException)
}
