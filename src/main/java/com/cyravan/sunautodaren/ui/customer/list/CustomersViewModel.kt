package com.cyravan.sunautodaren.ui.customer.list

import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.decoded
import app.network.ApiClient
import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.common.utils.encodeParams
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.Customer
import com.cyravan.sunautodaren.bean.Filter
import com.cyravan.sunautodaren.bean.FilterSum
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * The agent's customers page by page under the three selected filters, the filter choices, and
 * one customer.
 */
class CustomersViewModel : BasePagingViewModel() {
    var selectedDateFilter: Filter? = null
    var selectedIntentFilter: Filter? = null
    var selectedVisitFilter: Filter? = null

    /** The first page on refresh, else the next one; a failed next page is rolled back by the caller. */
    fun fetchCustomers(isRefresh: Boolean): Observable<UserNetWorkBean<List<Customer>?>> {
        pageNum = if (isRefresh) 1 else pageNum + 1
        val param = mapOf(
            "pageNum" to pageNum, "pageSize" to pageSize,
            "timeSlot" to selectedDateFilter?.num, "intention" to selectedIntentFilter?.num,
            "visitTimeSlot" to selectedVisitFilter?.num
        ).encodeParams()!!
        return ApiClient.service().listCustomers(param)
            .decoded(NetworkResponseTypeDecryptor<List<Customer>?>(object : TypeToken<List<Customer>>() {}.type))
    }

    fun fetchFilterSum(): Observable<UserNetWorkBean<FilterSum?>> =
        ApiClient.service().customerFilterSum().decoded(NetworkResponseTypeDecryptor(FilterSum::class.java))

    fun fetchCustomer(id: Long): Observable<UserNetWorkBean<Customer?>> =
        ApiClient.service().getCustomer(mapOf("id" to id).encodeParams()!!).decoded(NetworkResponseTypeDecryptor(Customer::class.java))
}
