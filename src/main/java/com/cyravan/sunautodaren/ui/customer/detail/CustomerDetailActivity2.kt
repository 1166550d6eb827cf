/*
 * Loads one customer's details. initFromIntent stores the id from the intent, and getCustomer
 * sends it to getCustomerDetail, decoding the reply into a Customer.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import android.content.Intent
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.netlib.http.error.ApiException
import io.reactivex.Observable
import app.netlib.NetworkResponseDecryptor
import app.netlib.decoded
import app.network.ApiClient

class CustomerDetailActivity2 : BaseViewModel() {

    companion object {
        const val KEY_ID = "customer_id"
    }

    // 客户id
    var customerId: Long? = null

    fun getCustomer(): Observable<UserNetWorkBean<Customer>> {
        val id = customerId
        // With no id, getCustomer returns an error Observable holding an ApiException and sends no
        // request.
        if (id == null) {
            return Observable.error(ApiException("id 为空"))
        }

        val body = mapOf(
            Pair("id", id)
        ).toJsonBase64()!!

        return ApiClient.service().getCustomerDetail(body)
            .decoded(NetworkResponseDecryptor(Customer::class.java))
    }

    /***
     * 从 intent 读取客户id，没有时为 null
     */
    fun initFromIntent(intent: Intent?) {
        // This reads the id the same way as the contact-log screen: an absent extra or a null
        // intent leaves the id null, and so does a stored id of -1.
        customerId = intent?.getLongExtra(KEY_ID, -1)
        if (customerId == -1L) {
            customerId = null
        }
    }
}
