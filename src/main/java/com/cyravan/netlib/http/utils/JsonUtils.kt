package com.cyravan.netlib.http.utils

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
}
