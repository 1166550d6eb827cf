/*
 * Exercises the article list opened by the daren tab's more link: paging, a retry after a failed
 * page, the category and search screens, and the brand picker. articleList logs in, opens the list
 * and waits for its first page of 10 models and its 9 headers. Each test then starts the next
 * screen with startedBy and waits for the article ids it expects from the seeded data. Rows are
 * matched by their visible text, so only rows laid out now can be found.
 */
package com.cyravan.sunautodaren.ui.article

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.testing.whileServerDown
import com.cyravan.sunautodaren.ui.article.arts.ArticleListActivity
import com.cyravan.sunautodaren.ui.article.brand.BrandSelectActivity
import com.cyravan.sunautodaren.ui.article.cateBrand.ArticleCategoryBrandActivity
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleListActivityTest : ServerTest() {
    /**
     * Reads the adapter's models rather than the views, so rows off screen still count; a null
     * model list gives an empty list.
     */
    private fun RecyclerView.articleIds() = models.orEmpty().map { (it as Article).articleId }

    /**
     * Searches only attached children, and first throws NoSuchElementException when no row shows
     * the text.
     */
    private fun RecyclerView.rowWithText(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { row -> row.findViewsWithText(text) }

    /**
     * This helper takes one argument, so calls with a single text reach it, while the
     * three-argument call inside still reaches View's own method.
     */
    private fun View.findViewsWithText(text: String): Boolean =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** The article list as the Daren tab's "more" opens it, once its first page and headers show. */
    private fun articleList(): ArticleListActivity {
        loginAs("13800000001")
        val main = openMain(1)
        val list = main.startedBy<ArticleListActivity>(main.tabView("daren").findViewById(R.id.tv_article_more))
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // Tests click header rows and expect page two to follow, so both the 10 models and the 9
        // headers must be present first.
        waitUntil { recycler.models.orEmpty().size == 10 && recycler.bindingAdapter.headers.size == 9 }
        return list
    }

    @Test
    fun theListPagesAllArticlesAndACategoryShowsOnlyItsOwn() {
        val list = articleList()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // autoLoadMore asks for the next page, and 12 means that page added 2 articles.
        list.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        waitUntil { recycler.models.orEmpty().size == 12 }

        // The row showing "用车养车" starts a category screen, which must list only articles 705 to
        // 708.
        val category = list.startedBy<ArticleCategoryBrandActivity>(recycler.rowWithText("用车养车"))
        val articles = category.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { articles.articleIds() == listOf(705L, 706L, 707L, 708L) }
    }

    @Test
    fun aFailedNextPageIsAskedForAgain() {
        val list = articleList()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        val page = list.findViewById<PageRefreshLayout>(R.id.page)
        // With the server stopped, the load fails. The wait needs both the error toast and the
        // layout back in RefreshState.None before another load can start.
        whileServerDown {
            page.autoLoadMore()
            waitUntil { latestToast() != null && page.state == RefreshState.None }
        }
        // With the server back, the same call must fetch the page that failed and reach 12 models.
        page.autoLoadMore()
        waitUntil { recycler.models.orEmpty().size == 12 }
    }

    @Test
    fun aSearchNarrowsTheArticlesAndFindingNoneShowsTheEmptyView() {
        val list = articleList()
        // The search button opens ArticleCategoryBrandActivity, which shows 10 articles before any
        // query.
        val search = list.startedBy<ArticleCategoryBrandActivity>(list.findViewById(R.id.btn_search))
        val articles = search.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { articles.models.orEmpty().size == 10 }
        // et_search is a container, and the editable field inside it is et_input.
        val field = search.findViewById<ViewGroup>(R.id.et_search).findViewById<EditText>(R.id.et_input)

        field.setText("第1期")
        // The search runs on the IME search action, so setText alone would not change the list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { articles.articleIds() == listOf(701L) }
        field.setText("无此文章")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // When a search finds nothing, the recycler is hidden with GONE rather than left empty.
        waitUntil { articles.visibility == View.GONE }
    }

    @Test
    fun theBrandPickerListsBrandsByLetterAndAPickShowsThatBrandsArticles() {
        val list = articleList()
        val recycler = list.findViewById<RecyclerView>(R.id.recycler)
        // The click goes to the more link inside the row showing "更多品牌", not to the row itself.
        val picker = list.startedBy<BrandSelectActivity>(recycler.rowWithText("更多品牌").findViewById(R.id.tv_art_recommend_more))
        val brands = picker.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as ViewGroup
        // This is a lambda so that each use reads the fragment view's first child again.
        val rows = { brands.getChildAt(0) as RecyclerView }
        waitUntil { rows().childCount > 3 }
        val letterBar = brands.getChildAt(1) as LinearLayout
        // The letter bar's texts must be exactly these letters, in this order.
        assertEquals(listOf("A", "B", "D", "F", "J", "T", "W"), (0 until letterBar.childCount).map { (letterBar.getChildAt(it) as TextView).text.toString() })
        // Row 0 is skipped. names keeps one entry per row, empty ones included, so indexOf on it
        // still indexes brandRows; the filter applies only in the assertion.
        val brandRows = (1 until rows().childCount).map { rows().getChildAt(it) }
        val names = brandRows.map { it.findViewById<TextView>(R.id.tv_content).text.toString() }
        assertEquals(listOf("奥迪", "宝马", "比亚迪", "大众", "丰田", "吉利", "特斯拉", "蔚来"), names.filter { it.isNotEmpty() })

        brandRows[names.indexOf("大众")].performClick()
        // The pick finishes the picker straight away, before any wait, and starts that brand's
        // article list.
        assertTrue(picker.isFinishing)
        val brandArticles = org.robolectric.Robolectric.buildActivity(ArticleCategoryBrandActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        // The picked brand's articles must be 704 and 712.
        waitUntil { brandArticles.findViewById<RecyclerView>(R.id.recycler).articleIds() == listOf(704L, 712L) }
    }
}
