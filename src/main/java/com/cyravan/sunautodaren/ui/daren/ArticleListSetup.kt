/*
 * Registers a layout resolver for Article in the adapter's type pool and installs
 * ArticleBindAction as the bind callback, so Article rows inflate item_article and are filled by
 * bindArticle.
 */
package com.cyravan.sunautodaren.ui.daren

import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.drake.brv.BindingAdapter

/**
 * 为 [Article] 注册条目布局并设置条目绑定。
 */
internal object ArticleListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView): Unit = setupArticleList(setup, recyclerView)

    private fun setupArticleList(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Article 是接口时按接口类型注册布局，否则直接放入类型表
        if (java.lang.reflect.Modifier.isInterface(Article::class.java.modifiers)) {
            setup.typePool[Article::class.java] = ArticleInterfaceLayoutId(R.layout.item_article)
        } else {
            setup.typePool[Article::class.java] = ArticleNullLayoutId(R.layout.item_article)
        }
        // 绑定每个条目的数据
        setup.onBind(ArticleBindAction)
    }
}
