package com.cyravan.sunautodaren.ui.personcenter

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.network.ApiClient
import com.cyravan.common.utils.encodeParams
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonCenterActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    @Test
    fun loggingOutEndsTheSessionHereAndOnTheServer() {
        loginAs("13800000001")
        val session = UserStore.getToken()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityNavigator.openMain(host, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!.requireView()
        val name = mine.findViewById<TextView>(R.id.mine_name)
        waitUntil { name.text.toString() == "王小明" }
        mine.findViewById<View>(R.id.user_layout).performClick()
        val centre = Robolectric.buildActivity(PersonCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        centre.findViewById<View>(R.id.tv_log_out).performClick()
        waitUntil { centre.isFinishing && name.text.toString() == "登录／注册" }
        assertEquals("", UserStore.getToken())

        UserStore.save(session, "1001", "13800000001")
        val answer = ApiClient.service().getUserInfo(mapOf("" to "").encodeParams()!!).blockingFirst()
        assertEquals("401", answer.code)
    }
}
