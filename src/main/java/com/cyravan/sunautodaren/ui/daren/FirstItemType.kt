/*
 * Returns the same fixed type for every item and position.
 */
package com.cyravan.sunautodaren.ui.daren

import kotlin.jvm.functions.Function2

class FirstItemType(private val type: Int) : Function2<Any, Int, Int> {

    override fun invoke(first: Any, position: Int): Int = type

}
