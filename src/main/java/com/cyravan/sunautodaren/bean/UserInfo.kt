package com.cyravan.sunautodaren.bean

/**
 * The logged-in agent as the server describes them: the card, the shop's figures and the
 * certification state.
 */
class UserInfo(
    val id: String? = null,
    val imgUrl: String? = null,
    val agentName: String? = null,
    val agentPhone: String? = null,
    val agentWx: String? = null,
    val certificateStatus: Int = 0,
    val avgStar: String? = null,
    val yearEmployment: String? = null,
    val numberServices: String? = null,
    val turnover: String? = null,
    val introduction: String? = null
) : BaseBean()

/** The agent's last certification application: its status (as certificateStatus) and why it was refused. */
class AgentApply(val status: Int? = null, val rejectReason: String? = null) : BaseBean()
