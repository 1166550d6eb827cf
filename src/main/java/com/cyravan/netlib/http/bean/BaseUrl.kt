package com.cyravan.netlib.http.bean

/**
 * One server: its URL, the serverType header value that picks it, and whether it is the default.
 */
data class BaseUrl(val url: String, val type: String, val isDefault: Boolean)
