package com.cyravan.sunautodaren.bean

import java.io.Serializable

/** A web page to open, with its title. */
class WebData(val url: String?, val title: String?) : Serializable
