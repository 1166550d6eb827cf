/*
 * Maps a raw NetworkBean to a UserNetWorkBean<T> as an RxJava Function. toUserBean copies the
 * answer, then JsonUtils.decrypt fills userData using responseType, so generic types such as lists
 * keep their element type. Any exception from decrypting is logged and leaves userData null, so
 * the stream carries on rather than ending in an error.
 */
package app.netlib

import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils
import io.reactivex.functions.Function
import java.lang.reflect.Type

/**
 * NetworkResponseDecryptor for a generic type such as a list: data decrypted into userData.
 */
class NetworkResponseTypeDecryptor<T>(private val responseType: Type) : Function<NetworkBean, UserNetWorkBean<T>> {
    override fun apply(it: NetworkBean): UserNetWorkBean<T> = toUserBean<T>(it).also { bean ->
        bean.userData = try {
            JsonUtils.decrypt<T>(bean.data, responseType)
        } catch (e: Exception) {
            LogUtils.eTag("ArsDecrypt", "apply: ${e.message}")
            null
        }
    }
}
