package com.cyravan.sunautodaren.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A service store's place on the map. */
@Parcelize
class StoreLatLonInfo(
    val storeId: String? = null,
    val storeName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable
