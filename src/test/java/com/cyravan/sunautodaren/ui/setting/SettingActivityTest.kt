package com.cyravan.sunautodaren.ui.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.cyravan.apkupdate.UpdateDialog
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.about.AboutUsActivity
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.ui.splash.CommonProtocolActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private inline fun <reified A : Activity> Activity.next(view: View): A {
        view.performClick()
        return Robolectric.buildActivity(A::class.java, shadowOf(this).nextStartedActivity).setup().get()
    }

    /** The settings as the Mine tab opens them. */
    private fun settings(): SettingActivity {
        loginAs("13800000001")
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityNavigator.openMain(host, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val mine = main.supportFragmentManager.findFragmentByTag("mine")!!.requireView()
        waitUntil { mine.findViewById<TextView>(R.id.mine_name).text.toString() == "王小明" }
        return main.next(mine.findViewById(R.id.mine_setting_iv))
    }

    @Test
    fun clearingTheCacheEmptiesItAndAboutUsChecksForUpdates() {
        val settings = settings()
        File(settings.cacheDir, "left.bin").writeBytes(ByteArray(4096))
        settings.findViewById<View>(R.id.rl_clear_cache).performClick()
        assertTrue(settings.cacheDir.listFiles().isNullOrEmpty())

        val about = settings.next<AboutUsActivity>(settings.findViewById(R.id.rl_about_us))
        about.findViewById<View>(R.id.llCheckUpdate).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
    }

    @Test
    fun eachAgreementShowsItsText() {
        val settings = settings()
        val terms = settings.next<CommonProtocolActivity>(settings.findViewById(R.id.rl_account_agreement))
        assertEquals(settings.getString(R.string.user_agreement), terms.findViewById<TextView>(R.id.content).text.toString())
        val privacy = settings.next<CommonProtocolActivity>(settings.findViewById(R.id.rl_privacy_policy))
        assertEquals(settings.getString(R.string.privacy_policy), privacy.findViewById<TextView>(R.id.content).text.toString())
    }
}
