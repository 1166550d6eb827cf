/*
 * Tests PosterMakeActivity as ActivityNavigator starts it, at xxhdpi so that dp sizes map to fixed
 * pixels. It covers making a poster from a picture, remaking it in the other style, refusing to
 * make one with no picture, and sharing to WeChat and saving to the album. Each test logs in,
 * opens the screen through a throwaway host activity and waits for the QR code. It then assigns
 * the picture path directly and taps make. Poster heights are checked against the picture's ratio
 * plus an 80dp bar that only the first style adds.
 */
package com.cyravan.sunautodaren.ui.poster

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.cyravan.sunautodaren.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class PosterMakeActivityTest : ServerTest() {
    @Before
    fun login() = loginAs("13800000001")

    /** The poster screen as ActivityNavigator.openPosterMake starts it for poster 501, with or without its picture. */
    private fun open(posterUrl: String? = TestServer.server.url() + "img/poster/501.png"): PosterMakeActivity {
        // A plain host lets the navigator build its real intent, and that intent then builds the
        // poster screen.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityNavigator.openPosterMake(host, "新春购车，好礼相送", posterUrl, 501L, null)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(PosterMakeActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first search for the first TextView with exactly this text. It finds the style switch
     * by its label because no id is used for it.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun PosterMakeActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun heightOf(path: String?) = BitmapFactory.decodeFile(path).height

    /** Makes the poster from a 600x900 picture and returns the picture's height on the poster. */
    private fun PosterMakeActivity.makeFromPicture(): Int {
        // The QR code has to be loaded before making, because the poster draws it.
        waitUntil { poster.qrCode != null }
        // The picture path is assigned directly instead of going through the picker.
        poster.originPath = picture(600, 900)
        click(R.id.btn_make)
        // Also waits for the share row, so callers can tap share right away.
        waitUntil { poster.finalPath != null && findViewById<View>(R.id.tv_wx_friend) != null }
        // The picture keeps its 600 by 900 ratio on the poster, so its height is the poster width
        // times 900/600. For example, a 1080-pixel-wide poster gives 1620.
        return BitmapFactory.decodeFile(poster.finalPath).width * 900 / 600
    }

    @Test
    fun thePosterIsMadeWithTheBarAndRemadeInTheOtherStyle() {
        val activity = open()
        val pictureHeight = activity.makeFromPicture()
        // 80dp at the xxhdpi density of 3 is 240 pixels.
        val bar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, Resources.getSystem().displayMetrics).toInt()
        assertTrue(File(activity.poster.finalPath!!).exists())
        // In the first style the bar goes under the picture, so the poster is exactly one bar
        // taller.
        assertEquals(pictureHeight + bar, heightOf(activity.poster.finalPath))

        val first = activity.poster.finalPath
        // Switching the style remakes the poster. A new finalPath shows that the remake has
        // finished.
        activity.window.decorView.withText("切换样式")!!.performClick()
        waitUntil { activity.poster.finalPath != first }
        // The other style draws onto the picture, so the height equals the picture's height.
        assertEquals(pictureHeight, heightOf(activity.poster.finalPath))
    }

    @Test
    fun withoutAPictureNothingIsMade() {
        val activity = open(null)
        waitUntil { activity.poster.qrCode != null }
        // With no picture set, the make button only shows a toast and no file is produced.
        activity.click(R.id.btn_make)
        assertEquals("还没有选择海报图片", latestToast())
        assertNull(activity.poster.finalPath)
    }

    @Test
    fun thePosterIsSharedToWeChatAndSavedToTheAlbum() {
        val activity = open()
        activity.makeFromPicture()
        activity.click(R.id.tv_wx_friend)
        // The last recorded ShareAction is the one that this tap built.
        val share = ShareAction.shared.last()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertEquals(activity.poster.finalPath, (share.media as UMImage).file.absolutePath)
        // The share is also reported to the server as SHARE_POSTER for poster 501.
        waitUntil { TestServer.server.shares().any { it["shareType"] == "SHARE_POSTER" && it["id"] == "501" } }

        // The server's share count before saving, so the record made by the save can be told
        // apart.
        val recorded = TestServer.server.shares().size
        activity.click(R.id.tv_wx_galley)
        // The shadow resolver keeps every insert. The save shows up as an image row whose display
        // name is the poster file's name.
        val album = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        waitUntil {
            album.any { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) == File(activity.poster.finalPath!!).name }
        }
        // Saving to the album is recorded on the server as one more share.
        waitUntil { TestServer.server.shares().size > recorded }
    }
}
