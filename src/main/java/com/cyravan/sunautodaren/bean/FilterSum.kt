package com.cyravan.sunautodaren.bean

/**
 * The customer list's filter choices: by intention level, by date added, by next visit.
 */
class FilterSum(val intentionList: List<Filter>?, val timeSlotList: List<Filter>?, val visitTimeSlotList: List<Filter>?)
