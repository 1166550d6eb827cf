/*
 * Type-pool resolver that gives the same layout id, fixed at construction, for every item and
 * position.
 */
package com.cyravan.sunautodaren.ui.daren

/**
 * 不论条目和位置，总是返回同一个布局 id。
 */
class PosterInterfaceLayoutId(
    private val layoutId: Int,
) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = resolveLayoutId(item, index)

    private fun resolveLayoutId(item: Any, index: Int): Int = layoutId
}
