package com.cyravan.sunautodaren.bean

/** A poster category: its id, name and icon (imgID is the picture shown while the icon loads). */
class CategoryInfo(val id: Int? = null, val name: String? = null, val url: String? = null, val imgID: Int = 0) : BaseBean()
