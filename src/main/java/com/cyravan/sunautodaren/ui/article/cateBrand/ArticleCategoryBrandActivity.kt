/*
 * Shows a paged list of articles, narrowed by the category or brand from the intent and by an
 * optional keyword, all of which are held on the view model that builds the request. The page's
 * refresh and load-more callbacks both go through load(), which passes whether this is a refresh.
 * A search only sets the keyword and triggers a refresh. Each result is handed to the page
 * together with a HasNextPageCheck of the response, which decides whether more can be loaded.
 */
package com.cyravan.sunautodaren.ui.article.cateBrand

import android.os.Bundle
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ArticleCateBrandBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.ArticleCategory
import com.cyravan.sunautodaren.bean.Brand
import com.cyravan.sunautodaren.bean.Page
import com.cyravan.sunautodaren.ui.article.arts.ArticleViewModel
import com.cyravan.sunautodaren.ui.article.arts.HasNextPageCheck
import com.cyravan.sunautodaren.ui.article.arts.ItemBinder
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * The articles of a category ("CATEGORY") or a brand ("BRAND"), or all of them when neither is
 * given, page by page, narrowed by the search field on the keyboard's search action.
 */
class ArticleCategoryBrandActivity : BaseBindingActivity<ArticleCateBrandBinding>() {
    private val vm: ArticleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category = intent.getParcelableExtra<ArticleCategory>("CATEGORY")
        val brand = intent.getParcelableExtra<Brand>("BRAND")
        // Both ids are set before the first refresh below, and they stay null when their extra is
        // absent.
        vm.categoryId = category?.categoryId
        vm.brandId = brand?.brandId
        // The title falls back from the category text, to the brand name, to a generic search
        // title.
        setToolbar(category?.text ?: brand?.brand ?: "搜索文章")
        binding.recycler.linear().setup {
            addType<Article>(R.layout.item_article)
            onBind(ItemBinder)
        }
        binding.etSearch.etSearch.doSearch = { search(it) }
        // Clearing the field searches with null, which removes the keyword.
        binding.etSearch.etSearch.clearAction = { search(null) }
        binding.page.onRefresh { load(true) }
        binding.page.onLoadMore { load(false) }
        // Starts the first load through the onRefresh callback set above.
        binding.page.refresh()
    }

    private fun search(keyword: String?) {
        // A blank keyword becomes null, so searching "  " behaves like clearing the field.
        vm.keyword = keyword?.takeIf { it.isNotBlank() }
        binding.page.refresh()
    }

    private fun load(isRefresh: Boolean) {
        vm.fetchArticles(isRefresh).`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Page<Article>>>(this) {
                // The page receives the rows, which may be null, and whether another page exists,
                // judged from the whole response.
                override fun handleSuccess(t: UserNetWorkBean<Page<Article>>) =
                    binding.page.addData(t.userData?.list, hasMore = HasNextPageCheck(t))

                override fun handleFailure(e: ApiException) {
                    // The page is put into its error state before the message is toasted.
                    binding.page.showError()
                    ToastUtils2.showToast(e.message)
                }
            })
    }
}
