/*
 * Binds an Article row in a BRV list: it reads the holder's model and passes the row view's
 * ArticleItemBinding to the shared bindArticle extension.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.ui.article.binds.bindArticle
import com.drake.brv.BindingAdapter
import app.ui.binding.ArticleItemBinding

/**
 * 条目数据是 [Article] 时绑定文章条目视图。
 */
internal object ArticleBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder): Unit = bindArticle(onBind)

    private fun bindArticle(onBind: BindingAdapter.BindingViewHolder) {
        // If the model is null or is not an Article, the method returns and leaves the view
        // untouched.
        val article = onBind.getModelOrNull<Any>() as? Article ?: return

        val binding = ArticleItemBinding.bind(onBind.itemView)
        binding.bindArticle(article, true)
    }
}
