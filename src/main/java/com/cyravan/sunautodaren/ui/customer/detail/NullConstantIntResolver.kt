/*
 * invoke forwards to getConstant, which ignores item and index and returns the value given at
 * construction.
 */
package com.cyravan.sunautodaren.ui.customer.detail

// 辅助类：对任意条目返回同一个整数值
class NullConstantIntResolver(private val value: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = getConstant(item, index)

    fun getConstant(item: Any, index: Int): Int = value
}
