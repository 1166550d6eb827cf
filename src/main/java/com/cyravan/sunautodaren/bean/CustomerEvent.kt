package com.cyravan.sunautodaren.bean

/**
 * Sent as MsgEvent when a customer was added or changed: the row at pos (-1 for the whole list),
 * the customer's id, and its intention level and creation date for the list's filters.
 */
class CustomerEvent(val pos: Int, val id: Long?, val filterIntent: Int?, val filterDate: String?)
