/*
 * Binds a recycler row by its view type, which here holds a layout resource id. Article rows are
 * handed to bindArticle, while category and hot brand rows load an image with Glide, set a label
 * and then set horizontal margins from their neighbours. The neighbour lookups turn an adapter
 * position into an index into headers, models or footers, so adjacent items of the same kind sit
 * flush. The object itself is the bind callback, so invoke only forwards to onBind.
 */
package com.cyravan.sunautodaren.ui.article.arts

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.ArticleCategory
import com.cyravan.sunautodaren.bean.Brand
import com.cyravan.sunautodaren.ui.article.binds.bindArticle
import com.drake.brv.BindingAdapter
import app.ui.binding.ArticleBrandHotBinding
import app.ui.binding.ArticleCategoryBinding
import app.ui.binding.ArticleItemBinding

object ItemBinder: ((BindingAdapter.BindingViewHolder) -> Unit) {
    fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // Model at the given adapter position if it is an ArticleCategory, else null
        fun BindingAdapter.isCategory(position: Int): ArticleCategory? {
            return if (this.isHeader(position)) {
                val model = this.headers[position]
                model as? ArticleCategory
            } else if (this.isFooter(position)) {
                // The footer index is the adapter position minus all headers and models; for
                // example, 1 header and 10 models put position 11 at footers[0].
                val model = this.footers[position - this.headerCount - this.modelCount]
                model as? ArticleCategory
            } else {
                // getOrNull makes a position past the model list, or a null list, count as no
                // neighbour instead of throwing.
                val model = this.models?.getOrNull(position - this.headerCount)
                model as? ArticleCategory
            }
        }
        // Model at the given adapter position if it is a Brand, else null
        fun BindingAdapter.isBrand(position: Int): Brand? {
            return if (this.isHeader(position)) {
                val model = this.headers[position]
                model as? Brand
            } else if (this.isFooter(position)) {
                val model = this.footers[position - this.headerCount - this.modelCount]
                model as? Brand
            } else {
                val model = this.models?.getOrNull(position - this.headerCount)
                model as? Brand
            }
        }
        // A view type that matches none of the three branches is left unbound.
        if (holder.itemViewType == R.layout.item_article) {
            // A model of an unexpected class ends binding early, leaving the row's views as they
            // were.
            val article = holder.model as? Article ?: return
            val binding = ArticleItemBinding.bind(holder.itemView)
            binding.bindArticle(article)
        } else if (holder.itemViewType == R.layout.item_article_category) {
            val category = holder.model as? ArticleCategory ?: return
            val binding = ArticleCategoryBinding.bind(holder.itemView)
            Glide.with(binding.ivArtCategory.context).load(category.img).into(binding.ivArtCategory)
            binding.tvArticleCategory.text = category.text?.ifBlank { "-" } ?: "-"
            val binding1 = holder.adapter
            // Neighbours are looked up by adapter position, so headers and footers next to the row
            // count as well.
            val prevPos = holder.bindingAdapterPosition - 1
            val prev = binding1.isCategory(prevPos)
            val nextPos = holder.bindingAdapterPosition + 1
            val next = binding1.isCategory(nextPos)
            // 15dp outer margins, none towards a neighbouring category
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // 15dp is converted to pixels with the app's display density and truncated, for
                // example 30 at density 2.0.
                val default = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Utils.getApp().resources.displayMetrics
                ).toInt()
                // Runs of categories join flush: of three adjacent categories, the first gets only
                // a start margin, the middle none, and the last only an end margin.
                this.marginStart = if (prev != null) {
                    0
                } else default
                this.marginEnd = if (next != null) {
                    0
                } else default
            }
        } else if (holder.itemViewType == R.layout.item_article_brand_hot) {
            val brand = holder.model as? Brand ?: return
            val binding = ArticleBrandHotBinding.bind(holder.itemView)
            Glide.with(binding.icon.context).load(brand.brandImg).into(binding.icon)
            // A null or blank brand name shows a dash.
            binding.text.text = brand.brand?.ifBlank { "-" } ?: "-"
            val binding1 = holder.adapter
            val prevPos = holder.bindingAdapterPosition - 1
            val prev = binding1.isBrand(prevPos)
            val nextPos = holder.bindingAdapterPosition + 1
            val next = binding1.isCategory(nextPos)
            // 15dp start margin unless after a brand, 15dp end margin unless before a category
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val default = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 15f, Utils.getApp().resources.displayMetrics
                ).toInt()
                // Both margins are set on every bind, not only when zeroed, so a recycled view
                // does not keep the previous row's values.
                this.marginStart = if (prev != null) {
                    0
                } else default
                this.marginEnd = if (next != null) {
                    0
                } else default
            }
        }
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        onBind(p1)
    }
}
