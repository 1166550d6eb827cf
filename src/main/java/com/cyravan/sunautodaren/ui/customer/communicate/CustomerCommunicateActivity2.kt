/*
 * Builds the requests behind creating a customer contact log. initFromIntent stores the customer
 * id from the launching intent, and both saveVisitLog and getCustomer read that shared id. Each of
 * those methods serializes a map with toJsonBase64, sends it through ApiClient and decodes the
 * reply into a UserNetWorkBean. initFromIntent must run first, or the id stays null.
 */
package com.cyravan.sunautodaren.ui.customer.communicate

import android.content.Intent
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Customer
import io.reactivex.Observable
import app.netlib.NetworkResponseDecryptor
import app.netlib.decoded
import app.network.ApiClient

/***
 * 客户沟通-新建联络日志
 */
class CustomerCommunicateActivity2 : BaseViewModel() {

    companion object {
        const val KEY_ID = "customer_id"
    }

    //客户id
    var customerId: Long? = null

    /***
     * 新建联络
     * @param intention 意向
     * @param plannedVisitDate 下次回访时间
     * @param intentionCatalogs 车源目录IDs
     * @param visitLog 日志内容
     * @param imgUrls 回访图片链接
     *
     */
    fun saveVisitLog(
        intention: Int,
        plannedVisitDate: String?,
        intentionCatalogs: List<String>?,
        visitLog: String,
        imgUrls: List<String>?
    ): Observable<UserNetWorkBean<Unit>> {
        // A null customerId and any null optional arguments go into the map as null values. The !!
        // throws if toJsonBase64 returns null.
        val body = mapOf(
            Pair("customerId", customerId),
            Pair("intention", intention),
            Pair("plannedVisitDate", plannedVisitDate),
            Pair("intentionCatalogs", intentionCatalogs),
            Pair("visitLog", visitLog),
            Pair("imgUrls", imgUrls)
        ).toJsonBase64()!!

        return ApiClient.service().agentSaveVisitLog(body)
            .decoded(NetworkResponseDecryptor(Unit::class.java))
    }

    fun getCustomer(): Observable<UserNetWorkBean<Customer>> {
        val body = mapOf(
            Pair("id", customerId)
        ).toJsonBase64()!!

        return ApiClient.service().getCustomer(body)
            .decoded(NetworkResponseDecryptor(Customer::class.java))
    }

    /***
     * 从 intent 读取客户id，没有时为 null
     */
    fun initFromIntent(intent: Intent?) {
        // getLongExtra gives -1 when the extra is absent. A null intent leaves customerId null
        // through the safe call.
        customerId = intent?.getLongExtra(KEY_ID, -1)
        // -1 is the not-found marker, so an intent that really carries -1 as the id is also
        // treated as having no id.
        if (customerId == -1L) {
            customerId = null
        }
    }
}
