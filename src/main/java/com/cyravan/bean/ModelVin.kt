package com.cyravan.bean

import java.io.Serializable

/**
 * A model's VIN entry, carried in SelectCarTypeEvent.vinList.
 */
class ModelVin(var vin: String?) : Serializable
