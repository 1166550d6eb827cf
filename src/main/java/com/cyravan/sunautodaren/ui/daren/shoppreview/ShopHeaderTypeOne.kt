/*
 * A type selector that returns the fixed typeValue for every model and position.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

class ShopHeaderTypeOne(private val typeValue: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return typeValue
    }
}
