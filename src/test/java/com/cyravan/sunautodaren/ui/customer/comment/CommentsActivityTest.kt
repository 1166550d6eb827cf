/*
 * Robolectric test that the comments screen of the logged-in agent shows the seeded comments one
 * page at a time: ten on the first load, and twelve once a further page has been loaded.
 */
package com.cyravan.sunautodaren.ui.customer.comment

import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CustomerComment
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsActivityTest : ServerTest() {
    @Test
    fun theAgentsCommentsArriveAPageAtATime() {
        loginAs("13800000001")
        val activity = Robolectric.buildActivity(CommentsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_comments)
        // Only CustomerComment models are counted, so other item types do not change the totals.
        fun comments() = list.models.orEmpty().filterIsInstance<CustomerComment>().size
        waitUntil { comments() == 10 }
        // autoLoadMore asks for the next page, as scrolling to the end of the list would.
        activity.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        waitUntil { comments() == 12 }
    }
}
