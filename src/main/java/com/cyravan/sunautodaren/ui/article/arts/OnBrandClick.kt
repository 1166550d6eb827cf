/*
 * Click handler that passes a tapped Brand row's model to the activity's selectBrand; rows holding
 * any other model are ignored.
 */
package com.cyravan.sunautodaren.ui.article.arts

import com.cyravan.sunautodaren.bean.Brand
import com.drake.brv.BindingAdapter

class OnBrandClick(private val activity: ArticleListActivity): ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.model as? Brand ?: return
        activity.selectBrand(model)
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) = onClick(p1, p2)
}
