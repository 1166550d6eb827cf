/*
 * Checks a NetworkBean as an RxJava mapping step: successful responses pass through unchanged, and
 * every other response becomes a thrown ApiException that carries the server code.
 */
package app.netlib

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.error.ApiException
import io.reactivex.functions.Function

class HttpErrorChecker : Function<NetworkBean, NetworkBean> {
    override fun apply(it: NetworkBean): NetworkBean {
        // The 401 check comes before isSuccess, so that code always throws with the fixed
        // not-logged-in message.
        if ("401" == it.code) {
            val apiException = ApiException(null, "未登录")
            apiException.code = "401"
            throw apiException
        }

        if (it.isSuccess) return it

        val apiException = ApiException(null, it.msg)
        apiException.code = it.code
        throw apiException
    }
}
