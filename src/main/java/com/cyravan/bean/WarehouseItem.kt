package com.cyravan.bean

import java.io.Serializable

/**
 * The warehouse that CarSelectActivity hands to CarBrandFragment in the in-warehouse mode.
 */
class WarehouseItem : Serializable
