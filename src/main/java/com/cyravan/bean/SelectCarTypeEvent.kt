/*
 * Serializable holder for a chosen brand, series and model, with optional VIN list, two flags and
 * price.
 */
package com.cyravan.bean

import java.io.Serializable

class SelectCarTypeEvent(
    var brandId: String,
    var brandName: String,
    var serialId: String,
    var serialName: String,
    var modelId: String,
    var modelName: String,
    var vinList: List<ModelVin>?,
    var select: Boolean,
    var show: Boolean,
    var price: String,
) : Serializable {

}
