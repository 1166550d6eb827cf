package com.cyravan.sunautodaren.bean

/** A service store: its name, picture, address, phone, place and service levels. */
class ServerStoreInfo(
    val storeId: String? = null,
    val storeName: String? = null,
    val storeImg: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val tags: List<Tag>? = null
) : BaseBean()

/** A store's service level: 1 gold, 2 certified, 3 showroom, 4 VIP. */
class Tag(val storeTagId: Int = 0, val tagName: String? = null) : BaseBean()

/** A province, city or county, and the level of the area list it belongs to. */
class AreaInfo(val id: String? = null, val name: String? = null, val pathlevel: String? = null, val isEnd: Boolean = false) : BaseBean()

/** Where the device was last found, kept under "location_city_info". */
class CityInfo : BaseBean() {
    var latitude: Double? = null
    var longitude: Double? = null
    var province: String? = null
    var city: String? = null
    var directlyCity: Boolean = false
    var address: String? = null
}
