/*
 * Lists articles on a four-column grid whose headers are rebuilt on every refresh. The headers run
 * in order: search button row, article categories, brand title row, hot brands, then the title
 * above the articles. The paged articles follow, supplied by ArticleViewModel. A pull to refresh
 * loads the headers and the first article page together, and load-more fetches only the next
 * article page. A scroll listener flips the toolbar search icon's alpha between 0 and 1. The
 * toolbar is updated only when that value changes.
 */
package com.cyravan.sunautodaren.ui.article.arts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.cyravan.sunautodaren.ui.article.brand.BrandViewModel
import com.cyravan.sunautodaren.ui.article.cateBrand.ArticleCategoryBrandActivity
import com.cyravan.sunautodaren.ui.customview.loading.rightIconAlpha
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import io.reactivex.Observable
import java.lang.reflect.Modifier

/**
 * All articles (the Daren tab's "more", carshare://article/openAllArticleList): the search button,
 * the article categories, the hot brands (更多 opens the brand picker), then every article page by
 * page; the toolbar's search icon shows once the search button scrolls away.
 */
class ArticleListActivity : BaseBindingActivity<ArticleCateBrandBinding>() {
    private val vm: ArticleViewModel by ViewModelLazy(
        ArticleViewModel::class, ArticleListViewModelStoreProducer(this), ArticleListViewModelFactoryProducer(this)
    )
    private val brandVm: BrandViewModel by viewModels()

    /** The rows between the lists. */
    private object SearchRow
    /**
     * Singleton markers used as header models; the identity check on tv_art_recommend_more relies
     * on them being single objects.
     */
    private object BrandTitleRow
    private object AllTitleRow

    /** The toolbar search icon's alpha: 0 while the search button shows at the top. */
    private var searchIconAlpha = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("全部文章") {
            rightIcon = R.drawable.ic_search
            // The icon starts hidden, matching the field's initial 0, so scrolls that still yield
            // 0 change nothing.
            rightIconAlpha = 0f
            onRightClickListener = View.OnClickListener { openSearch() }
        }
        binding.etSearch.root.isVisible = false
        binding.recycler.grid(4).setup {
            addType(Article::class.java, ArticleListFirstTypeLayout(R.layout.item_article), ArticleListFirstInterfaceTypeLayout(R.layout.item_article))
            addType(ArticleCategory::class.java, ArticleListSecondTypeLayout(R.layout.item_article_category), ArticleListSecondInterfaceTypeLayout(R.layout.item_article_category))
            addType(Brand::class.java, ArticleListThirdTypeLayout(R.layout.item_article_brand_hot), ArticleListThirdInterfaceTypeLayout(R.layout.item_article_brand_hot))
            addType(SearchRow::class.java, ArticleListFourthTypeLayout(R.layout.item_article_search_btn), ArticleListFourthInterfaceTypeLayout(R.layout.item_article_search_btn))
            addType(BrandTitleRow::class.java, ArticleListFifthTypeLayout(R.layout.item_article_tit_brand_recommand), ArticleListFifthInterfaceTypeLayout(R.layout.item_article_tit_brand_recommand))
            addType(AllTitleRow::class.java, ConstantViewType(R.layout.item_article_tit_all), ConstantInterfaceType(R.layout.item_article_tit_all))
            onBind(ItemBinder)
            onClick(R.id.root, block = OpenCategoryBrand)
            onClick(R.id.icon, R.id.text, block = OnBrandClick(this@ArticleListActivity))
            onClick(R.id.btn_search) { openSearch() }
            // The more button reacts only in the brand title row.
            onClick(R.id.tv_art_recommend_more) { if (getModel<Any>() === BrandTitleRow) OpenBrandSelect(this, it) }
        }
        (binding.recycler.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (binding.recycler.bindingAdapter.getModelOrNull<Any>(position).let { it is ArticleCategory || it is Brand }) 1 else 4
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val alpha = if (IsRecyclerEmpty(this@ArticleListActivity)()) 0f else 1f
                // The toolbar is bound anew only when the icon's alpha changes, not on every scroll step.
                if (alpha == searchIconAlpha) return
                searchIconAlpha = alpha
                updateToolbar(ArticleListToolbarIconAlpha(alpha))
            }
        })
        binding.page.onRefresh {
            loadHeaders()
            loadArticles(true)
        }
        binding.page.onLoadMore { loadArticles(false) }
        // Starting a refresh runs the onRefresh block above, so the first load fetches both
        // headers and articles.
        reload()
    }

    fun reload() = binding.page.refresh()

    /** A hot brand's articles. */
    fun selectBrand(brand: Brand) {
        startActivity(Intent(this, ArticleCategoryBrandActivity::class.java).putExtras(bundleOf("BRAND" to brand)))
    }

    private fun openSearch() = startActivity(Intent(this, ArticleCategoryBrandActivity::class.java))

    /** The search button, the categories, the hot brands and the titles above the articles. */
    private fun loadHeaders() {
        // zip waits for both requests; if either fails, only a toast is shown and the previous
        // headers stay.
        Observable.zip(vm.fetchCategories(), brandVm.fetchHotBrands()) { categories, brands ->
            listOf(SearchRow) + categories.userData.orEmpty() + BrandTitleRow + brands.userData.orEmpty() + AllTitleRow
        }.`as`(bindLifecycle(lifecycle)).subscribe({ rows ->
            binding.recycler.bindingAdapter.headers.run {
                clear()
                addAll(rows)
            }
            // The headers list is changed in place, so the whole adapter is told to rebind.
            binding.recycler.bindingAdapter.notifyDataSetChanged()
        }, { ToastUtils2.showToast(it.message) })
    }

    private fun loadArticles(isRefresh: Boolean) {
        vm.fetchArticles(isRefresh).`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Page<Article>>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<Page<Article>>) =
                    binding.page.addData(t.userData?.list, isEmpty = { false }, hasMore = HasNextPageCheck(t))

                override fun handleFailure(e: ApiException) {
                    binding.page.showError()
                    ToastUtils2.showToast(e.message)
                }
            })
    }

    /** A model class's layout, registered as BRV's addType does (an interface in its own way). */
    private fun BindingAdapter.addType(model: Class<*>, type: (Any, Int) -> Int, interfaceType: (Any, Int) -> Int) {
        // An interface model gets interfaceType; any other class gets type.
        typePool[model] = if (Modifier.isInterface(model.modifiers)) interfaceType else type
    }

    companion object {
        /** What the brand picker does with the brand picked from here: shows its articles. */
        fun actionWhenFinished() = "show_brand_articles"
    }
}
