/*
 * Builds the requests that create or edit a customer and that fetch one by id, each sent through
 * ApiClient as a Base64-encoded JSON body and decoded into a UserNetWorkBean. readIntent must run
 * first, because the customerId it sets decides the id sent by saveCustomer and whether
 * loadCustomer sends any request.
 */
package com.cyravan.sunautodaren.ui.customer.add

import android.content.Intent
import app.netlib.NetworkResponseDecryptor
import app.netlib.decoded
import app.network.ApiClient
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.CustomerAddUpdateRes
import io.reactivex.Observable

class CustomerAddViewModel : BaseViewModel() {
    companion object {
        const val KEY_ID = "customer_id"
    }

    /**
     * Null when the screen was opened without an id; only readIntent sets it here.
     */
    var customerId: Long? = null

    fun saveCustomer(cus: Customer?): Observable<UserNetWorkBean<CustomerAddUpdateRes>> {
        // Every Customer field is read with ?., so a null cus still sends a body with customerId
        // and all other values null.
        val body = mapOf(
            "customerId" to customerId,
            "customerName" to cus?.name,
            "customerSex" to cus?.customerSex,
            "customerPhone" to cus?.phone,
            "plannedVisitDate" to cus?.plannedVisitDate,
            "address" to cus?.address,
            "intention" to cus?.intent,
            "intentionCatalogs" to cus?.intentCars,
            "remark" to cus?.remark,
            "customerSource" to cus?.customerSource,
        )
        // The !! throws if toJsonBase64 yields null, so a body that cannot be encoded fails here,
        // before any Observable is returned.
        return ApiClient.service()
            .agentCustomerAddUpdate(body.toJsonBase64()!!)
            .decoded(NetworkResponseDecryptor(CustomerAddUpdateRes::class.java))
    }

    fun loadCustomer(): Observable<UserNetWorkBean<Customer>>? {
        // Returns null, not an Observable, when no id is set, so callers must check before
        // subscribing.
        return customerId?.let {
            val body = mapOf(
                "id" to it
            )
            ApiClient.service()
                .getCustomer(body.toJsonBase64()!!)
                .decoded(NetworkResponseDecryptor(Customer::class.java))
        }
    }

    fun readIntent(intent: Intent?) {
        customerId = intent?.getLongExtra(KEY_ID, -1)
        // -1 means no customer id was passed
        if (customerId == -1L) {
            customerId = null
        }
    }

}
