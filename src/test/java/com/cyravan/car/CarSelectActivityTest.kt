/*
 * Walks the car picker under Robolectric. A host opens CarSelectActivity for a result through
 * ActivityNavigator. A brand row leads to a series list, and a series row starts
 * SelectCarTypeActivity. Picking a model there must finish the picker with a CarTypeInfo that
 * holds the brand, series, model name and brand id.
 */
package com.cyravan.car

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.cyravan.bean.CarTypeInfo
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.utils.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarSelectActivityTest : ServerTest() {
    /** The view under this id of the row that shows this text. */
    private fun ListView.rowWithText(text: String, id: Int): View = (0 until childCount).map { getChildAt(it) }
        .first { row -> row.findViewById<View>(id) != null && ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        .findViewById(id)

    @Test
    fun aModelPickedThroughBrandAndSeriesIsReturnedWithThem() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ActivityNavigator.openCarForResult(host, 0, 7)
        // The intent the host tried to start is given to the picker, so the extras set by
        // openCarForResult reach it.
        val picker = Robolectric.buildActivity(CarSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        val brands = picker.findViewById<ListView>(R.id.friends_display)
        waitUntil { brands.childCount > 3 }
        brands.rowWithText("比亚迪", R.id.rl_brand).performClick()
        // This is a lambda because the series list is looked up afresh on each use; before the
        // brand click it may be null, which the wait below treats as zero rows.
        val series = { picker.findViewById<ListView>(R.id.pinnedListView) }
        waitUntil { series()?.childCount ?: 0 > 3 }
        // Each row shows either tv_normal_title or tv_normal. The map takes tv_normal_title when
        // the row has it, so the list mixes both kinds of row in screen order.
        assertEquals(listOf("比亚迪汽车", "汉", "秦PLUS", "腾势汽车", "腾势D9"),
            (0 until series().childCount).map { series().getChildAt(it).findViewById<TextView>(R.id.tv_normal_title)?.text ?: it.let { i -> series().getChildAt(i).findViewById<TextView>(R.id.tv_normal).text } }.map { it.toString() })
        series().rowWithText("汉", R.id.rl_search).performClick()

        val models = Robolectric.buildActivity(SelectCarTypeActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val rows = models.findViewById<android.view.ViewGroup>(R.id.ll_car_type)
        waitUntil { rows.childCount > 0 }
        val flagship = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_car_type)?.text?.toString() == "汉 2026款 旗舰版" }
        assertEquals("19.98 万", flagship.findViewById<TextView>(R.id.tv_money).text.toString())
        flagship.performClick()
        // The result is read only once the model click has made the picker finish.
        waitUntil { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val car = shadowOf(picker).resultIntent.getSerializableExtra(CarSelectActivity.CAR_INFO) as CarTypeInfo
        assertEquals(listOf("比亚迪", "汉", "汉 2026款 旗舰版", "13"), listOf(car.car_brand_name, car.car_series_name, car.catalogname, car.carbrandid))
    }
}
