package com.cyravan.sunautodaren.ui.poster

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostersActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private fun ListView.choose(position: Int) = performItemClick(getChildAt(position), position, position.toLong())

    @Test
    fun theGalleryShowsACategorysOrBrandsPostersAndOneOpensPosterMaking() {
        loginAs("13800000001")
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityNavigator.openMain(host, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val daren = main.supportFragmentManager.findFragmentByTag("daren")!!.requireView()
        waitUntil { daren.findViewById<TextView>(R.id.tv_name).text.toString() == "王小明" }
        daren.findViewById<View>(R.id.tv_poster_more).performClick()
        val gallery = Robolectric.buildActivity(PostersActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val posters = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        fun shown() = posters.models.orEmpty().filterIsInstance<Poster>().map { it.id }
        val menu = gallery.findViewById<ListView>(R.id.menu_lv)
        waitUntil { menu.childCount == 2 && shown() == listOf("501") }

        menu.choose(1)
        val brands = gallery.findViewById<ListView>(R.id.brand_lv)
        waitUntil { shown() == listOf("502", "503") && brands.childCount == 2 }
        brands.choose(1)
        waitUntil { shown() == listOf("503") && posters.childCount == 1 }

        posters.getChildAt(0).findViewById<View>(R.id.iv_poster).performClick()
        val making = shadowOf(gallery).nextStartedActivity
        assertEquals(PosterMakeActivity::class.java.name, making.component!!.className)
        assertEquals("新车到店，欢迎试驾", making.getStringExtra("desp"))
        assertEquals("img/poster/503.png", making.getStringExtra("posterUrl"))
        assertEquals(503L, making.getLongExtra("id", -1))
    }
}
