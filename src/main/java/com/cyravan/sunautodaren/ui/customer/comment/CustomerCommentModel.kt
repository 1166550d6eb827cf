/*
 * Builds a paged request for the signed-in user's customer comments and returns the decoded
 * response stream. Each call moves the shared pageNum before sending, so a refresh restarts at
 * page one and every other call asks for the next page.
 */
package com.cyravan.sunautodaren.ui.customer.comment

import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.CustomerComment
import com.cyravan.sunautodaren.utils.UserManager
import app.netlib.decoded
import app.netlib.NetworkResponseTypeDecryptor
import app.network.ApiClient
import io.reactivex.Observable

class CustomerCommentModel : BasePagingViewModel() {

    /**
     * 分页获取评论信息
     */
    fun loadComments(isRefresh: Boolean): Observable<UserNetWorkBean<List<CustomerComment>>> {
        // A refresh resets to page 1; any other call moves the page on first, for example from 3
        // to 4.
        pageNum = if (isRefresh) 1 else pageNum + 1
        val map = mapOf(
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "id" to UserManager.instance.getUserInfo().id
        )
        return ApiClient.service().listVisitMemosByCustomer(map.toJsonBase64()!!)
            .decoded(NetworkResponseTypeDecryptor<List<CustomerComment>>(CustomerCommentTypeToken().type))
    }
}
