/*
 * get and put use one private preferences file and handle only String, Int, Long, Boolean and
 * Float; other types throw IllegalArgumentException.
 */
package com.cyravan.common.utils

import android.content.Context

/**
 * The app's settings and session, kept in one SharedPreferences file.
 */
object SpUtils {
    private const val FILE = "app_settings"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** The value under key, of the default's type, or the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, key: String, default: T): T {
        val p = prefs(context)
        // An absent key returns the default as is; a present key with a null default falls to the
        // else branch and throws.
        if (!p.contains(key)) return default
        // The default's runtime type picks the getter: get(ctx, k, 0) calls getInt, which throws
        // ClassCastException if k was stored as a String.
        return when (default) {
            is String -> p.getString(key, default)
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Boolean -> p.getBoolean(key, default)
            is Float -> p.getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        } as T
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        }
        editor.apply()
    }
}
