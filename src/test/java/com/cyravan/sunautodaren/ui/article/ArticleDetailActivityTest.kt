package com.cyravan.sunautodaren.ui.article

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.article.detail.ArticleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    @Test
    fun anArticleFromTheDarenTabOpensWithItsBodyAndIsCollected() {
        loginAs("13800000001")
        val main = openMain(1)
        val articles = main.tabView("daren").findViewById<RecyclerView>(R.id.recycler_article)
        waitUntil { articles.childCount > 0 }
        assertEquals("购车指南第1期", articles.getChildAt(0).findViewById<TextView>(R.id.tv_tit).text.toString())
        val detail = main.startedBy<ArticleDetailActivity>(articles.getChildAt(0).findViewById(R.id.iv_tit))

        waitUntil { detail.findViewById<TextView>(R.id.tv_tit).text.toString() == "购车指南第1期" }
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<h3>购车指南第1期</h3>"))
        waitUntil { 701L in TestServer.server.collected("1001") }
    }
}
