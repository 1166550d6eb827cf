package com.cyravan.sunautodaren.bean

/** An article the agent can read and share. */
class Article(
    val articleId: Long? = null,
    val title: String? = null,
    val imgUrl: String? = null,
    val issueTimeText: String? = null,
    val viewNum: String? = null,
    val description: String? = null,
    val text: String? = null,
    val qrcodeUrl: String? = null
) : BaseBean()
