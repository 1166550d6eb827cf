package com.cyravan.sunautodaren.bean

import com.cyravan.sunautodaren.utils.ServerUrlConfig
import com.cyravan.netlib.http.utils.JsonUtils
import java.io.Serializable

/**
 * Base of the server's beans: Serializable, so they travel in intents and bundles.
 */
open class BaseBean : Serializable {

    /**
     * A path the server gives relative to its default host becomes a full URL; a full URL stays.
     */
    fun toImgUrl(path: String?): String {
        if (path.isNullOrBlank() || path.contains("://")) return path ?: ""
        val host = ServerUrlConfig.current.first { it.isDefault }.url
        return host.trimEnd('/') + "/" + path.trimStart('/')
    }

    fun toJson(): String = JsonUtils.toJson(this)
}
