/*
 * Sets an item's start and end margins in a BRV BindingAdapter list so that a run of neighbouring
 * items gets a 15dp outer margin only at its edges. It looks up the items one position before and
 * after in the header, model or footer region, casts them, and applies 15dp where a neighbour is
 * missing or of another type, 0 otherwise.
 */
package com.cyravan.sunautodaren.ui.article.arts

import android.util.TypedValue
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.cyravan.sunautodaren.bean.ArticleCategory
import com.drake.brv.BindingAdapter

/**
 * 设置Margin
 */
private inline fun <reified T> BindingAdapter.BindingViewHolder.applyMargins() {
    val adapter = this.adapter
    // Adapter positions count headers first, then models, then footers; e.g. with 2 headers and 3
    // models, position 5 maps to footers[5 - 2 - 3] = footers[0].
    val preViewModel = when {
        adapter.isHeader(bindingAdapterPosition - 1) -> {
            val headerPosition = bindingAdapterPosition - 1
            adapter.headers[headerPosition] as? T
        }

        adapter.isFooter(bindingAdapterPosition - 1) -> {
            val footPosition =
                bindingAdapterPosition - 1 - adapter.headerCount - adapter.modelCount
            adapter.footers[footPosition] as? T
        }

        else -> {
            val value = bindingAdapterPosition - 1 - adapter.headerCount
            // getOrNull turns an index outside the model list into null, which then means a 15dp
            // margin.
            adapter.models?.let {
                it.getOrNull(value) as? T
            }
        }
    }

    val nextViewModel = when {
        adapter.isHeader(bindingAdapterPosition + 1) -> {
            val headerPosition = bindingAdapterPosition + 1
            adapter.headers[headerPosition] as? ArticleCategory
        }

        adapter.isFooter(bindingAdapterPosition + 1) -> {
            val footPosition =
                bindingAdapterPosition + 1 - adapter.headerCount - adapter.modelCount
            adapter.footers[footPosition] as? ArticleCategory
        }

        else -> {
            adapter.models?.let {
                it.getOrNull(bindingAdapterPosition + 1 - adapter.headerCount) as? ArticleCategory
            }
        }
    }

    with(itemView.layoutParams as ViewGroup.MarginLayoutParams) {
        marginStart = if (preViewModel == null) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Utils.getApp().resources.displayMetrics
            ).toInt()
        } else 0

        marginEnd = if (nextViewModel == null) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Utils.getApp().resources.displayMetrics
            ).toInt()
        } else 0
        // Reassigning the params makes the view lay out again with the new margins.
        itemView.layoutParams = this
    }
}
