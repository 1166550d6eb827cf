/*
 * Click handler for category rows: it puts the tapped ArticleCategory under the CATEGORY extra and
 * starts the category brand screen from the top activity.
 */
package com.cyravan.sunautodaren.ui.article.arts

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.bean.ArticleCategory
import com.cyravan.sunautodaren.ui.article.cateBrand.ArticleCategoryBrandActivity
import com.drake.brv.BindingAdapter
import com.dylanc.longan.topActivity

object OpenCategoryBrand: ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Rows whose model is not an ArticleCategory open nothing.
        val model = holder.model as? ArticleCategory ?: return
        val activity = topActivity
        // bundleOf accepts only types a Bundle can hold, so the category must be Parcelable or
        // Serializable, or this call throws.
        val param = bundleOf(
            "CATEGORY" to model
        )
        val intent = Intent(activity, ArticleCategoryBrandActivity::class.java).putExtras(param)
        activity.startActivity(intent)
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) = onClick(p1, p2)
}
