package com.cyravan.sunautodaren.bean

/**
 * One car in full: its pictures, model, labels, commission, the share page's price texts and QR
 * code, its purchase plans (full pay and instalments), its main parameters and detail pictures.
 */
class CarDetail(
    val carId: String? = null,
    val images: List<String>? = null,
    val catalog: String? = null,
    val labels: List<String>? = null,
    val commissionDes: String? = null,
    val sharePageItem1: String? = null,
    val sharePageItem2: String? = null,
    val sharePageItem3: String? = null,
    val qrcodeUrl: String? = null,
    val planSaleInfo: PlanSaleInfo? = null,
    val planSaleItems: List<PlanSaleItem>? = null,
    val planInstallItems: List<PlanInstallItem>? = null,
    val planInstallDes: String? = null,
    val configItems: List<CarConfigItem>? = null,
    val detailImages: List<String>? = null
) : BaseBean()

/** The full-pay plan's total: its title, amount and footnote. */
class PlanSaleInfo(val mainTitle1: String? = null, val mainTitle2: String? = null, val footer: String? = null) : BaseBean()

/** One cost of the full-pay plan. */
class PlanSaleItem(
    val titleText: String? = null,
    val subTitle: String? = null,
    val subTitleDes: String? = null,
    val amountText: String? = null
) : BaseBean()

/** One instalment plan. */
class PlanInstallItem(
    val firstPayDes: String? = null,
    val installmentsNumDes: String? = null,
    val monthPayDes: String? = null,
    val finalPayDes: String? = null
) : BaseBean()

/** One main parameter: its name and value. */
class CarConfigItem(val title: String? = null, val content: String? = null) : BaseBean()
