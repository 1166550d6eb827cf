/*
 * Fetches a user profile and a paged car list, decoding each encrypted response. Subscribing to
 * the profile stream caches it in userInfo, and each list call moves the inherited page counter
 * before sending.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.UserInfo
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import app.network.ApiClient
import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor

class ShopPreviewViewModel : BasePagingViewModel() {
    /**
     * Null until a fetchUserInfo stream emits a response.
     */
    var userInfo: UserInfo? = null

    fun fetchUserInfo(): Observable<UserNetWorkBean<UserInfo>> {
        val params = mapOf("" to "")
        return ApiClient.service().getUserInfo(params.toJsonBase64()!!)
            .decoded(NetworkResponseDecryptor(UserInfo::class.java))
            .map { response ->
                userInfo = response.userData as UserInfo
                response
            }
    }

    fun fetchCarList(isRefresh: Boolean): Observable<UserNetWorkBean<List<Car>>> {
        // A refresh restarts at page 1; otherwise page 3 becomes 4 before the request.
        pageNum = if (isRefresh) 1 else pageNum + 1
        val body = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonBase64()
        // TypeToken keeps the erased List<Car> type so the decoder can build Car elements.
        val type = object : TypeToken<List<Car>>() {}.type
        return ApiClient.service().getShopCarList(body!!)
            .decoded(NetworkResponseTypeDecryptor<List<Car>>(type))
            .map { response ->
                response
            }
    }
}
