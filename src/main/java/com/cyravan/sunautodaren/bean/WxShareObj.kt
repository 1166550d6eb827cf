package com.cyravan.sunautodaren.bean

/** A WeChat mini program page to share. */
class WxShareObj(
    val webpageUrl: String?,
    val title: String?,
    val description: String?,
    val path: String?,
    val userName: String?
) : BaseBean()
