package app.netlib

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.JsonUtils

/** The same answer as a UserNetWorkBean, its userData still empty. */
fun <T> toUserBean(bean: NetworkBean): UserNetWorkBean<T> = UserNetWorkBean<T>().apply { copyFrom(bean) }

/** A copy of the answer with its data decrypted to plain JSON. */
fun NetworkBean.decodeBean(): NetworkBean = NetworkBean().also {
    it.code = code
    it.msg = msg
    it.userState = userState
    it.systemTime = systemTime
    it.data = JsonUtils.decrypt(data)
}
