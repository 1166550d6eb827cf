/*
 * Robolectric tests, run at xxhdpi against the test server, that start from the car tab's first
 * car row. They open the car's detail screen, switch its price plans and follow its parameter link
 * to the configuration screen, and they also share the car's poster through its share dialog.
 * View.texts flattens any view tree into its TextView strings, so assertions can check what a list
 * shows without knowing its layout. The sharing tests read ShareAction.shared, the list of
 * handed-over shares, and the server's record of shares.
 */
package com.cyravan.sunautodaren.ui.car

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.latestToast
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.testing.whileServerDown
import com.cyravan.sunautodaren.ui.car.carconfig.CarConfigActivity
import com.cyravan.sunautodaren.ui.car.cardetail.CarDetailActivity
import com.cyravan.sunautodaren.ui.dialog.ShareTypeDialog
import com.cyravan.sunautodaren.ui.main.MainActivity
import com.drake.brv.utils.models
import com.google.android.material.tabs.TabLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class CarDetailActivityTest : ServerTest() {
    /**
     * Walks depth first in child order, so the result follows on-screen order, which the
     * configuration assertions rely on. Views that are neither TextView nor ViewGroup add nothing,
     * and an empty group yields an empty list.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The car tab's first car row, once the cars show. */
    private fun MainActivity.firstCar(): View {
        val cars = tabView("car").findViewById<RecyclerView>(R.id.recycler_cars)
        // Row 1, not row 0, is returned as the first car, so the wait needs both a Car among the
        // adapter models and at least two laid-out children.
        waitUntil { cars.models.orEmpty().any { it is Car } && cars.childCount > 1 }
        return cars.getChildAt(1)
    }

    @Test
    fun aCarOpensWithItsPlansAndItsParametersInOrder() {
        val main = openMain(0)
        val detail = main.startedBy<CarDetailActivity>(main.firstCar())

        // The header is filled from the server after the screen starts, so it is waited for rather
        // than read at once.
        waitUntil { detail.findViewById<TextView>(R.id.tv_car_model).text.toString() == "车型1 2026款 豪华版" }
        assertEquals("准新车", detail.findViewById<TextView>(R.id.tv_label1).text.toString())
        val sections = detail.findViewById<RecyclerView>(R.id.recycler_car_detail)
        // The full-price plan shows first.
        waitUntil { "裸车价" in sections.texts() && "11.98万" in sections.texts() }
        detail.findViewById<View>(R.id.tv_installment).performClick()
        // Both halves must hold: the installment plan appears and the full-price label is gone, so
        // a list still showing both keeps the wait going.
        waitUntil { "36期" in sections.texts() && "裸车价" !in sections.texts() }

        val tabs = detail.findViewById<TabLayout>(R.id.tab_car_detail)
        tabs.getTabAt(1)!!.select()
        // The parameters section has no fixed child position, so every laid-out child is scanned
        // for its title.
        waitUntil { (0 until sections.childCount).any { "参数配置" in sections.getChildAt(it).texts() } }
        val configTitle = (0 until sections.childCount).map { sections.getChildAt(it) }.first { "参数配置" in it.texts() }
        // The configuration screen is started from the link view inside the title row, not from
        // the row itself.
        val config = detail.startedBy<CarConfigActivity>(configTitle.findViewById(R.id.tv_ddetail))
        val rows = config.findViewById<RecyclerView>(R.id.recycler_car_config)
        // More than four rows, so that the first three texts and both labels compared below are
        // laid out.
        waitUntil { rows.childCount > 4 }
        // The group title comes first, then the manufacturer label and its value.
        assertEquals(listOf("基本参数", "厂商", "示例汽车"), rows.texts().take(3))
        assertTrue(rows.texts().indexOf("车身") > rows.texts().indexOf("能源类型"))
    }

    /** The seeded agent taps the share button of the car tab's first car: its share dialog. */
    private fun shareDialogOfFirstCar(): ShareTypeDialog {
        loginAs("13800000001")
        openMain(0).firstCar().findViewById<View>(R.id.ll_share).performClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is ShareTypeDialog } }
        return ShadowDialog.getShownDialogs().first { it is ShareTypeDialog } as ShareTypeDialog
    }

    @Test
    fun sharingACarFromTheCarTabSendsItsPosterAndIsRecorded() {
        // Tapping the WeChat Moments entry of the dialog starts building and sharing the poster.
        shareDialogOfFirstCar().findViewById<View>(R.id.tv_wx_circle).performClick()

        // This wait has a longer limit than the others, because the poster image is built before
        // ShareAction records the share.
        waitUntil(20_000) { ShareAction.shared.lastOrNull()?.platform == SHARE_MEDIA.WEIXIN_CIRCLE }
        val poster = (ShareAction.shared.last().media as UMImage).file
        // decodeFile returns null for a file it cannot read, so an unreadable poster fails this
        // line as well.
        assertTrue(poster.name.endsWith(".jpg") && BitmapFactory.decodeFile(poster.absolutePath).height > 0)
        // The share is recorded with the server by its own call after the hand-over, so that
        // record is waited for separately.
        waitUntil { TestServer.server.shares().any { it["shareType"] == "SHARE_CAR" } }
    }

    @Test
    fun aPosterWhoseQrCodeCannotBeLoadedIsNotShared() {
        val dialog = shareDialogOfFirstCar()
        // The count is taken first so that any share added while the server is down would show as
        // a difference.
        val sharedBefore = ShareAction.shared.size
        // The daren tab has shown the agent's QR code, and Glide's disk cache would hand it on.
        Thread { Glide.get(dialog.context).clearDiskCache() }.apply { start() }.join()
        // With the server down the QR code cannot be fetched; any toast marks the end of the
        // attempt.
        whileServerDown {
            dialog.findViewById<View>(R.id.tv_wx).performClick()
            waitUntil(20_000) { latestToast() != null }
        }
        assertEquals(sharedBefore, ShareAction.shared.size)
    }
}
