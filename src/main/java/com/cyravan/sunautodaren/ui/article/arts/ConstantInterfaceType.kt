/*
 * Returns the view type given at construction for every model and position, ignoring both
 * arguments.
 */
package com.cyravan.sunautodaren.ui.article.arts

class ConstantInterfaceType(private val viewType: Int): ((Any, Int) -> Int) {
    fun getConstant(model: Any, position: Int): Int {
        return viewType
    }

    override fun invoke(p1: Any, p2: Int): Int = getConstant(p1, p2)
}
