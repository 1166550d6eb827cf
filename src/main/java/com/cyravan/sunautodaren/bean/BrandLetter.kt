package com.cyravan.sunautodaren.bean

/** The brands whose names start with one pinyin letter. */
class BrandLetter(val firstLetter: String? = null, val brands: List<Brand>? = null)

/** The hot brands and all brands (the hot entry first, then by letter). */
class BrandAndHot(val hot: List<Brand>?, val all: List<Brand>?)
