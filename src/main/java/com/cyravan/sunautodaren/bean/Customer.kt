package com.cyravan.sunautodaren.bean

import com.cyravan.bean.CarTypeInfo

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
    val lastVisitRecord: String? = null,
    /** 1 male, 2 female. */
    val customerSex: Int? = null,
    val address: String? = null,
    val customerSource: String? = null,
    val plannedVisitDate: String? = null,
    val intentCars: List<CarTypeInfo>? = null,
    val remark: String? = null,
    /** The follow-ups, newest first (the customer's detail). */
    val records: List<RemarkRecord>? = null
) : BaseBean()

/** What saving a customer gives back: its id. */
class CustomerAddUpdateRes(val id: Long? = null) : BaseBean()

/** A choice of a single-choice list: its text, whether its box shows, and whether it is checked. */
class CheckModel(val text: String?, val visibility: Boolean, var checked: Boolean = false)

/** The car a customer bought: when, which model, its price and plate. */
class CarDealDone(val date: String? = null, val model: String? = null, val price: String? = null, val plateNO: String? = null) : BaseBean()

/** A follow-up of a customer: its title (the intention then), date, note and pictures. */
class RemarkRecord(val title: String? = null, val date: String? = null, val remark: String? = null, val imgUrls: List<String>? = null) : BaseBean()
