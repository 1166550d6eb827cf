package com.cyravan.netlib.http.interceptors

import app.netlib.RetrofitUtil
import com.cyravan.netlib.http.bean.BaseUrl
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request that names a server in its serverType header to that server's URL instead of
 * the default one, keeping the path below the base.
 */
class DynamicBaseUrlInterceptor : Interceptor {
    private var baseUrls: List<BaseUrl> = emptyList()

    fun setBaseUrls(urls: List<BaseUrl>) {
        baseUrls = ArrayList(urls)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val type = request.header(RetrofitUtil.SERVER_TYPE_KEY) ?: return chain.proceed(request)
        val builder = request.newBuilder().removeHeader(RetrofitUtil.SERVER_TYPE_KEY)
        val default = baseUrls.firstOrNull { it.isDefault }?.let { HttpUrl.get(it.url) }
        val target = baseUrls.firstOrNull { it.type == type }?.let { HttpUrl.get(it.url) }
        if (default == null || target == null) return chain.proceed(builder.build())
        val path = request.url().encodedPath().removePrefix(default.encodedPath())
        val url = request.url().newBuilder()
            .scheme(target.scheme()).host(target.host()).port(target.port())
            .encodedPath(target.encodedPath() + path)
            .build()
        return chain.proceed(builder.url(url).build())
    }
}
