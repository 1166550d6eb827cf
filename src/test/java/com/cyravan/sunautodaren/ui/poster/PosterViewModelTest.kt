/*
 * Checks PosterMakeViewModel on its own while logged in. requestQrCode must emit a local path to a
 * downloaded QR image 240 pixels wide. refresh with a poster id must report a SHARE_POSTER share
 * for that id and user 1001 to the test server.
 */
package com.cyravan.sunautodaren.ui.poster

import android.graphics.BitmapFactory
import androidx.activity.ComponentActivity
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosterViewModelTest : ServerTest() {
    @Before
    fun login() = loginAs("13800000001")

    @Test
    fun theAgentsQrCodeIsFetchedAndDownloaded() {
        var path: String? = null
        // The subscriber only records the emitted path. The emission comes later, so the wait
        // polls for it.
        PosterMakeViewModel().requestQrCode().subscribe { path = it }
        waitUntil { path != null }
        val qrCode = BitmapFactory.decodeFile(path)
        assertEquals(240, qrCode.width)
    }

    @Test
    fun aShareOfThePosterIsRecorded() {
        // refresh needs a lifecycle, and a plain activity set up through Robolectric supplies one.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        PosterMakeViewModel().refresh(activity.lifecycle, "7")
        waitUntil {
            TestServer.server.shares().any { it["id"] == "7" && it["shareType"] == "SHARE_POSTER" && it["userId"] == "1001" }
        }
    }
}
