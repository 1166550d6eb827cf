package com.cyravan.sunautodaren.ui.agent.viewmodel

import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.decoded
import app.network.ApiClient
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.AgentApply
import com.cyravan.sunautodaren.bean.AreaInfo
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * The areas of a level (1 provinces, 2 a province's cities, 3 a city's counties) under parentId,
 * for the agent form and the store search.
 */
fun areaList(parentId: String?, pathLevel: String): Observable<UserNetWorkBean<List<AreaInfo>>> {
    val type: Type = when (pathLevel) {
        "1" -> AreaInfoListTypeToken().type
        "2" -> AreaInfoListTypeToken2().type
        else -> AreaInfoListTypeToken3().type
    }
    return ApiClient.service().getAreaList(mapOf("parentId" to parentId, "pathlevel" to pathLevel).toJsonBase64()!!)
        .decoded(NetworkResponseTypeDecryptor(type))
}

/** The agent application's data: the last application and the submit. */
class AgentAuthViewModel : BaseViewModel() {

    fun lastApply(): Observable<UserNetWorkBean<AgentApply>> =
        ApiClient.service().getLastAgentApply().decoded(NetworkResponseDecryptor(AgentApply::class.java))

    fun submit(form: Map<String, Any?>): Observable<UserNetWorkBean<Unit>> =
        ApiClient.service().submitAgentApply(form.toJsonBase64()!!).decoded(NetworkResponseDecryptor(Unit::class.java))
}
