package com.cyravan.sunautodaren.bean

/**
 * One of the agent's customers, with the texts its list row shows.
 */
class Customer(
    val id: Long? = null,
    val name: String? = null,
    val phone: String? = null,
    val avatarUrl: String? = null,
    /** The intention level, 1 (highest) to 6. */
    val intent: Int? = null,
    /** The picture of the intention level. */
    val intentIcon: String? = null,
    val phoneDes: String? = null,
    val intentCarDes: String? = null,
    val visitDateDes: String? = null,
    val firstVisitTime: String? = null,
    val firstVisitRecord: String? = null,
    val lastVisitTime: String? = null,
    val lastVisitRecord: String? = null
) : BaseBean()
