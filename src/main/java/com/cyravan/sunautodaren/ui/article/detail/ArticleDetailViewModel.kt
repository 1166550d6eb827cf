package com.cyravan.sunautodaren.ui.article.detail

import android.content.Intent
import androidx.lifecycle.w_2
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.QrCode
import io.reactivex.b0_2
import app.network.ApiClient
import transformer.BeanMapper
import transformer.LifecycleClassTransformer

class ArticleDetailViewModel : BaseViewModel() {

    var article: Article? = null
        private set

    private var articleId: Long? = null


    fun collectArticle(lifecycle: w_2, articleId: Long?) {
        // A null id silently skips the request.
        articleId ?: return
        val params = toJsonBase64(mapOf("id" to articleId))
        ApiClient.api
            .collectArticle(params)
            .s(LifecycleClassTransformer(lifecycle, Unit::class.java))
            .a()
    }

    fun fetchArticle(): b0_2<UserNetWorkBean<Article>> {
        // Without an id no request is made and the Throwable is handed to b0_2.o2 instead, so
        // calling this before readArticleId never reaches the API.
        val articleId = this.articleId ?: return b0_2.o2(Throwable("文章Id不存在"))
        val params = toJsonBase64(mapOf("articleId" to articleId))
        return ApiClient.api.getArticle(params)
            .B0(BeanMapper(Article::class.java))
            .J3 {
                // Caches the article as a side effect; a null userData clears it.
                article = it.userData
                it
            }
    }

    fun fetchQrCode(): b0_2<QrCode> {
        return ApiClient.api.getShareQrCode()
            .B0(BeanMapper(QrCode::class.java))
            .J3 {
                it.userData
            }
    }

    /**
     * 读取文章Id
     * */
    fun readArticleId(intent: Intent?) {
        // getLongExtra returns -1 when the "ID" extra is absent, so -1 is turned into null; a null
        // intent also leaves articleId null.
        articleId = intent?.getLongExtra("ID", -1)
        if (articleId == -1L) {
            articleId = null
        }
    }
}
