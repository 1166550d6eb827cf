/*
 * Checks UpdateDialog under Robolectric: show builds an update item, shows the dialog on a themed
 * activity with that item's version, log and force flag, and each test then reads the dialog's own
 * views. A forced item ("1") must hide the close button. An unforced one ("0") must leave it
 * visible, and a click on update must run the callback and dismiss the dialog.
 */
package com.cyravan.apkupdate

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.sunautodaren.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {

    private fun show(isForce: String): UpdateDialog {
        val item = UpdateAPKItem().apply {
            version_name = "2.0.0"
            update_log = "修复问题"
            is_force = isForce
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before UpdateDialog is built, because a dialog takes its theme from its
        // context when it is constructed.
        activity.setTheme(AppR.style.AppTheme)
        return UpdateDialog(activity).apply {
            setTitleText(item.version_name)
            setContent(item.update_log)
            // is_force is set as a string and read back through isForce, so each test goes through
            // UpdateAPKItem's handling of "1" and "0" as well as the dialog's.
            setForce(item.isForce)
            show()
        }
    }

    @Test
    fun forcedUpdateHidesTheCloseButton() {
        val dialog = show("1")
        assertEquals("2.0.0", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("修复问题", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // INVISIBLE rather than GONE is expected, so the hidden button still keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun unforcedUpdateCanBeClosedAndUpdateRunsTheCallback() {
        val dialog = show("0")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)
        var updated = false
        // The callback is set after show(), so the dialog only needs it when the button is
        // clicked.
        dialog.setUpdateCallback { updated = true }
        dialog.findViewById<View>(R.id.btn_update).performClick()
        assertTrue(updated)
        assertFalse(dialog.isShowing)
    }
}
