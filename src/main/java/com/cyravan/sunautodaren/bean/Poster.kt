package com.cyravan.sunautodaren.bean

/** A poster the agent can make their own: its picture, preview page and text. */
class Poster(
    val id: String? = null,
    val posterUrl: String? = null,
    val previewImgUrl: String? = null,
    val title: String? = null,
    val des: String? = null,
    val shareCounts: Int? = null
) : BaseBean()
