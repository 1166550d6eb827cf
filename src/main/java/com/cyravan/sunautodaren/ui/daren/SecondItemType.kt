package com.cyravan.sunautodaren.ui.daren

import kotlin.jvm.functions.Function2

class SecondItemType(private val type: Int) : Function2<Any, Int, Int> {

    /**
     * Ignores both arguments and always returns the stored type.
     */
    override fun invoke(first: Any, position: Int): Int = type

}
