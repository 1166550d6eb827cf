package com.cyravan.sunautodaren.ui.article.arts

import com.cyravan.sunautodaren.ui.customview.loading.setRightIconAlpha
import com.dylanc.loadingstateview.k_2

/**
 * The alpha is fixed at construction and applied to each toolbar passed in.
 */
internal class ArticleListToolbarIconAlpha(private val alpha: Float) : (k_2) -> Unit {
    override fun invoke(toolbar: k_2) {
        setRightIconAlpha(toolbar, alpha)
    }
}
