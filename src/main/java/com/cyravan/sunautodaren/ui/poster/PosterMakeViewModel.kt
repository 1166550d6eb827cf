package com.cyravan.sunautodaren.ui.poster

import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseDecryptor
import app.network.ApiClient
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.bean.QrCode
import com.cyravan.sunautodaren.utils.downloadFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The poster being made: besides recording shares, it fetches the agent's QR code.
 */
class PosterMakeViewModel : PosterViewModel() {

    /** The agent's QR code, downloaded: the local path of its picture. */
    fun requestQrCode(): Observable<String> = ApiClient.service().getShareQrCode()
        .map(HttpErrorChecker())
        .map(NetworkResponseDecryptor(QrCode::class.java))
        .flatMap { bean ->
            Observable.create<String> { emitter ->
                downloadFile(App.getContext(), bean.userData?.qrCodeUrl) {
                    emitter.onNext(it.absolutePath)
                    emitter.onComplete()
                }
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
