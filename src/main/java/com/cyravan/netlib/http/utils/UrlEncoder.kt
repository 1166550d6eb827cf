/*
 * Percent-encodes text as UTF-8 form data, spaces becoming plus signs.
 */
package com.cyravan.netlib.http.utils

import java.net.URLEncoder

object UrlEncoder {
    @JvmStatic
    fun encode(text: String): String = URLEncoder.encode(text, "UTF-8")
}
