/*
 * Treats the list as being at its top only when the recycler's vertical scroll offset is exactly
 * zero.
 */
package com.cyravan.sunautodaren.ui.article.arts

import com.cyravan.common.utils.RecyclerUtils

class IsRecyclerEmpty(private val activity: ArticleListActivity): () -> Boolean {
    override fun invoke(): Boolean {
        val recycler = activity.binding.recycler
        return RecyclerUtils.verticalOffset(recycler) == 0
    }
}
