package com.cyravan.sunautodaren.ui.car.cardetail.adapter

/** A section title of the car detail's list, with an optional icon and a link text on its right. */
class CarDetailTitle(val title: String?, val titleDrawable: Int?, val des: String?)
