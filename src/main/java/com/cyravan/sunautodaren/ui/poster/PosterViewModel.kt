package com.cyravan.sunautodaren.ui.poster

import androidx.lifecycle.Lifecycle
import app.netlib.HttpErrorChecker
import app.netlib.bindLifecycle
import app.network.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.encodeParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The agent's posters: records each share of one on the server.
 */
open class PosterViewModel : BaseViewModel() {

    /** Records that the poster [id] was shared; it runs while [lifecycle] lasts, nobody waits for it. */
    fun refresh(lifecycle: Lifecycle, id: String) {
        ApiClient.service().uploadShareType(mapOf("shareType" to "SHARE_POSTER", "id" to id).encodeParams()!!)
            .map(HttpErrorChecker())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
            .subscribe({}, { LogUtils.e(it) })
    }
}
