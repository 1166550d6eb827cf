/*
 * Extension helpers over BRV's BindingAdapter and PageRefreshLayout for paging and editing
 * RecyclerView lists. addData uses the refresh state and page index to choose between replacing
 * and appending. It then advances the index and ends the refresh or load-more. The other helpers
 * edit the adapter's model list in place and send the matching notifyItem call, ignoring most
 * out-of-range indexes. The RecyclerUtils object exposes some of them as static methods for Java
 * callers.
 */
package com.cyravan.common.utils

import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.dylanc.longan.design.smoothScrollToStartPosition
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 下拉刷新的添加数据
 */
fun PageRefreshLayout.addData(
    data: List<Any?>?,
    adapter: BindingAdapter? = null,
    smooth2TopWhenRefresh: Boolean = true,
    isEmpty: () -> Boolean = { data.isNullOrEmpty() },
    hasMore: BindingAdapter.() -> Boolean = { true },
) {
    // When no adapter is passed, it is taken from the content RecyclerView; any other content view
    // throws.
    val adapter = adapter ?: run {
        val recyclerView = contentView
        if (recyclerView is RecyclerView) {
            recyclerView.bindingAdapter
        } else {
            throw UnsupportedOperationException("Use parameter [adapter] on [addData] function or PageRefreshLayout direct wrap RecyclerView")
        }
    }
    // The first load at startIndex counts as a refresh even when the user did not pull.
    val isRefresh = state == RefreshState.Refreshing || index == PageRefreshLayout.startIndex
    if (isRefresh) {
        val currentData = adapter.models
        // With no models yet, the new list is set directly and the list is not scrolled.
        if (currentData == null) {
            adapter.models = data
        } else if (currentData is MutableList) {
            val oldSize = currentData.size
            currentData.clear()
            if (data.isNullOrEmpty()) {
                // The removed range starts after the header rows and covers every old item.
                adapter.notifyItemRangeRemoved(adapter.headerCount, oldSize)
            } else {
                adapter.addModels(data)
                if (smooth2TopWhenRefresh) (contentView as? RecyclerView)?.smoothScrollToStartPosition(0)
            }
        }
        // Returning here skips index++, so the next load asks for the same page again.
        if (isEmpty()) return showEmpty()
    } else {
        adapter.addModels(data)
    }
    // hasMore sees the adapter after the new page is added; incrementing index afterwards makes
    // the next load-more request the following page.
    val hasMore = hasMore(adapter)
    index++
    if (isRefresh) showContent(hasMore)
    else finish(true, hasMore)
}

/**
 * 插入数据
 */
fun BindingAdapter.insertItems(items: List<Any?>?, @IntRange(from = 0) fromIndex: Int = 0) {
    if (items.isNullOrEmpty()) return
    // A fromIndex past the end is clamped; fromIndex 10 on 3 items inserts at 3.
    val position: Int =
        if (fromIndex >= mutable.size) mutable.size else fromIndex
    (mutable as MutableList<Any?>).addAll(position, items)
    notifyItemRangeInserted(position, items.size)
}

/**
 * 添加数据
 */
fun BindingAdapter.appendItem(item: Any?) {
    // addModels puts the single item at the end of the list.
    addModels(listOf(item))
}

/**
 * 添加数据
 */
fun BindingAdapter.appendItems(items: List<Any?>?) {
    // Inserting at the current size appends the items.
    insertItems(items, mutable.size)
}

/**
 * 批量添加
 */
fun RecyclerView.addItems(list: List<Any?>?) {
    if (list.isNullOrEmpty()) return
    val data = models
    // An index equal to the current count, or 0 when there are no models, appends the list.
    addModels(list, index = data?.size ?: 0)
}

/**
 * 若已初始化adapter,则获取总数据,未初始化则返回null
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getItems(): List<T>? {
    // Null models are dropped, so the result can be shorter than the list; the cast to T is not
    // checked.
    return brvAdapter?.models?.mapNotNull {
        if (null == it) null
        else it as T
    }
}

/**
 * 添加单个数据(在指定索引处)
 */
