package app.netlib

import com.blankj.utilcode.util.k0_2
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import o4.o_2

class NetworkResponseDecryptor<T>(private val responseType: Class<T>) :
    o_2<NetworkBean, UserNetWorkBean<T>> {

    override fun apply(it: NetworkBean): UserNetWorkBean<T> {
        val networkBean = toUserBean(it)

        networkBean.userData = try {
            JsonUtils.decrypt(networkBean.data, responseType)
        } catch (e: Exception) {
            k0_2.F("ArsDecrypt", "apply: ${e.message}")
            null
        }

        return networkBean
    }
}
