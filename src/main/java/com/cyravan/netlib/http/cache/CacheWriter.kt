/*
 * Copies a NetworkBean's data, userState, code, msg and systemTime into a new bean and stores it
 * as JSON in slot 0 under the lowercased key. It then passes the original bean on unchanged, so it
 * can sit inside a stream without altering the result.
 */
package com.cyravan.netlib.http.cache

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function

class CacheWriter(
    private val key: String?,
    private val lruCache: LruCache? = null
) : Function<NetworkBean, NetworkBean> {

    override fun apply(data: NetworkBean): NetworkBean {
        // 如果不缓存
        if (key.isNullOrBlank() || lruCache == null) return data
        val cache = NetworkBean()
        cache.data = data.data
        cache.userState = data.userState
        cache.code = data.code
        cache.msg = data.msg
        cache.systemTime = data.systemTime
        // key统一成小写
        try {
            // The key is lowercased to match CacheReader, which lowercases before its lookup.
            val valueState = lruCache.edit(key.lowercase())
            valueState[0] = JsonUtils.toJson(cache)
            valueState.commit()
        } catch (ex: Exception) {
            // Write failures are only logged, so the bean still reaches the next step.
            ex.printStackTrace()
        }
        return data
    }
}