fun RecyclerView.addItemAt(index: Int, any: Any?) {
    val data = models as? ArrayList
    // When the models are missing or not an ArrayList, they are replaced by a new list holding
    // only this item, and the index is ignored.
    if (null == data) {
        val list = arrayListOf<Any?>()
        list.add(any)
        models = list
        return
    }
    // An index equal to the size appends; larger or negative indexes change nothing.
    if (index < 0 || index > data.size) return
    data.add(index, any)
    brvAdapter?.notifyItemInserted(index)
}

/**
 * 批量添加数据(在指定索引处)
 */
fun RecyclerView.addItemsAt(index: Int, anys: List<Any?>?) {
    if (null == anys) return
    val data = models as? ArrayList<Any?>
    // When no ArrayList is present, the given list becomes the models as is.
    if (null == data) {
        models = anys
        return
    }
    if (index< 0 || index > data.size) return
    (data as ArrayList).addAll(index, anys)
    brvAdapter?.notifyItemRangeInserted(index, anys.size)
}

/**
 * 更新单个数据,若已初始化adapter,则更新数据
 */
fun RecyclerView.setItemAt(item: Any?, index: Int) {
    brvAdapter?.updateItemAt(item, index)
}

/**
 * 更新指定索引处的数据
 */
fun BindingAdapter.updateItemAt(item: Any?, index: Int) = run {
    // Null items and indexes outside the model list are ignored without notice.
    if (null == item || index < 0 || index >= mutable.size) return@run
    mutable[index] = item
    notifyItemChanged(index)
}

/**
 * 添加单个数据
 */
fun RecyclerView.addItem(any: Any?) = addItemAt(brvGetCount, any)

/**
 * 设置/更新集合数据
 */
fun RecyclerView.setItems(list: List<Any?>?) {
    // Reading mutable throws when no models are set, so a new empty list is used.
    val data = try {
        mutable
    } catch (e: Exception) {
        arrayListOf<Any?>()
    }
    data.clear()
    if (!list.isNullOrEmpty()) data.addAll(list)
    // Reassigning the models refreshes the whole list rather than sending range notifications.
    models = data
}

/**
 * 移除指定索引处的数据
 */
fun RecyclerView.removeItemAt(index: Int) {
    // Models that are missing or not an ArrayList make this a no-op.
    val data = models as? ArrayList<Any?>
        ?: return
    if (index < 0 || index >= data.size) return
    data.removeAt(index)
    brvAdapter?.notifyItemRemoved(index)
}

/**
 * 集合中是否包含指定元素
 */
fun RecyclerView.containsItem(item: Any?): Boolean {
    return models?.contains(item) ?: false
}

/**
 * BRV适配器中是否没有条目
 */
val RecyclerView.isEmpty: Boolean
    get() {
        return brvGetCount == 0
    }

/**
 * BRV适配器的条目数,没有则为0
 */
val RecyclerView.brvGetCount: Int
    get() {
        return brvAdapter?.itemCount ?: 0
    }

/**
 * BRV的BindingAdapter,不是则为null
 */
val RecyclerView.brvAdapter: BindingAdapter?
    get() {
        return adapter as? BindingAdapter
    }


fun PageRefreshLayout.finishLoad(){
    if (contentView is RecyclerView){
        val recyclerView = contentView as RecyclerView
    }
    // A failed refresh also shows the error page; a failed load-more only stops the footer.
    if (isRefreshing){
        finishRefresh(false)
        showError()
    }else{
        finishLoadMore(false)
    }
}

/**
 * The forms that callers use as RecyclerUtils.x.
 */
object RecyclerUtils {
    /** Ends the refresh or load-more in progress as failed. */
    @JvmStatic
    fun finishRefresh(page: PageRefreshLayout) = page.finishLoad()

    /** How far the list is scrolled down, in pixels. */
    @JvmStatic
    fun verticalOffset(recyclerView: RecyclerView): Int = recyclerView.computeVerticalScrollOffset()

    /** Replaces the item at index and redraws its row. */
    @JvmStatic
    fun refreshItem(recyclerView: RecyclerView, item: Any?, index: Int) = recyclerView.setItemAt(item, index)
}
