package com.cyravan.netlib.http.error

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

/**
 * A failed request as the screens see it: the server's code and message, or a code of our own
 * for HTTP, network and parse failures.
 */
class ApiException(cause: Throwable?, message: String?) : Exception(message, cause) {
    constructor(message: String) : this(null, message)

    var code: String? = null
}

fun Throwable.toApiException(): ApiException = when (this) {
    is ApiException -> this
    is HttpException -> ApiException(this, "网络错误(${code()})").also { it.code = code().toString() }
    is JsonParseException -> ApiException(this, "数据解析错误").also { it.code = "PARSE" }
    is IOException -> ApiException(this, "网络连接失败").also { it.code = "NETWORK" }
    else -> ApiException(this, message).also { it.code = "UNKNOWN" }
}
