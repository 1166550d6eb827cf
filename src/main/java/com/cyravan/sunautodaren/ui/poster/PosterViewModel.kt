package com.cyravan.sunautodaren.ui.poster

import androidx.lifecycle.Lifecycle
import app.netlib.HttpErrorChecker
import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.bindLifecycle
import app.network.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.encodeParams
import com.cyravan.sunautodaren.App
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.CategoryInfo
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.bean.PosterTag
import com.cyravan.sunautodaren.bean.QrCode
import com.cyravan.sunautodaren.utils.downloadFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.reflect.TypeToken

/**
 * The agent's posters: the gallery's categories, brands and posters, the QR code that goes on
 * them, and the record of each share.
 */
open class PosterViewModel : BaseViewModel() {

    /** The agent's QR code as fetched by [fetchPosters]: the local path of its picture. */
    var posterId: String? = null

    /** Fetches the agent's QR code for the posters and keeps it in [posterId]. */
    fun fetchPosters(): Observable<String> = requestQrCode().doOnNext { posterId = it }

    /** The agent's QR code, downloaded: the local path of its picture, handed on on the main thread. */
    fun requestQrCode(): Observable<String> = ApiClient.service().getShareQrCode()
        .decoded(NetworkResponseDecryptor(QrCode::class.java))
        .flatMap { bean ->
            Observable.create<String> { emitter ->
                downloadFile(App.getContext(), bean.userData?.qrCodeUrl) {
                    emitter.onNext(it.absolutePath)
                    emitter.onComplete()
                }
            }
        }
        .observeOn(AndroidSchedulers.mainThread())

    /** The gallery's categories. */
    fun fetchCategories(): Observable<UserNetWorkBean<List<CategoryInfo>>> =
        ApiClient.service().getPosterCategories()
            .decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<CategoryInfo>>() {}.type))

    /** The brands of category [categoryId]. */
    fun fetchBrands(categoryId: Int?): Observable<UserNetWorkBean<List<PosterTag>>> =
        ApiClient.service().getPosterTags(mapOf("categoryId" to categoryId).encodeParams()!!)
            .decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<PosterTag>>() {}.type))

    /** The posters of category [categoryId], only brand [tagId]'s when it is given. */
    fun fetchPosterList(categoryId: Int?, tagId: Int?): Observable<UserNetWorkBean<List<Poster>>> =
        ApiClient.service().listPosters(mapOf("categoryId" to categoryId, "tagId" to tagId).encodeParams()!!)
            .decoded(NetworkResponseTypeDecryptor(object : TypeToken<List<Poster>>() {}.type))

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
