package com.cyravan.sunautodaren.bean

/** One car in full: its pictures, model, labels, the share page's price texts and QR code. */
class CarDetail(
    val images: List<String>? = null,
    val catalog: String? = null,
    val labels: List<String>? = null,
    val sharePageItem1: String? = null,
    val sharePageItem2: String? = null,
    val sharePageItem3: String? = null,
    val qrcodeUrl: String? = null
) : BaseBean()
