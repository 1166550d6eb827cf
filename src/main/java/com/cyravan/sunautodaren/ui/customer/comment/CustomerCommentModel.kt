package com.cyravan.sunautodaren.ui.customer.comment

import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.bean.CustomerComment
import com.cyravan.sunautodaren.utils.UserManager
import converter.ResponseConverter
import io.reactivex.b0
import network.RetrofitManage

class CustomerCommentModel : BasePagingViewModel() {

    /**
     * 分页获取评论信息
     */
    fun loadComments(isRefresh: Boolean): b0<UserNetWorkBean<List<CustomerComment>>> {
        // Refresh restarts at page 1; otherwise it asks for the page after the stored one (stored
        // 2 gives 3). The stored number changes before the request is sent.
        val pageNum = if (isRefresh) 1 else getPageNum() + 1
        setPageNum(pageNum)
        val map = mapOf(
            "pageNum" to getPageNum(),
            "pageSize" to getPageSize(),
            "id" to UserManager.getInstance().getUser().id
        )
        // The parameter map is passed through toJsonBase64, and the response is parsed as a list
        // of comments.
        return RetrofitManage.api.listVisitMemosByCustomer(map.toJsonBase64())
            .B0(ResponseConverter(CustomerCommentTypeToken().type))
    }
}
