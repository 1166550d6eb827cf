/*
 * Robolectric test at xxhdpi of the shop preview opened from the daren tab. It checks the agent
 * header and the paging of the shop's cars, then shares the shop poster. The share must be handed
 * to ShareAction, recorded by the server and listed in today's share history. After a refresh the
 * daren tab must show the shop task as done and today's visitor count.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.history.share.ShareHistoryActivity
import com.cyravan.sunautodaren.ui.history.share.viewmodel.ShareHistoryViewModel
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class ShopPreviewActivityTest : ServerTest() {
    @Test
    fun theShopShowsTheAgentAndPagesItsCarsAndItsShareIsRecorded() {
        val main = agentsTab(1)
        val shop = main.startedBy<ShopPreviewActivity>(main.tabView("daren").findViewById(R.id.btn_share_shop))

        val cars = shop.findViewById<RecyclerView>(R.id.recycler_cars)
        waitUntil { shop.findViewById<TextView>(R.id.tv_agent_name).text.toString() == "王小明" }
        // The shop's cars come ten on the first page and two more after load-more, giving 12.
        waitUntil { cars.models.orEmpty().filterIsInstance<Car>().size == 10 }
        shop.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        waitUntil { cars.models.orEmpty().filterIsInstance<Car>().size == 12 }

        // The share button sits on the shop screen itself; no dialog is involved.
        shop.findViewById<View>(R.id.tv_wx_circle).performClick()
        waitUntil(20_000) { ShareAction.shared.lastOrNull()?.platform == SHARE_MEDIA.WEIXIN_CIRCLE }
        val poster = (ShareAction.shared.last().media as UMImage).file
        assertTrue(BitmapFactory.decodeFile(poster.absolutePath).height > 0)
        waitUntil { TestServer.server.shares().any { it["shareType"] == "SHARE_SHOP" } }

        // The history view model is used directly, without its screen, with "{}" as its query.
        val history = ShareHistoryViewModel()
        history.loadShareHistory("{}")
        waitUntil { history.shareHistoryInfoData.value != null }
        // The first day group is today.
        val today = history.shareHistoryInfoData.value!!.first()
        assertEquals(LocalDate.now().toString(), today.date)
        assertEquals("分享了店铺", today.results!!.first().shareDesc)

        // Back on the daren tab, refreshed: the shop task is done and today's two visitors count.
        val daren = main.tabView("daren")
        daren.findViewById<PageRefreshLayout>(R.id.page).refresh()
        val tasks = daren.findViewById<RecyclerView>(R.id.recycler_task)
        // The second task row is the one whose status must read done.
        waitUntil { tasks.childCount == 2 && tasks.getChildAt(1).findViewById<TextView>(R.id.btn_status).text.toString() == "已完成" }
        // The label holds the count, a line break and the caption.
        assertEquals("2\n今日访客", daren.findViewById<TextView>(R.id.tv_visitor_today).text.toString())
    }
}
