package com.cyravan.sunautodaren.utils

import com.blankj.utilcode.util.ActivityUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.cache.CacheReader
import com.cyravan.netlib.http.cache.CacheWriter
import com.cyravan.netlib.http.cache.LruCache
import com.cyravan.netlib.http.callback.ResultCallback
import com.cyravan.sunautodaren.App
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Runs a request off the main thread and reports it to a ResultCallback on the main thread:
 * onStart, then onSuccess or onError, then onFinish, each with the request's type code. With
 * cache on, the answer is also kept under key for loadCache.
 */
object MultipartUtils {

    private val lruCache: LruCache? by lazy {
        runCatching { LruCache(File(App.instance.cacheDir, "http")) }.getOrNull()
    }

    /** Shows the loading dialog over the top activity while the request runs. */
    @JvmStatic
    fun request(
        observable: Observable<NetworkBean>, disposable: CompositeDisposable?, type: Int,
        callback: ResultCallback, cache: Boolean, key: String?
    ) {
        ActivityUtils.getTopActivity()?.let { AppProgressDialog.getInstance().show(it) }
        run(cached(observable, cache, key), type, callback, false) { AppProgressDialog.getInstance().dismiss() }
            .also { disposable?.add(it) }
    }

    @JvmStatic
    fun requestNoDialog(observable: Observable<NetworkBean>, type: Int, callback: ResultCallback, cache: Boolean, key: String?) {
        run(cached(observable, cache, key), type, callback, false) {}
    }

    /** The update check, whose answer is plain JSON and never cached. */
    @JvmStatic
    fun <T> requestApk(observable: Observable<T>, type: Int, callback: ResultCallback, cache: Boolean, key: String?) {
        run(observable, type, callback, false) {}
    }

    /** Answers from the cache alone: the kept answer, or an empty one that says there is none. */
    @JvmStatic
    fun loadCache(key: String, type: Int, callback: ResultCallback) {
        run(Observable.just(key).map(CacheReader(lruCache)), type, callback, true) {}
    }

    /** One form part per file, named by the matching entry of names. */
    @JvmStatic
    fun filesToMultipartBodyParts(files: List<File>, names: List<String>): List<MultipartBody.Part> =
        files.mapIndexed { i, file ->
            MultipartBody.Part.createFormData(names[i], file.name, RequestBody.create(MediaType.parse("image/*"), file))
        }

    private fun cached(observable: Observable<NetworkBean>, cache: Boolean, key: String?): Observable<NetworkBean> =
        if (cache) observable.map(CacheWriter(key, lruCache)) else observable

    private fun <T> run(
        observable: Observable<T>, type: Int, callback: ResultCallback, isCache: Boolean, done: () -> Unit
    ): Disposable = observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { callback.onStart(type, isCache) }
        .subscribe({
            callback.onSuccess(it, type, isCache)
            callback.onFinish(type, isCache)
            done()
        }, {
            callback.onError(it, type, isCache)
            callback.onFinish(type, isCache)
            done()
        })
}
