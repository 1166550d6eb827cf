package com.cyravan.sunautodaren.bean

/** One share of the agent's, or one visitor of their shop, as the histories list them. */
class Result(
    val shareDesc: String? = null,
    val time: String? = null,
    val visitorName: String? = null,
    val visitCount: Int = 0,
    val avatarAuthorized: Boolean = false,
    val phoneAuthorized: Boolean = false,
    val visitorAvatar: String? = null,
    val visitorPhone: String? = null
) : BaseBean()
