package com.cyravan.sunautodaren.bean

import com.cyravan.sunautodaren.ui.customview.ChooseItem

/**
 * A choice of the customer list's filters: its label and its value (days, or a level).
 */
class Filter(override val content: String?, val num: Int?) : ChooseItem
