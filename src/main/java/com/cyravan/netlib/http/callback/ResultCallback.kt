package com.cyravan.netlib.http.callback

/**
 * Hears one request through: onStart, then onSuccess or onError, then onFinish, each with the
 * request's type code and whether the answer came from the cache.
 */
interface ResultCallback {
    fun onStart(requestCode: Int, isCache: Boolean)
    fun onSuccess(result: Any?, requestCode: Int, isCache: Boolean)
    fun onError(error: Throwable?, requestCode: Int, isCache: Boolean)
    fun onFinish(requestCode: Int, isCache: Boolean)
}
