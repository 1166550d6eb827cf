package com.cyravan.sunautodaren.bean

/** A customer's comment on the agent: who, when, the stars, the words and the pictures. */
class CustomerComment(
    val id: Long? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val createTime: String? = null,
    val star: Float = 0f,
    val content: String? = null,
    val imgUrls: List<String>? = null
) : BaseBean()
