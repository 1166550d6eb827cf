package com.cyravan.cusviews.views.picker

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a day between startMillis and endMillis (and a time of day with the pattern on) and
 * hands back its time in milliseconds. The cancel button, titled by setTopTitle, runs the cancel
 * listener.
 */
class DatePicker(
    private val activity: Activity,
    private val startMillis: Long,
    private val endMillis: Long,
    private val onPicked: (Long) -> Unit
) {
    private var onCancel: (() -> Unit)? = null
    private var topTitle: String = "取消"
    private var withTime = true
    private var clearIsShow = true
    private var monthIsShow = true
    private var dayOfWeekIsShow = true

    fun setOnCancelClickListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setTopTitle(title: String) {
        topTitle = title
    }

    /** true picks a time of day after the day. */
    fun setPattern(withTime: Boolean) {
        this.withTime = withTime
    }

    /** Whether a "清除" button offers to empty the choice (it runs the cancel listener too). */
    fun setClearIsShow(show: Boolean) {
        clearIsShow = show
    }

    /** Whether the title shows the month in words. */
    fun setMonthIsShow(show: Boolean) {
        monthIsShow = show
    }

    /** Whether the title shows the day of the week. */
    fun setDayOfWeekIsShow(show: Boolean) {
        dayOfWeekIsShow = show
    }

    /** Opens on the day that date (yyyy-MM-dd) names, or on today when it names none. */
    fun showDate(date: String) {
        val start = Calendar.getInstance().apply {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date) }.getOrNull()?.let { time = it }
        }
        val dialog = DatePickerDialog(activity, { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            if (withTime) {
                TimePickerDialog(activity, { _, hour, minute ->
                    picked.set(Calendar.HOUR_OF_DAY, hour)
                    picked.set(Calendar.MINUTE, minute)
                    onPicked(picked.timeInMillis)
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show()
            } else {
                onPicked(picked.timeInMillis)
            }
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = startMillis
        dialog.datePicker.maxDate = endMillis
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, topTitle) { _, _ -> onCancel?.invoke() }
        if (clearIsShow) dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "清除") { _, _ -> onCancel?.invoke() }
        dialog.setTitle(title(start))
        dialog.show()
    }

    private fun title(day: Calendar): String {
        val pattern = buildString {
            append(if (monthIsShow) "yyyy年M月d日" else "yyyy-MM-dd")
            if (dayOfWeekIsShow) append(" EEEE")
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(day.time)
    }
}
