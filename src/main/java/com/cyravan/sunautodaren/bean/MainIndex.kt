package com.cyravan.sunautodaren.bean

/** The car tab's categories and banner pictures. */
class MainIndex(val categories: List<TabIndex>? = null, val banners: List<String>? = null) : BaseBean()

/** A car category: its tab text and id. */
class TabIndex(val content: String? = null, val categoryId: Int? = null) : BaseBean()
