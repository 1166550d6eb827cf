/*
 * Backs a car list screen that has category tabs and paged loading. refreshIndex loads the index,
 * which holds the categories, into indexLive. onTabSelected matches a tab to one of those
 * categories and loads its first page. resetCars and loadMoreCars reuse the stored selection.
 * Every car request posts one page to carsLive, and pageNum, inherited from the base class, is
 * shared by all these calls.
 */
package com.cyravan.sunautodaren.ui.car

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Lifecycle
import com.cyravan.common.base.BasePagingViewModel
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import app.netlib.decoded
import app.netlib.NetworkResponseDecryptor
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.bindLifecycle
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.MainIndex
import com.cyravan.sunautodaren.bean.TabIndex
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.cyravan.netlib.http.error.ApiException
import app.network.AbstractDialogObserver
import app.network.ApiClient

class CarListViewModel : BasePagingViewModel() {

    /**
     * A subclass keeps the generic List<Car?> type at runtime, so the decryptor can rebuild the
     * typed list.
     */
    class CarListType : TypeToken<List<Car?>?>()

    /**
     * 当前选中的Tab
     */
    var curSelectedTab: TabIndex? = null
        private set

    val indexLive = MutableLiveData<MainIndex?>()
    /**
     * Each success replaces the value with just the requested page, so the observer must tell a
     * first page from a further page itself.
     */
    val carsLive = MutableLiveData<List<Car>?>()

    /**
     * 加载车辆
     */
    private fun loadCars(lifecycle: Lifecycle, categoryId: Int?) {
        val params = mapOf(
                "categoryId" to categoryId,
                "pageNum" to pageNum,
                "pageSize" to pageSize
            ).toJsonBase64()!!
        // Captured so the rollback on failure applies only if no later call changed pageNum
        // meanwhile. For example, loadMoreCars moves 2 to 3 and the request fails, so pageNum goes
        // back to 2. If resetCars had set 1 in between, 1 is kept.
        val requestedPage = pageNum
        ApiClient.service()
            .getCarList(params)
            .decoded(NetworkResponseTypeDecryptor<List<Car>?>(CarListType().type))
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<Car>?>>(null) {
                override fun handleFailure(e: ApiException) {
                    // On failure a toast is shown, carsLive keeps its value and the page steps
                    // back.
                    if (pageNum == requestedPage) pageNum = requestedPage - 1
                    ToastUtils2.showToast(e.message)
                }

                override fun handleSuccess(t: UserNetWorkBean<List<Car>?>) {
                    carsLive.value = t.userData
                }
            })
    }

    /**
     * 加载首页数据
     */
    private fun loadIndex(lifecycle: Lifecycle) {
        ApiClient.service()
            .getMainIndex()
            .decoded(NetworkResponseDecryptor(MainIndex::class.java))
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<MainIndex>>(null) {
                override fun handleFailure(e: ApiException) {
                    // Clearing the index also makes onTabSelected return early until a later
                    // refresh succeeds.
                    indexLive.value = null
                }

                override fun handleSuccess(t: UserNetWorkBean<MainIndex>) {
                    // A success with null userData keeps the previous index instead of clearing
                    // it.
                    indexLive.value = t.userData ?: return
                }
            })
    }

    /**
     * 刷新首页数据
     */
    fun refreshIndex(lifecycle: Lifecycle) {
        // Only the index is reloaded here; the car list is not, so it waits for a tab selection or
        // resetCars.
        pageNum = 0
        loadIndex(lifecycle)
    }

    /**
     * 重新加载车辆
     */
    fun resetCars(lifecycle: Lifecycle) {
        pageNum = 1
        loadCars(lifecycle, curSelectedTab?.categoryId)
    }

    /**
     * 加载更多车辆
     */
    fun loadMoreCars(lifecycle: Lifecycle) {
        // The page advances before the request and steps back if it fails.
        pageNum += 1
        loadCars(lifecycle, curSelectedTab?.categoryId)
    }

    /**
     * 分类选中回调
     */
    fun onTabSelected(lifecycle: Lifecycle, tab: TabLayout.Tab?) {
        // Nothing happens before an index has loaded or when it has no categories.
        val index = indexLive.value ?: return
        index.categories ?: return
        // A category is matched when its content equals the tab's displayed text. If no category
        // matches, the previous selection stays and no request is made.
        curSelectedTab =
            index.categories!!.firstOrNull { it.content == tab?.text?.toString() } ?: return
        // Choosing a category always restarts at page 1.
        pageNum = 1
        loadCars(lifecycle, curSelectedTab?.categoryId)
    }
}
