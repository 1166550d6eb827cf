package com.cyravan.common.base

/**
 * A ViewModel that loads a list page by page. Pages count from 1.
 */
open class BasePagingViewModel : BaseViewModel() {
    /** The page of the last request. */
    var pageNum = 1

    val pageSize = 10

    /** Steps back after a failed load of the next page, so the next try asks for it again. */
    fun rollbackPage() {
        if (pageNum > 1) pageNum--
    }
}
