/*
 * Shows a calendar scrolled to the date held in the shared view model, marks days that have to-dos
 * with a dot, and shows the Hijri date of the day the user taps. CalendarView calls getEvents for
 * each day view and onDateSelected on a tap. A trigger observed from the view model makes the
 * calendar redraw its days.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom.CalendarView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom.DayViewContainer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.generateHijriDateText
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.viewmodel.MainViewModel
import com.kizitonwose.calendarview.model.CalendarDay

import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarFragment : Fragment(), CalendarView.Listeners {
    protected lateinit var mViewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View = inflater.inflate(R.layout.fragment_calendar, container, false)
        // The view model is taken from the activity, so it is shared with other fragments of that
        // activity; onViewCreated relies on it being set here first.
        mViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Inflate the layout for this fragment
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentDate: LocalDate = mViewModel.getSelectedToDoDate()

        val calendarView = requireView().findViewById<CalendarView>(R.id.calendar_view)
        // The start and end months are both the month of the selected date, so 15 March 2024 gives
        // 2024-03 for each. Hijri dates are included when the settings are null.
        val currentMonth: YearMonth = YearMonth.of(currentDate.year, currentDate.monthValue)

        // The third setup parameter keeps its default value
        calendarView.setupWithListeners(
            currentMonth,
            YearMonth.of(currentDate.year, currentDate.monthValue),
            listeners = this,
            includeHijriDate = mViewModel.getSettingsValue()?.includeHijriDateInCalendar ?: true
        )
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .scrollToSpecificDate(currentDate)
        // The observed value itself is ignored. Each change just redraws the calendar, and only
        // while the view lifecycle is alive.
        mViewModel.getTriggerCalendarUpdate().observe(viewLifecycleOwner, {
            requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
        })
    }

    /**
     * The weekday lookup and the to-do query run on the IO dispatcher. Only the change to the dot
     * is switched back to the main thread, since views may only be touched there.
     */
    override fun getEvents(container: DayViewContainer, day: CalendarDay) {
        CoroutineScope(Dispatchers.IO).launch {
            val calendar: Calendar = Calendar.getInstance(Locale.US)
            // This sets the year, month and day of month. Month.ordinal is zero-based, like
            // Calendar months, so March 2024 gives month 2.
            calendar[day.date.year, day.date.month.ordinal] = day.day
            // The query gets the weekday as Calendar's number in text, from 1 for Sunday to 7 for
            // Saturday, along with the day, the zero-based month and the year.
            val eventsOnDay: Boolean = mViewModel.thereToDosOnDay(
                calendar[Calendar.DAY_OF_WEEK].toString(),
                day.day,
                day.date.month.ordinal,
                day.date.year
            )
            withContext(Dispatchers.Main) {
                // INVISIBLE, unlike GONE, keeps the dot's space, so cells with and without to-dos
                // keep the same layout.
                if (eventsOnDay) container.eventDot.visibility = View.VISIBLE else container.eventDot.visibility=View.INVISIBLE
            }
        }
    }

    /**
     * For example, 1970-01-02 is epoch day 1, which gives 86400000, midnight UTC of that date.
     */
    override fun onDateSelected(day: CalendarDay) {
        // Epoch day converted to milliseconds
        mViewModel.setToDoParameters(day.date.toEpochDay() * 86400000)
        // GregorianCalendar also takes a zero-based month, hence the ordinal. The Hijri text is
        // displayed when the settings are null.
        val calSelected: Calendar =
            GregorianCalendar(day.date.year, day.date.month.ordinal, day.date.dayOfMonth)
        requireView().findViewById<TextView>(R.id.selected_date).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.selected_date).text =
            generateHijriDateText(calSelected, mViewModel.getSettingsValue()?.isDisplayHijriDate ?: true)
    }
}
