package com.cyravan.netlib.http.utils

import android.util.Base64

/**
 * Request parameters travel as Base64 of their UTF-8 JSON.
 */
object Base64Utils {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun encodeUTF8(text: String): String = encode(text)
}
