/*
 * Turns a NetworkBean into a UserNetWorkBean and decrypts its data field into responseType.
 */
package app.netlib

import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function

class NetworkResponseDecryptor<T>(private val responseType: Class<T>) :
    Function<NetworkBean, UserNetWorkBean<T>> {

    override fun apply(it: NetworkBean): UserNetWorkBean<T> {
        val networkBean = toUserBean<T>(it)

        // Any Exception from decrypt is logged and leaves userData null rather than ending the
        // stream, so callers must null-check userData.
        networkBean.userData = try {
            JsonUtils.decrypt(networkBean.data, responseType)
        } catch (e: Exception) {
            LogUtils.eTag("ArsDecrypt", "apply: ${e.message}")
            null
        }

        return networkBean
    }
}
