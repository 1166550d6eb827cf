/*
 * Holds the state for one article detail screen. readArticleId must run first, because it stores
 * the id that fetchArticle needs. fetchArticle then loads and decrypts the article and caches it
 * in article as a side effect of the returned Observable. collectArticle and fetchQrCode are
 * separate requests. collectArticle subscribes itself, bound to the given lifecycle. fetchQrCode
 * hands the decoded stream back to the caller.
 */
package com.cyravan.sunautodaren.ui.article.detail

import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.QrCode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.netlib.HttpErrorChecker
import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor
import app.netlib.bindLifecycle
import com.blankj.utilcode.util.LogUtils
import app.network.ApiClient

class ArticleDetailViewModel : BaseViewModel() {

    /**
     * Filled only when a fetchArticle stream emits, so it stays null until the caller subscribes
     * and the request succeeds.
     */
    var article: Article? = null
        private set

    private var articleId: Long? = null


    fun collectArticle(lifecycle: Lifecycle, articleId: Long?) {
        // A null id makes this a silent no-op. When a request is sent, success is ignored and
        // errors are only logged.
        articleId ?: return
        // The request sends this id under the key "id", while fetchArticle uses "articleId".
        val params = mapOf("id" to articleId).toJsonBase64()!!
        ApiClient.service()
            .collectArticle(params)
            .map(HttpErrorChecker())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
            .subscribe({}, { LogUtils.e(it) })
    }

    fun fetchArticle(): Observable<UserNetWorkBean<Article>> {
        // Without an id no request is made and the Throwable is handed to Observable.error
        // instead, so calling this before readArticleId never reaches the API.
        val articleId = this.articleId ?: return Observable.error(Throwable("文章Id不存在"))
        val params = mapOf("articleId" to articleId).toJsonBase64()!!
        return ApiClient.service().getArticle(params)
            .decoded(NetworkResponseDecryptor(Article::class.java))
            .map {
                // The result is cached here, inside map, so each subscriber triggers a new request
                // and overwrites the cache.
                article = it.userData
                it
            }
    }

    fun fetchQrCode(): Observable<QrCode> {
        return ApiClient.service().getShareQrCode()
            .decoded(NetworkResponseDecryptor(QrCode::class.java))
            .map {
                it.userData
            }
    }

    /**
     * 读取文章Id
     * */
    fun readArticleId(intent: Intent?) {
        // A null intent gives null. A missing extra gives the default -1, which the next check
        // also turns into null.
        articleId = intent?.getLongExtra("ID", -1)
        if (articleId == -1L) {
            articleId = null
        }
    }
}
