package com.cyravan.sunautodaren.bean

/** A brand that posters of a category are tagged with. */
class PosterTag(val tagId: Int? = null, val tagDesp: String? = null) : BaseBean()
