package com.cyravan.sunautodaren.ui.article.arts

import app.netlib.decoded
import app.netlib.NetworkResponseTypeDecryptor
import app.network.ApiClient
import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.common.utils.encodeParams
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.ArticleCategory
import com.cyravan.sunautodaren.bean.Page
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * The articles to share, page by page, all or those of a category or brand and of a search
 * keyword; a direction that is switched off fetches nothing.
 */
class ArticleViewModel : BasePagingViewModel() {
    private var refreshOn = true
    private var loadMoreOn = true
    var categoryId: Int? = null
    var brandId: Long? = null
    var keyword: String? = null

    fun setRefreshEnabled(enabled: Boolean) {
        refreshOn = enabled
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreOn = enabled
    }

    /** The first page on refresh, else the next one. */
    fun fetchArticles(isRefresh: Boolean): Observable<UserNetWorkBean<Page<Article>>> {
        if (if (isRefresh) !refreshOn else !loadMoreOn) return Observable.empty()
        val prevPageNum = pageNum
        pageNum = if (isRefresh) 1 else pageNum + 1
        val type = object : TypeToken<Page<Article>>() {}.type
        return ApiClient.service().listArticles(mapOf("pageNum" to pageNum, "pageSize" to pageSize, "categoryId" to categoryId, "brandId" to brandId, "keyword" to keyword).encodeParams()!!)
            .decoded(NetworkResponseTypeDecryptor<Page<Article>>(type))
            .doOnError { pageNum = prevPageNum }
    }

    fun fetchCategories(): Observable<UserNetWorkBean<List<ArticleCategory>>> =
        ApiClient.service().getArticleCategories()
            .decoded(NetworkResponseTypeDecryptor<List<ArticleCategory>>(object : TypeToken<List<ArticleCategory>>() {}.type))
}
