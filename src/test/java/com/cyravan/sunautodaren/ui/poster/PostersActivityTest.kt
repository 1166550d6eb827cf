/*
 * Drives PostersActivity from the Daren tab's more-posters entry. It covers the category menu, the
 * brand list under the second category, the filtered poster grid, and the intent a poster tap
 * sends to PosterMakeActivity with its description, picture URL and id. The second test follows
 * that tap into the poster screen at xxhdpi. It checks that the made poster keeps the picture's
 * 300 by 450 ratio plus the 80dp bar.
 */
package com.cyravan.sunautodaren.ui.poster

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.agentsTab
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PostersActivityTest : ServerTest() {
    /**
     * Acts as a tap on a row by calling performItemClick with the row's view, its position and an
     * id equal to the position. This reaches the list's item click listener.
     */
    private fun ListView.choose(position: Int) = performItemClick(getChildAt(position), position, position.toLong())

    @Test
    fun theGalleryShowsACategorysOrBrandsPostersAndOneOpensPosterMaking() {
        val main = agentsTab(1)
        val gallery = main.startedBy<PostersActivity>(main.tabView("daren").findViewById(R.id.tv_poster_more))

        val posters = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        // Only Poster models count, and other items the adapter holds are dropped before the ids
        // are compared.
        fun shown() = posters.models.orEmpty().filterIsInstance<Poster>().map { it.id }
        val menu = gallery.findViewById<ListView>(R.id.menu_lv)
        // Two categories are shown, and the first one starts out selected with poster 501 alone.
        waitUntil { menu.childCount == 2 && shown() == listOf("501") }

        // The second category brings up its two brands and posters 502 and 503. Choosing its
        // second brand then narrows the grid to 503.
        menu.choose(1)
        val brands = gallery.findViewById<ListView>(R.id.brand_lv)
        waitUntil { shown() == listOf("502", "503") && brands.childCount == 2 }
        brands.choose(1)
        // childCount is awaited too, because the row is clicked next.
        waitUntil { shown() == listOf("503") && posters.childCount == 1 }

        posters.getChildAt(0).findViewById<View>(R.id.iv_poster).performClick()
        val making = shadowOf(gallery).nextStartedActivity
        assertEquals(PosterMakeActivity::class.java.name, making.component!!.className)
        assertEquals("新车到店，欢迎试驾", making.getStringExtra("desp"))
        assertEquals(TestServer.server.url() + "img/poster/503.png", making.getStringExtra("posterUrl"))
        // A default of -1 means that a missing id extra fails the check instead of matching.
        assertEquals(503L, making.getLongExtra("id", -1))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun theChosenPosterShowsWithTheQrCodeAndIsMadeIntoThePoster() {
        val main = agentsTab(1)
        val gallery = main.startedBy<PostersActivity>(main.tabView("daren").findViewById(R.id.tv_poster_more))
        val posters = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { posters.models.orEmpty().filterIsInstance<Poster>().map { it.id } == listOf("501") && posters.childCount == 1 }

        val making = gallery.startedBy<PosterMakeActivity>(posters.getChildAt(0).findViewById(R.id.iv_poster))
        // The QR code and the poster picture must both have loaded into their ImageViews before
        // making.
        waitUntil { listOf(R.id.iv_qrcode, R.id.iv_poster).all { making.findViewById<ImageView>(it).drawable != null } }
        making.findViewById<View>(R.id.btn_make).performClick()
        waitUntil { making.poster.finalPath != null }
        // Poster 501's picture is 300 x 450; style 0 adds the 80dp bar under it.
        val made = BitmapFactory.decodeFile(making.poster.finalPath)
        val bar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, Resources.getSystem().displayMetrics).toInt()
        // For example, a 900-pixel-wide poster is 1350 pixels for the picture plus 240 for the bar
        // at xxhdpi, which is 1590.
        assertEquals(made.width * 450 / 300 + bar, made.height)
    }
}
