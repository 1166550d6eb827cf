package com.cyravan.sunautodaren.bean

/** A day of the share or visitor history: its date and what happened on it. */
class ShareOrVisitorHistoryInfo(val date: String? = null, val results: List<Result>? = null) : BaseBean()
