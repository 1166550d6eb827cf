package com.cyravan.sunautodaren.utils

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

object DateUtils {
    const val YEAR_MONTH_DAY = "yyyy-MM-dd"

    /** The date in text of the given pattern, or null when it is missing or of another form. */
    @JvmStatic
    fun parseLocalDate(text: String?, pattern: String): LocalDate? =
        if (text.isNullOrBlank()) null
        else runCatching { LocalDate.parse(text, DateTimeFormat.forPattern(pattern)) }.getOrNull()

    /** The moment of a "yyyy-MM-dd" date (with "HH:mm:ss" when withTime) in milliseconds. */
    @JvmStatic
    fun parseMillis(text: String, withTime: Boolean): Long =
        DateTimeFormat.forPattern(if (withTime) "$YEAR_MONTH_DAY HH:mm:ss" else YEAR_MONTH_DAY).parseMillis(text)

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = DateTimeFormat.forPattern(pattern).print(millis)
}
