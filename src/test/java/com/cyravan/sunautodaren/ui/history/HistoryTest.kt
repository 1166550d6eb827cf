/*
 * Robolectric tests of the share and visitor history screens, each opened from an entry view on
 * the daren tab. One records a poster share through PosterViewModel and finds it under today. The
 * other lists visitors by day, newest first, and dials one of them. Both read the day groups from
 * the adapter's ShareOrVisitorHistoryInfo models.
 */
package com.cyravan.sunautodaren.ui.history

import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Result
import com.cyravan.sunautodaren.bean.ShareOrVisitorHistoryInfo
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.poster.PosterViewModel
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HistoryTest : ServerTest() {
    /** The screen that a Daren tab entry opens, logged in. */
    private inline fun <reified A : AppCompatActivity> fromDarenEntry(entry: Int): A =
        agentsTab(1).let { it.startedBy(it.tabView("daren").findViewById(entry)) }

    /**
     * Keeps only the day-group models of the history list.
     */
    private fun AppCompatActivity.days() =
        findViewById<RecyclerView>(R.id.share_history_rv).models.orEmpty().filterIsInstance<ShareOrVisitorHistoryInfo>()

    @Test
    fun aRecordedShareIsListedUnderToday() {
        // A bare ComponentActivity supplies the lifecycle that PosterViewModel.refresh needs.
        val recorder = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        loginAs("13800000001")
        // Refreshing with the id "502" records a share, which the server is then expected to hold
        // under that id.
        PosterViewModel().refresh(recorder.lifecycle, "502")
        waitUntil { TestServer.server.shares().any { it["id"] == "502" } }

        val history = fromDarenEntry<com.cyravan.sunautodaren.ui.history.share.ShareHistoryActivity>(R.id.tv_share_today)
        waitUntil { history.days().isNotEmpty() }
        val today = history.days().first()
        assertEquals(LocalDate.now().toString(), today.date)
        assertEquals("分享了海报", today.results!!.first().shareDesc)
    }

    @Test
    fun visitorsAreListedByDayAndOneCanBeCalled() {
        val history = fromDarenEntry<com.cyravan.sunautodaren.ui.history.visit.VisitorHistoryActivity>(R.id.tv_visitor_today)
        // Both the model count and the laid-out rows are waited for, because the assertions below
        // read child view 0.
        waitUntil { history.days().size == 2 && history.findViewById<RecyclerView>(R.id.share_history_rv).childCount == 2 }
        assertEquals(listOf(LocalDate.now().toString(), LocalDate.now().minusDays(1).toString()), history.days().map { it.date })

        // Each day row holds a ListView of its visitors; its adapter item 0 and child view 0 are
        // the same visitor.
        val today = history.findViewById<RecyclerView>(R.id.share_history_rv).getChildAt(0).findViewById<ListView>(R.id.share_log_lv)
        assertEquals("李女士", (today.adapter.getItem(0) as Result).visitorName)
        today.getChildAt(0).findViewById<View>(R.id.call_tv).performClick()
        val dial: Intent = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000011", dial.data.toString())
    }
}
