/*
 * Draws a month grid by hand inside this vertical layout. setupWithListeners stores the range, the
 * first weekday, the listeners and the Hijri flag, then calls showMonth. showMonth checks the
 * range, sets the header and calls bindDays, which rebuilds the weekday legend and every week row
 * from scratch. Each cell of the shown month reports clicks to Listeners.onDateSelected and is
 * passed to Listeners.getEvents for its dot. setupWithListeners must come first, because the
 * lateinit fields and shownMonth are set only through it.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.CalendarDayLayoutBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.CalendarMonthHeaderLayoutBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The app's month view: a header with the Gregorian and Hijri month names, the weekday legend and
 * one row per week, each day with its Gregorian and (optionally) Hijri day number.
 */
class CalendarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Both callbacks are made only for days of the shown month, and getEvents runs again for every
     * such cell on each rebuild.
     */
    interface Listeners {
        /** Sets the day's event dot. */
        fun getEvents(container: DayViewContainer, day: CalendarDay)
        fun onDateSelected(day: CalendarDay)
    }

    private val header =
        CalendarMonthHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var listeners: Listeners
    private lateinit var startMonth: YearMonth
    private lateinit var endMonth: YearMonth
    private lateinit var firstDayOfWeek: DayOfWeek
    private var includeHijriDate = true
    private lateinit var shownMonth: YearMonth
    /**
     * Kept as a date, not a view, so a rebuilt cell with the same date is selected again when it
     * is created.
     */
    private var selectedDate: LocalDate? = null
    private var selectedView: View? = null

    init {
        orientation = VERTICAL
        // The buttons read shownMonth, so they only work once a month has been shown; showMonth
        // hides them at either end of the range.
        header.prevMonth.setOnClickListener { showMonth(shownMonth.minusMonths(1)) }
        header.nextMonth.setOnClickListener { showMonth(shownMonth.plusMonths(1)) }
        header.goToToday.setOnClickListener { scrollToSpecificDate(LocalDate.now()) }
    }

    /** Shows startMonth; the user can move between startMonth and endMonth. */
    fun setupWithListeners(
        startMonth: YearMonth,
        endMonth: YearMonth,
        firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
        listeners: Listeners,
        includeHijriDate: Boolean
    ) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        this.listeners = listeners
        this.includeHijriDate = includeHijriDate
        header.hijriMonthName.visibility = if (includeHijriDate) VISIBLE else GONE
        showMonth(startMonth)
    }

    /** Shows the month of date if it lies between the start and end months. */
    fun scrollToSpecificDate(date: LocalDate) = showMonth(YearMonth.from(date))

    /** Binds the shown days again, e.g. after the stored to-dos changed. */
    fun notifyCalendarChanged() = bindDays()

    private fun showMonth(month: YearMonth) {
        // Months outside the range are ignored, so asking for a date outside it leaves the view as
        // it is.
        if (month < startMonth || month > endMonth) return
        shownMonth = month
        val thisMonth = YearMonth.now()
        header.prevMonth.visibility = if (month > startMonth) VISIBLE else INVISIBLE
        header.nextMonth.visibility = if (month < endMonth) VISIBLE else INVISIBLE
        header.goToToday.visibility =
            if (month != thisMonth && thisMonth >= startMonth && thisMonth <= endMonth) VISIBLE else GONE
        val locale = Locale.getDefault()
        header.gregorianMonthName.text = month.format(DateTimeFormatter.ofPattern("MMMM y", locale))
        val hijriFormat = DateTimeFormatter.ofPattern("MMMM y", locale)
        val firstHijri = hijriFormat.format(HijrahDate.from(month.atDay(1)))
        val lastHijri = hijriFormat.format(HijrahDate.from(month.atEndOfMonth()))
        // A Gregorian month often spans two Hijri months. The Hijri month and year of the first
        // and last days are formatted, and a single name is shown when they match; otherwise both
        // are joined by a dash.
        header.hijriMonthName.text = if (firstHijri == lastHijri) firstHijri else "$firstHijri - $lastHijri"
        bindDays()
    }

    private fun bindDays() {
        header.monthView.removeAllViews()
        val legend = weekRow()
        for (i in 0L until 7L) {
            legend.addView(TextView(context).apply {
                text = firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault())
                gravity = Gravity.CENTER
            }, cellParams())
        }
        header.monthView.addView(legend)
        // The grid starts on the first weekday on or before the 1st and adds weeks until a week
        // would start after the month's last day. E.g. with Monday first and a 31-day month whose
        // 1st is a Wednesday, rows start two days before the 1st and then on the 6th, 13th, 20th
        // and 27th. The next start, the 3rd of the following month, is past the 31st, so there are
        // 5 rows.
        var weekStart = shownMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        while (weekStart <= shownMonth.atEndOfMonth()) {
            val row = weekRow()
            for (i in 0L until 7L) row.addView(dayView(row, weekStart.plusDays(i)), cellParams())
            header.monthView.addView(row)
            weekStart = weekStart.plusWeeks(1)
        }
    }

    /** Days of the neighbouring months keep their place in the grid but stay empty. */
    private fun dayView(row: ViewGroup, date: LocalDate): View {
        val binding = CalendarDayLayoutBinding.inflate(LayoutInflater.from(context), row, false)
        if (YearMonth.from(date) != shownMonth) {
            // INVISIBLE, not GONE, so the cell still takes its weighted seventh of the row and
            // later days stay under the right weekday.
            binding.root.visibility = INVISIBLE
            return binding.root
        }
        val day = CalendarDay(date, DayOwner.THIS_MONTH)
        binding.gregorianCalendarDay.text = date.dayOfMonth.toString()
        binding.hijriCalendarDay.text = HijrahDate.from(date)[ChronoField.DAY_OF_MONTH].toString()
        binding.hijriCalendarDay.visibility = if (includeHijriDate) VISIBLE else GONE
        if (date == selectedDate) select(binding.root)
        binding.root.setOnClickListener {
            selectedDate = date
            select(it)
            listeners.onDateSelected(day)
        }
        listeners.getEvents(DayViewContainer(binding), day)
        return binding.root
    }

    private fun select(view: View) {
        selectedView?.isSelected = false
        view.isSelected = true
        selectedView = view
    }

    private fun weekRow() = LinearLayout(context).apply { orientation = HORIZONTAL }

    /**
     * Zero width with weight 1 shares the row's width equally among its seven cells.
     */
    private fun cellParams() = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
}
