package com.cyravan.netlib.http.interceptors

import app.netlib.RetrofitUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's headers (client, version, token, user id, phone) from RetrofitUtil.headersGet to
 * every request.
 */
class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        RetrofitUtil.headersGet?.invoke()?.forEach { (key, value) -> builder.header(key, value) }
        return chain.proceed(builder.build())
    }
}
