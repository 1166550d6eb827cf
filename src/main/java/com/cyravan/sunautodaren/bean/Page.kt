package com.cyravan.sunautodaren.bean

/** One page of a list, and whether another follows. */
class Page<T>(val list: List<T>? = null, val hasNextPage: Boolean = false)
