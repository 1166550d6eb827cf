/*
 * Serializes a map to JSON, logs it when RetrofitUtil.isDebug is set, and Base64-encodes it,
 * returning null if serialization throws or yields null.
 */
package com.cyravan.netlib.http.utils

import android.util.Log
import app.netlib.RetrofitUtil

fun Map<String, Any?>.toJsonBase64(): String? {
    var s: String? = null
    try {
        s = JsonUtils.toJson(this)
    } catch (ea: Exception) {
    }
    if (s == null) return null

    if (RetrofitUtil.isDebug) {
        Log.i("okhttp.OkHttpClient", "toJsonBase64 data: $s")
    }

    return Base64Utils.encode(s)
}
