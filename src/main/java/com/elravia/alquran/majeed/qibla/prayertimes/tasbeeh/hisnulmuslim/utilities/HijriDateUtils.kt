package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.icu.util.ULocale
import java.util.Calendar
import java.util.Locale

/*
 * Hijri (Umm al-Qura) dates through android.icu, which exists from API 24 on, so these helpers
 * also serve CalendarBelowOreoFragment, where java.time is not available.
 */

/** Formats the calendar's moment with pattern, in the Hijri or the Gregorian calendar. */
private fun formatDate(calendar: Calendar, isHijri: Boolean, pattern: String): String {
    val locale = ULocale.forLocale(Locale.getDefault())
        .setKeywordValue("calendar", if (isHijri) "islamic-umalqura" else "gregorian")
    val format = SimpleDateFormat(pattern, locale)
    format.timeZone = TimeZone.getTimeZone(calendar.timeZone.id)
    return format.format(calendar.time)
}

/** The two-digit day of month and "month, year"; today when calendar is null. */
fun generateHijriDateandMonthYearText(calendar: Calendar?, isHijri: Boolean): Pair<String, String> {
    val date = calendar ?: Calendar.getInstance()
    return Pair(formatDate(date, isHijri, "dd"), formatDate(date, isHijri, "MMMM, y"))
}

/** The full date, e.g. "1 Ramadan 1445 AH", or the Gregorian date when isHijri is false. */
fun generateHijriDateText(calendar: Calendar, isHijri: Boolean): CharSequence =
    formatDate(calendar, isHijri, if (isHijri) "d MMMM y G" else "d MMMM y")

/** Today's full date. */
fun generateDateText(isHijri: Boolean): String =
    generateHijriDateText(Calendar.getInstance(), isHijri).toString()
