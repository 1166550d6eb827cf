/*
 * Fills a poster row by finding its Poster among the adapter's headers, models or footers by
 * position. It then loads the image with Glide and sets the description and share-count text.
 */
package com.cyravan.sunautodaren.ui.daren

import com.bumptech.glide.Glide
import com.cyravan.sunautodaren.bean.Poster
import com.drake.brv.BindingAdapter
import app.ui.binding.DarenPosterItemBinding

/**
 * 把海报数据绑定到条目视图：图片、描述和分享次数。
 */
internal class PosterBindAction(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder): Unit = bindPoster(onBind)

    private fun bindPoster(onBind: BindingAdapter.BindingViewHolder) {
        // The position is read at bind time from the holder, so it follows the adapter's current
        // layout.
        val position = onBind.bindingAdapterPosition
        // Footer lookup uses position − headerCount − modelCount: position 7 with 1 header and 5
        // models reads footers[1]; items use position − headerCount.
        val poster = when {
            // 头布局
            adapter.isHeader(position) -> {
                // Headers come first, so a header's adapter position is also its index in headers.
                adapter.headers[position] as? Poster
            }
            // 脚布局
            adapter.isFooter(position) -> {
                adapter.footers[position - adapter.headerCount - adapter.modelCount] as? Poster
            }
            else -> {
                // Item
                adapter.models?.getOrNull(position - adapter.headerCount) as? Poster
            }
        }
        // Rows whose slot holds something other than a Poster are left unbound.
        if (poster == null) {
            return
        }
        val binding = DarenPosterItemBinding.bind(onBind.itemView)
        Glide.with(binding.posterImage).load(poster.posterUrl).into(binding.posterImage)
        binding.descriptionText.text = poster.des
        // A null shareCounts shows as "0", for example null gives "0" and 12 gives "12".
        binding.shareText.text = (poster.shareCounts ?: 0).toString()
    }
}
