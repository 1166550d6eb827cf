/*
 * Click handler that opens the brand selection screen from the top activity. It passes the list
 * activity's actionWhenFinished value under the action_when_finished key and does not use the
 * tapped row or position.
 */
package com.cyravan.sunautodaren.ui.article.arts

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.article.brand.BrandSelectActivity
import com.drake.brv.BindingAdapter
import com.dylanc.longan.topActivity

object OpenBrandSelect: ((BindingAdapter.BindingViewHolder, Int) -> Unit) {
    fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val activity = topActivity
        val param = bundleOf(
            "action_when_finished" to ArticleListActivity.actionWhenFinished()
        )
        val intent = Intent(activity, BrandSelectActivity::class.java).putExtras(param)
        activity.startActivity(intent)
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) = onClick(p1, p2)
}
