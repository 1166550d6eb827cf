// Stand-in for BRV (not served by any registry here): a SmartRefreshLayout that pages its list,
// calling onRefresh for the first page and onLoadMore for the next.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page that the next load asks for. */
    var index = startIndex

    /** The view this layout wraps: its list. */
    var contentView: View? = null
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    /** Shown in place of the list by showEmpty(): a plain "暂无数据" unless set. */
    var emptyView: View? = null

    /** Holds the list and the empty view, as this layout's one content child. */
    private var stateHolder: FrameLayout? = null

    override fun onFinishInflate() {
        contentView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is RecyclerView }
            ?: getChildAt(0)
        contentView?.let { content ->
            val index = indexOfChild(content)
            removeView(content)
            stateHolder = FrameLayout(context).also {
                it.addView(content, FrameLayout.LayoutParams(MATCH, MATCH))
                addView(it, index, LayoutParams(MATCH, MATCH))
            }
        }
        super.onFinishInflate()
        setOnRefreshListener {
            index = startIndex
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout = apply { onLoadMore = block }

    /** Starts a refresh: the first page is asked for again. */
    fun refresh() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    /**
     * Shows a page of data: the first page replaces the list, a later one is appended.
     * isEmpty decides whether an empty first page shows the empty view; hasMore whether more pages follow.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (contentView as? RecyclerView)?.adapter as? BindingAdapter
            ?: throw UnsupportedOperationException("addData needs an adapter or a RecyclerView with a BindingAdapter")
        val isRefresh = state == RefreshState.Refreshing || index == startIndex
        if (isRefresh) {
            target.models = data?.let { ArrayList(it) } ?: ArrayList()
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index++
        if (isRefresh) showContent(more) else finish(true, more)
    }

    fun showEmpty() {
        finish(true, false)
        val empty = emptyView ?: TextView(context).apply {
            text = "暂无数据"
            gravity = Gravity.CENTER
        }.also { emptyView = it }
        if (empty.parent == null) stateHolder?.addView(empty, FrameLayout.LayoutParams(MATCH, MATCH))
        empty.visibility = View.VISIBLE
        contentView?.visibility = View.GONE
    }

    fun showContent(hasMore: Boolean = true) {
        emptyView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
        finish(true, hasMore)
    }

    fun showError() {
        finish(false, true)
    }

    /** Ends the refresh or load-more in progress; without more pages, loading more stops. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isRefreshing) finishRefresh(success)
        if (isLoading) finishLoadMore(success)
        setNoMoreData(!hasMore)
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        /** The index of the first page. */
        @JvmStatic
        var startIndex = 1

        init {
            setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }
    }
}
