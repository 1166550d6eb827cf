/*
 * Click listener that opens ArticleListActivity and ignores which view was clicked.
 */
package com.cyravan.sunautodaren.ui.daren

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.article.arts.ArticleListActivity
import com.dylanc.longan.topActivity

/**
 * 点击后打开文章列表页。
 */
internal object ArticleListClickHandler : (View) -> Unit {
    override fun invoke(it: View): Unit = startArticleList(it)

    fun startArticleList(it: View) {
        // The foreground activity from topActivity starts the screen, not the clicked view's
        // context.
        val context = topActivity
        val intent = Intent(context, ArticleListActivity::class.java)
        // bundleOf() with no pairs is empty, so the intent carries no extras.
        val bundle = bundleOf()
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
