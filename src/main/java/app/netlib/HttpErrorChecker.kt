package app.netlib

import com.cyravan.netlib.http.bean.NetworkBean
import netlib.error.ApiException
import o4.o_2

class HttpErrorChecker : o_2<NetworkBean, NetworkBean> {
    override fun apply(it: NetworkBean): NetworkBean {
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
