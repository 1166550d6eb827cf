/*
 * Click handler that ignores the tapped row and position and only asks the list activity to
 * reload.
 */
package com.cyravan.sunautodaren.ui.article.arts

import com.drake.brv.BindingAdapter

class OnRetryClick(private val activity: ArticleListActivity): ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        activity.reload()
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) = onClick(p1, p2)
}
