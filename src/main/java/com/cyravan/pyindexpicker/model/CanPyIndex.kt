package com.cyravan.pyindexpicker.model

import android.widget.ImageView

/**
 * A row of the pinyin-indexed list: its text, its pinyin for the letter sections, and its icon.
 */
interface CanPyIndex {
    val icon: String?
    val code: String?
    val content: String?
    val pinyin: String?
    val pinyinFirstLetter: String?
    val keyword: String?
    val isSectionTextShowFirstLetter: Boolean
    fun showIcon(view: ImageView?)
}
