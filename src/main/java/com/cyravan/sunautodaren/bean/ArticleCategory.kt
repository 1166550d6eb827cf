package com.cyravan.sunautodaren.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category of articles, with its icon. */
@Parcelize
class ArticleCategory(val categoryId: Int? = null, val text: String? = null, val img: String? = null) : Parcelable
