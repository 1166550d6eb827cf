package com.cyravan.netlib.http.interceptors.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request and the code and time of its answer (debug builds only).
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d("okhttp", "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Log.d("okhttp", "<-- ${response.code()} ${request.url()} ${(System.nanoTime() - start) / 1_000_000}ms")
        return response
    }
}
