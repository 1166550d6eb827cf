/*
 * Click callback for poster rows that gates sharing behind
 * CertificationManager.requireRealNameAuth. The deferred PosterShareAction it passes receives this
 * adapter, the clicked holder and the fragment.
 */
package com.cyravan.sunautodaren.ui.daren

import com.cyravan.sunautodaren.utils.CertificationManager
import com.drake.brv.BindingAdapter

/**
 * 点击海报时经 [CertificationManager.requireRealNameAuth] 执行 [PosterShareAction]。
 */
internal class PosterClickHandler(
    private val daren: DarenFragment,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int): Unit = onPosterClick(holder, index)

    private fun onPosterClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // Each click builds a new PosterShareAction around this holder, so the poster lookup
        // happens only when the action runs.
        CertificationManager.requireRealNameAuth(daren.activity, PosterShareAction(adapter, holder, daren))
    }
}
