/*
 * Toolbar config callback that sets rightIconAlpha to the fixed alpha passed in at construction,
 * on each invocation.
 */
package com.cyravan.sunautodaren.ui.article.arts

import com.cyravan.sunautodaren.ui.customview.loading.rightIconAlpha
import com.dylanc.loadingstateview.ToolbarConfig

internal class ArticleListToolbarIconAlpha(private val alpha: Float) : (ToolbarConfig) -> Unit {
    override fun invoke(toolbar: ToolbarConfig) {
        toolbar.rightIconAlpha = alpha
    }
}
