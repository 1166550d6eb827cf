/*
 * Drives MainActivity under Robolectric against the ServerTest server. It covers launch from the
 * launcher intent, the update prompt and installer hand-off, bottom-bar tab switching and
 * recreation, the double-back exit, and the Mine and Daren tabs when logged out, logged in and
 * with an expired session. Tabs are looked up as fragments by the tags "car", "daren" and "mine",
 * and a tab counts as shown only while its fragment is visible. Screens that a click starts are
 * read from the shadow's queue of started intents and are not launched. Server-fed checks poll
 * with waitUntil because the data arrives later.
 */
package com.cyravan.sunautodaren.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.apkupdate.UpdateDialog
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.DarenTask
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.forgetFileProviderPaths
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.cyravan.sunautodaren.ui.daren.shoppreview.ShopPreviewActivity
import com.cyravan.sunautodaren.ui.login.LoginActivity
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.UserStore
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {
    /**
     * Gives the tab fragment's view only while that fragment is visible. A tab that was added but
     * then hidden by a switch yields null, which is how the switch tests tell the shown tab from
     * the rest.
     */
    private fun MainActivity.tab(tag: String): View? =
        supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isVisible }?.view

    /**
     * Throws if the tab is not shown, so callers first open the MainActivity on the tab they read
     * from.
     */
    private fun MainActivity.text(tag: String, id: Int) = tab(tag)!!.findViewById<TextView>(id).text.toString()

    /**
     * Clicks the view and returns the next intent the activity started, or null if the click
     * started nothing. Each call takes one intent off the shadow's queue.
     */
    private fun View.next(activity: ComponentActivity) = performClick().let { shadowOf(activity).nextStartedActivity }

    @Test
    fun theLauncherShowsTheCarTabWithTheServersCarsThenTheOtherTabs() {
        // The package's own launcher intent, so MainActivity starts the way the home screen starts
        // it rather than from a bare intent.
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // The car tab shows first and is ready once its list holds ten Car models from the server.
        // Other model types in that list are ignored.
        waitUntil { activity.tab("car")?.findViewById<RecyclerView>(R.id.recycler_cars)?.models.orEmpty().filterIsInstance<Car>().size == 10 }
        waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
        // Allowing storage on the update prompt downloads the package and starts the installer.
        forgetFileProviderPaths()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
        // The update button requested a permission. With no system dialog, the grant is applied to
        // the shadow application and then fed into onRequestPermissionsResult with the same
        // request code.
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Drains started intents until one has the package-archive MIME type, which is the
        // installer launch. Any other intents started on the way are skipped.
        waitUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.type == "application/vnd.android.package-archive" } }

        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_bot)
        // Setting selectedItemId goes through the bar's listener as a tap would. Each wait checks
        // both that the new tab is visible and that the previous one is hidden.
        nav.selectedItemId = R.id.navigation_daren
        waitUntil { activity.tab("daren") != null && activity.tab("car") == null }
        nav.selectedItemId = R.id.navigation_mine
        waitUntil { activity.tab("mine") != null && activity.tab("daren") == null }
    }

    @Test
    fun keyIndexTwoOpensOnMine() {
        assertTrue(openMain(2).tab("mine") != null)
    }

    @Test
    fun aTabPickedOnTheBarStaysWhenTheScreenIsRecreated() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.nav_bot).selectedItemId = R.id.navigation_mine
        // recreate() destroys and rebuilds the activity from its saved state, so the Mine tab has
        // to come back from that state instead of the default car tab.
        main.recreate()
        assertTrue(main.get().tab("mine") != null && main.get().tab("car") == null)
    }

    @Test
    fun theFirstBackAsksAgainAndTheSecondLeaves() {
        val activity = openMain(0)
        // One press is a down event followed by an up event, both sent through dispatchKeyEvent as
        // a hardware key would send them.
        fun press() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // The first press only shows the press-again toast, and the activity keeps running.
        press()
        assertEquals("再按一次退出", latestToast())
        assertTrue(!activity.isFinishing)
        press()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedOutAMineEntryAsksForLoginAndLoggedInTheHeadersShowTheAgent() {
        val loggedOut = openMain(2)
        // While logged out, the store-finder row on Mine starts the login screen instead of its
        // own screen.
        val asked = loggedOut.tab("mine")!!.findViewById<View>(R.id.rl_shop_find).next(loggedOut)
        assertEquals(LoginActivity::class.java.name, asked.component!!.className)
        assertEquals("登录／注册", loggedOut.text("mine", R.id.mine_name))

        loginAs("13800000001")
        // A fresh MainActivity is opened after loginAs, so the headers load for the logged-in
        // agent.
        val mine = openMain(2)
        waitUntil { mine.text("mine", R.id.mine_name) == "王小明" }
        val daren = openMain(1)
        waitUntil { daren.text("daren", R.id.tv_name) == "王小明" }
        // The expected count comes from the server's own recorded shares for user 1001. The header
        // must show exactly that number above its label.
        val sharedToday = TestServer.server.shares().count { it["userId"] == "1001" }
        waitUntil { daren.text("daren", R.id.tv_share_today) == "$sharedToday\n今日分享" }
    }

    @Test
    fun theDarenTabOnAnExpiredSessionAsksForLogin() {
        // Stores a token the server refuses. The daren tab's request then fails, which ends the
        // login, shows the expired-session toast and starts the login screen.
        UserStore.save("expired-token", "1001", "13800000001")
        val activity = openMain(1)
        waitUntil { !UserManager.instance.isLogin }
        assertEquals("登录已失效，请重新登录", latestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDarenEntryAndATasksDeepLinkStartTheScreensTheyName() {
        // A new agent, not yet certified, is asked to get certified first.
        loginAs("13800000031")
        val newAgent = openMain(1)
        // Waiting for the agent name means the user info has loaded, so the certification check
        // sees this new agent.
        waitUntil { UserManager.instance.userInfo?.agentName == "13800000031" }
        newAgent.tab("daren")!!.findViewById<View>(R.id.tv_cus_manage).performClick()
        // An uncertified agent gets an AlertDialog with the certification message instead of the
        // customers screen.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您只有通过实名认证后才能使用该功能", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())

        loginAs("13800000001")
        val activity = openMain(1)
        waitUntil { activity.text("daren", R.id.tv_name) == "王小明" }
        val daren = activity.tab("daren")!!
        assertEquals(CustomersActivity::class.java.name, daren.findViewById<View>(R.id.tv_cus_manage).next(activity).component!!.className)

        val tasks = daren.findViewById<RecyclerView>(R.id.recycler_task)
        // The models and the laid-out rows are awaited separately, because the adapter can hold
        // both tasks before the RecyclerView has made their rows.
        waitUntil { tasks.models.orEmpty().filterIsInstance<DarenTask>().size == 2 }
        waitUntil { tasks.childCount == 2 }
        // The second row is the shop task, and its status button starts the shop preview.
        val shopTask = tasks.getChildAt(1).findViewById<View>(R.id.btn_status)
        val started: Intent = shopTask.next(activity)
        assertEquals(ShopPreviewActivity::class.java.name, started.component!!.className)
    }
}
