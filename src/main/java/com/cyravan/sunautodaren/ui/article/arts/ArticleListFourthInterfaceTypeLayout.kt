package com.cyravan.sunautodaren.ui.article.arts

// Interface type resolver that always answers the same layout
class ArticleListFourthInterfaceTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Neither argument is read, so every item and position gets this layout.
     */
    override fun invoke(receiver: Any, value: Int): Int {
        return layout
    }
}
