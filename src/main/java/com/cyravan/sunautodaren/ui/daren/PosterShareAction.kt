/*
 * Deferred action that finds the clicked Poster by the holder's adapter position, using the same
 * header, footer and model split as PosterBindAction. It then opens the poster-making screen with
 * the poster's details and the fragment's poster id.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.BindingAdapter

/**
 * 取出被点击位置的海报并交给 [ActivityNavigator.openPosterMake]。
 */
internal class PosterShareAction(
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val daren: DarenFragment,
) : () -> Unit {
    override fun invoke(): Unit = sharePoster()

    private fun sharePoster() {
        // 获取位置
        val position = holder.bindingAdapterPosition
        val poster = when {
            // 头布局
            adapter.isHeader(position) -> {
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
        // Nothing opens when the slot holds no Poster.
        if (poster == null) {
            return
        }
        ActivityNavigator.openPosterMake(
            activity = daren.activity,
            desp = poster.des,
            posterUrl = poster.posterUrl,
            id = poster.id?.toLongOrNull(),
            qrCode = daren.getPosterVmOf().posterId,
        )
    }
}
