package com.cyravan.sunautodaren.bean

/** A car on offer, with the texts its list row and its share poster show. */
class Car(
    val carId: String? = null,
    val carPicUrl: String? = null,
    val modelDes: String? = null,
    val labelPicUrl: String? = null,
    val priceSale: String? = null,
    val isPriceSaleGone: Boolean = false,
    val priceGuideShopPre: String? = null,
    val priceShopPre: String? = null,
    val priceWholeSaleDesTextShopPre: String? = null,
    val secondRowItem1: String? = null,
    val secondRowItem2: String? = null,
    val thirdRowItem1: String? = null,
    val thirdRowItem2: String? = null,
    val thirdRowItem3: String? = null,
    val thirdRowItem4: String? = null
) : BaseBean()
