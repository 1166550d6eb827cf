/*
 * Robolectric tests of the login screen. The first logs in by phone and SMS code, starting from
 * the mine tab while logged out. It checks the input toasts, that a wrong code is refused, and
 * that the session is set and used after a correct one. The second picks a server on the debug
 * screen and checks that the choice becomes current and that a process restart back into
 * MainActivity is requested.
 */
package com.cyravan.sunautodaren.ui.login

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.ui.mine.TestActivity
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.jakewharton.processphoenix.ProcessPhoenix
import com.cyravan.sunautodaren.testing.latestToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : ServerTest() {
    @Test
    fun phoneAndCodeLogInFromTheMineTabWhichThenShowsTheAgent() {
        // Logging out first makes the mine tab's user area open the login screen.
        UserManager.logout()
        val main = openMain(2)
        val name = main.tabView("mine").findViewById<TextView>(R.id.mine_name)
        val activity = main.startedBy<LoginActivity>(main.tabView("mine").findViewById(R.id.user_layout))
        val phone = activity.findViewById<EditText>(R.id.edit_phone)
        val code = activity.findViewById<EditText>(R.id.edit_verify)
        val send = activity.findViewById<View>(R.id.rebind_sms)

        send.performClick()
        // The empty-phone toast is asserted at once, so this check is made before any request.
        assertEquals("请输入手机号", latestToast())

        phone.setText("13800000001")
        send.performClick()
        // Both must hold: the server has issued a code, and the send button is disabled during its
        // countdown.
        waitUntil { TestServer.server.sentCode("13800000001") != null && !send.isEnabled }
        val sent = TestServer.server.sentCode("13800000001")

        // The agreement box is ticked, so in the first attempt only the code is wrong.
        activity.findViewById<CheckBox>(R.id.login_agree_protocol).isChecked = true
        // The wrong code is chosen to differ from the one sent: "111111" if the sent code is
        // "000000", else "000000".
        code.setText(if (sent == "000000") "111111" else "000000")
        activity.findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { latestToast() == "验证码错误" }
        assertFalse(UserManager.instance.isLogin)

        code.setText(sent)
        activity.findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { activity.isFinishing }
        assertTrue(UserManager.instance.isLogin)
        assertEquals("1001", UserStore.getUserId())
        // The server discards the code once it has been used.
        assertNull(TestServer.server.sentCode("13800000001"))
        // The next request carries the session's token: the server knows the user.
        assertEquals("200", ApiClient.service().getUserInfo(Base64Utils.encode("{}")).blockingFirst().code)
        // The mine tab's name label updates after login without the tab being reopened.
        waitUntil { name.text.toString() == "王小明" }
    }

    @Test
    fun theServerChosenOnTheDebugScreenIsUsedFromTheNextStart() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val switch = login.startedBy<TestActivity>(login.findViewById(R.id.tv_debug))
        val servers = switch.findViewById<RecyclerView>(R.id.recycler_test)
        // One row is shown for each configured server.
        waitUntil { servers.childCount == ServerUrlConfig.serverList.size }

        servers.getChildAt(1).findViewById<View>(R.id.tv_ip).performClick()
        // Choosing a server restarts the app through ProcessPhoenix.
        val rebirth = shadowOf(switch).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, rebirth.component!!.className)
        // The restart intents it carries must hold exactly one intent, and that intent targets
        // MainActivity.
        assertEquals(MainActivity::class.java.name,
            rebirth.getParcelableArrayListExtra<Intent>("phoenix_restart_intents")!!.single().component!!.className)
        val test1 = ServerUrlConfig.serverList[1].second
        // The second entry of each pair in serverList is its list of endpoints; the current config
        // must hold the chosen server's single non-default endpoint.
        assertEquals(test1.single { !it.isDefault }, ServerUrlConfig.current.single { !it.isDefault })
    }
}
