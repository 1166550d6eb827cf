package com.cyravan.sunautodaren.ui.customview

/**
 * A choice that OptionPopWin lists by its content.
 */
interface ChooseItem {
    val content: String?
}
