/*
 * Checks that logging out from PersonCenterActivity ends the session on both sides. Locally, the
 * centre finishes, the Mine header goes back to its logged-out label and the stored token becomes
 * empty. The old token is then restored and replayed on a user-info call, which the server must
 * answer with code 401.
 */
package com.cyravan.sunautodaren.ui.personcenter

import android.view.View
import android.widget.TextView
import app.network.ApiClient
import com.cyravan.common.utils.encodeParams
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonCenterActivityTest : ServerTest() {
    @Test
    fun loggingOutEndsTheSessionHereAndOnTheServer() {
        val main = agentsTab(2)
        // Kept so that the same token can be replayed after the logout.
        val session = UserStore.getToken()
        val mine = main.tabView("mine")
        val name = mine.findViewById<TextView>(R.id.mine_name)
        val centre = main.startedBy<PersonCenterActivity>(mine.findViewById(R.id.user_layout))

        centre.findViewById<View>(R.id.tv_log_out).performClick()
        waitUntil { centre.isFinishing && name.text.toString() == "登录／注册" }
        assertEquals("", UserStore.getToken())

        UserStore.save(session, "1001", "13800000001")
        // blockingFirst waits for the call's first emission. The request carries the restored old
        // token, not a new login.
        val answer = ApiClient.service().getUserInfo(mapOf("" to "").encodeParams()!!).blockingFirst()
        assertEquals("401", answer.code)
    }
}
