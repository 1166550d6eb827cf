/*
 * Opens SettingActivity from the Mine tab's settings icon and checks its entries. Clearing the
 * cache leaves the cache directory empty. About Us shows the update dialog when asked to check.
 * Each agreement row opens CommonProtocolActivity with the matching string resource as its
 * content.
 */
package com.cyravan.sunautodaren.ui.setting

import android.view.View
import android.widget.TextView
import com.cyravan.apkupdate.UpdateDialog
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.about.AboutUsActivity
import com.cyravan.sunautodaren.ui.splash.CommonProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : ServerTest() {
    /** The settings as the Mine tab opens them. */
    private fun settings(): SettingActivity =
        agentsTab(2).let { it.startedBy(it.tabView("mine").findViewById(R.id.mine_setting_iv)) }

    @Test
    fun clearingTheCacheEmptiesItAndAboutUsChecksForUpdates() {
        val settings = settings()
        // A 4096-byte file in cacheDir gives the clear something to remove.
        File(settings.cacheDir, "left.bin").writeBytes(ByteArray(4096))
        settings.findViewById<View>(R.id.rl_clear_cache).performClick()
        // listFiles() can return null, so either null or empty counts as cleared. The check runs
        // right after the click, so the clear has to be done by the time the click returns.
        assertTrue(settings.cacheDir.listFiles().isNullOrEmpty())

        val about = settings.startedBy<AboutUsActivity>(settings.findViewById(R.id.rl_about_us))
        about.findViewById<View>(R.id.llCheckUpdate).performClick()
        // The update check asks the server, and the UpdateDialog appears once the server answers.
        waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
    }

    @Test
    fun eachAgreementShowsItsText() {
        val settings = settings()
        val terms = settings.startedBy<CommonProtocolActivity>(settings.findViewById(R.id.rl_account_agreement))
        // The expected text is read from the string resource, so the check follows any change to
        // the wording.
        assertEquals(settings.getString(R.string.user_agreement), terms.findViewById<TextView>(R.id.content).text.toString())
        val privacy = settings.startedBy<CommonProtocolActivity>(settings.findViewById(R.id.rl_privacy_policy))
        assertEquals(settings.getString(R.string.privacy_policy), privacy.findViewById<TextView>(R.id.content).text.toString())
    }
}
