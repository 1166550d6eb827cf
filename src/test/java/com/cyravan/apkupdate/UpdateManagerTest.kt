/*
 * Drives UpdateManager end to end against the test server. UpgradeViewModel fetches the upgrade
 * item, the manager decides whether to prompt, and a click on the prompt goes through a permission
 * hook to an installer intent. The first test expects a newer version to be prompted, downloaded
 * and handed to the package installer. The second sets the item's version code to the app's own
 * and expects no new dialog, only a toast.
 */
package com.cyravan.apkupdate

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyravan.common.utils.AppUtils
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.forgetFileProviderPaths
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.about.UpgradeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest : ServerTest() {
    @Test
    fun newerVersionIsPromptedDownloadedAndInstalled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = UpgradeViewModel()
        vm.requestUpgrade()
        waitUntil { vm.infoData.value != null }
        val item = vm.infoData.value!!

        var asked = false
        val manager = UpdateManager(activity).apply {
            // Replaces the permission prompt: it records that it was asked and calls install() at
            // once, so the download goes ahead with no system dialog.
            setPermissionRequester {
                asked = true
                install()
            }
        }
        // The installer is handed the downloaded file through FileProvider. Its cached folders
        // could belong to an earlier test's data folder, so they are cleared before this test's
        // path has to resolve.
        forgetFileProviderPaths()
        manager.show(item, false)
        val prompt = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals("发现新版本 2.0.0", prompt.findViewById<TextView>(R.id.tv_title).text.toString())
        prompt.findViewById<View>(R.id.btn_update).performClick()
        assertTrue(asked)

        var installer: Intent? = null
        // The download finishes only while the looper runs, so the wait repeats until the activity
        // has started something. also keeps that intent, because nextStartedActivity takes it off
        // the queue.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { installer = it } != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        assertEquals("application/vnd.android.package-archive", installer!!.type)
    }

    @Test
    fun sameVersionShowsNoPrompt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = UpgradeViewModel()
        vm.requestUpgrade()
        waitUntil { vm.infoData.value != null }
        // apply changes the item in place. A version_code equal to the installed one is what makes
        // the manager treat it as current.
        val item = vm.infoData.value!!.apply { version_code = AppUtils.getVersionCode(activity).toString() }
        val before = ShadowDialog.getLatestDialog()
        UpdateManager(activity).show(item, true)
        // This is an identity check: the latest dialog must still be the one from before, so no
        // prompt was shown.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertEquals("已是最新版本", latestToast())
    }
}
