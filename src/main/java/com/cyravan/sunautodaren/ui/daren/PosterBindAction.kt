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
        val position = onBind.bindingAdapterPosition
        // Footer lookup uses position − d0() − k0(): position 7 with d0() 1 and k0() 5 reads
        // c0()[1]; items use position − d0().
        val poster = when {
            // 头布局
            adapter.A0(position) -> {
                adapter.e0()[position] as? Poster
            }
            // 脚布局
            adapter.z0(position) -> {
                adapter.c0()[position - adapter.d0() - adapter.k0()] as? Poster
            }
            else -> {
                // Item
                adapter.n0()?.getOrNull(position - adapter.d0()) as? Poster
            }
        }
        // Any entry that is not a Poster returns early, leaving whatever the recycled view last
        // showed.
        if (poster == null) {
            return
        }
        val binding = DarenPosterItemBinding.bind(onBind.itemView)
        Glide.with(binding.posterImage).load(poster.posterUrl).into(binding.posterImage)
        binding.descriptionText.text = poster.des
        // A null share count displays as 0.
        binding.shareText.text = (poster.shareCounts ?: 0).toString()
    }
}
