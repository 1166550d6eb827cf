/*
 * Looks up a request key, lowercased, in the LRU cache and parses slot 0 as JSON into a
 * NetworkBean. It always returns a bean: the cached one marked 缓存数据, or a new one with code 200
 * marked 没有缓存 when nothing could be read.
 */
package com.cyravan.netlib.http.cache

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function

class CacheReader(
    private val lruCache: LruCache? = null
) : Function<String, NetworkBean> {

    override fun apply(t: String): NetworkBean {
        // 读取缓存
        var cache: NetworkBean? = null
        try {
            val snapshot = lruCache?.get(t.lowercase())
            if (snapshot != null) {
                cache =
                    JsonUtils.fromJson(snapshot.getString(0), NetworkBean::class.java)
            }
        } catch (ex: Exception) {
            // ignore
        }
        // A lookup or parse error lands here as a null cache.
        if (cache != null) {
            cache.msg = "缓存数据"
        } else {
            cache = NetworkBean()
            cache.code = "200"
            cache.msg = "没有缓存"
        }
        return cache
    }
}
