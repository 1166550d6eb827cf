package com.cyravan.netlib.http.utils

import android.util.Base64
import app.netlib.RetrofitUtil
import com.cyravan.sunautodaren.utils.AesCipher
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's one Gson: request parameters to JSON, server JSON to beans.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = gson.fromJson(json, type)

    /**
     * The server's data field as JSON: Base64 of the AES cipher text under the key that
     * RetrofitUtil.aesKey holds (Base64 too). Throws when it does not decrypt.
     */
    @JvmStatic
    fun decrypt(data: String?): String? {
        if (data.isNullOrEmpty()) return data
        val key = Base64.decode(RetrofitUtil.aesKey, Base64.NO_WRAP)
        return String(AesCipher.decrypt(Base64.decode(data, Base64.NO_WRAP), key), Charsets.UTF_8)
    }

    @JvmStatic
    fun <T> decrypt(data: String?, type: Class<T>): T? = fromJson(decrypt(data), type)

    @JvmStatic
    fun <T> decrypt(data: String?, type: Type): T? = fromJson(decrypt(data), type)
}
