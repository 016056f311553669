/*
 * Converts between server date strings, Date objects and second-based stamps, and turns past times
 * into relative labels. Every formatter is built fresh, strict, with the China locale, in the
 * device time zone. An unparsable string ends up as null, 0, the epoch or itself, depending on the
 * caller.
 */
package com.selletec.music.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the server writes them: "yyyy-MM-dd HH:mm:ss"; time stamps in seconds. */
object DateUtil {
    private const val FULL = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new instance per call keeps SimpleDateFormat, which is not thread-safe, from being shared.
     * Non-lenient parsing rejects out-of-range fields, such as a 30th of February, instead of
     * rolling them over.
     */
    private fun fmt(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }

    fun getNowDateTime(): String = fmt(FULL).format(Date())

    fun transToTimeStamp(s: String): Long = (parseStrToDate(s, FULL)?.time ?: 0L) / 1000

    fun transToString(ts: Long): String = fmt(FULL).format(Date(ts * 1000))

    fun strToDate(s: String): Date = parseStrToDate(s, FULL) ?: Date(0)

    fun parseDateToStr(d: Date, format: String): String = fmt(format).format(d)

    fun parseStrToDate(s: String, format: String): Date? =
        try {
            fmt(format).parse(s)
        } catch (e: ParseException) {
            null
        }

    private fun field(d: Date?, f: Int): Int = Calendar.getInstance().apply { time = d ?: Date() }.get(f)

    fun getYear(d: Date?): String = field(d, Calendar.YEAR).toString()

    /**
     * Calendar months count from 0, hence the +1. A null date means now.
     */
    fun getMonth(d: Date?): String = "%02d".format(field(d, Calendar.MONTH) + 1)

    fun getDay(d: Date?): String = "%02d".format(field(d, Calendar.DAY_OF_MONTH))

    fun validateIsDate(s: String): Boolean = parseStrToDate(s, FULL) != null

    /** "刚刚", "n分钟前", "n小时前", "n天前", else the date; now "" means the current time. */
    fun getTimeDiv(time: String, now: String): String {
        val t = parseStrToDate(time, FULL) ?: return time
        val n = if (now.isEmpty()) Date() else strToDate(now)
        // Each band uses floor division, so 5400 s is under 86400 and gives 5400 / 3600 = 1 hour.
        // A time in the future gives a negative value and takes the first branch.
        val sec = (n.time - t.time) / 1000
        return when {
            sec < 60 -> "刚刚"
            sec < 3600 -> "${sec / 60}分钟前"
            sec < 86400 -> "${sec / 3600}小时前"
            sec < 86400 * 30 -> "${sec / 86400}天前"
            else -> parseDateToStr(t, "yyyy-MM-dd")
        }
    }

    /** Chat times: "HH:mm" today, "昨天 HH:mm" yesterday, else "MM-dd HH:mm" (or with the year). */
    fun getChatTimeDiv(time: String, now: String): String {
        val t = parseStrToDate(time, FULL) ?: return time
        val n = if (now.isEmpty()) Date() else strToDate(now)
        val day = parseDateToStr(t, "yyyy-MM-dd")
        // Yesterday is taken as exactly 24 hours before now and compared by calendar day, so any
        // time on that day matches.
        val yesterday = Date(n.time - 86400000L)
        return when {
            day == parseDateToStr(n, "yyyy-MM-dd") -> parseDateToStr(t, "HH:mm")
            day == parseDateToStr(yesterday, "yyyy-MM-dd") -> "昨天 " + parseDateToStr(t, "HH:mm")
            getYear(t) == getYear(n) -> parseDateToStr(t, "MM-dd HH:mm")
            else -> parseDateToStr(t, "yyyy-MM-dd HH:mm")
        }
    }
}
