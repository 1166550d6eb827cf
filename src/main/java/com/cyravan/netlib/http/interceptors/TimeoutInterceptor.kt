/*
 * Overrides the call's connect, read and write timeouts from a per-request header, which it
 * removes before sending.
 */
package com.cyravan.netlib.http.interceptors

import app.netlib.RetrofitUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * A request with a customTimeout header (seconds) gets that connect, read and write timeout.
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or non-integer value, such as "30s", leaves the client's timeouts in place and
        // the header unremoved.
        val seconds = request.header(RetrofitUtil.CUSTOM_TIMEOUT_KEY)?.toIntOrNull() ?: return chain.proceed(request)
        return chain.withConnectTimeout(seconds, TimeUnit.SECONDS)
            .withReadTimeout(seconds, TimeUnit.SECONDS)
            .withWriteTimeout(seconds, TimeUnit.SECONDS)
            .proceed(request.newBuilder().removeHeader(RetrofitUtil.CUSTOM_TIMEOUT_KEY).build())
    }
}
