/*
 * Robolectric tests of the calendar screen: today's cell shows its Hijri day, clicking it shows
 * the Hijri date, stored to-dos put a dot on their day unless completed, and the Hijri helpers
 * format a known date. Expected Hijri values come from java.time's HijrahDate, which follows the
 * Umm al-Qura calendar as the helpers do.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.ToDo
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppDatabase
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.CalendarActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.generateHijriDateText
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.generateHijriDateandMonthYearText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    private fun openCalendar(): CalendarActivity =
        Robolectric.buildActivity(CalendarActivity::class.java).setup().get()

    private fun openCalendarFromDashboard(): CalendarActivity {
        val dashboard = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()
        dashboard.findViewById<View>(R.id.calendarBtn).performClick()
        // Two seconds let the button's fade run out, so the click has started the calendar before
        // the intent is read.
        shadowOf(dashboard.mainLooper).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(CalendarActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
    }

    /** The cell of this month's day in the month view. */
    private fun dayCell(activity: CalendarActivity, day: Int): View {
        val monthView = activity.findViewById<ViewGroup>(R.id.month_view)
        for (r in 1 until monthView.childCount) {
            val row = monthView.getChildAt(r) as ViewGroup
            for (c in 0 until row.childCount) {
                val cell = row.getChildAt(c)
                // Only visible cells match. When no cell shows the day, the helper throws and the
                // test fails.
                if (cell.visibility == View.VISIBLE &&
                    cell.findViewById<TextView>(R.id.gregorian_calendar_day).text == day.toString()
                ) return cell
            }
        }
        throw AssertionError("no cell for day $day")
    }

    @Test
    fun showsThisMonthWithHijriDaysAndSelectedHijriDate() {
        val activity = openCalendarFromDashboard()
        val today = LocalDate.now()
        val hijriToday = HijrahDate.from(today)
        val cell = dayCell(activity, today.dayOfMonth)
        assertEquals(
            hijriToday[ChronoField.DAY_OF_MONTH].toString(),
            cell.findViewById<TextView>(R.id.hijri_calendar_day).text.toString()
        )
        // Finding the month's last day, e.g. 31 in March, shows that the whole month was laid out.
        dayCell(activity, today.lengthOfMonth())

        cell.performClick()
        val selected = activity.findViewById<TextView>(R.id.selected_date)
        assertEquals(View.VISIBLE, selected.visibility)
        // Only the Hijri year and era are checked, e.g. an ending of "1445 AH". The shown text is
        // the failure message.
        assertTrue(selected.text.toString(), selected.text.endsWith("${hijriToday[ChronoField.YEAR]} AH"))
    }

    @Test
    fun dayWithStoredToDoShowsDotButNotCompletedOne() {
        val today = LocalDate.now()
        fun store(day: Int, category: String) {
            val calendar = Calendar.getInstance(Locale.US)
            // Sets year, month and day together. Calendar months count from 0, so today.monthValue
            // - 1 puts March at 2.
            calendar[today.year, today.monthValue - 1] = day
            val toDo = ToDo(
                category = category, dayOfWeek = calendar[Calendar.DAY_OF_WEEK].toString(),
                dayOfMonth = day, month = today.monthValue - 1, year = today.year
            )
            // The insert runs on its own thread and join() waits for it, so both rows exist before
            // the calendar opens.
            thread { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).toDoDao().insert(toDo) }.join()
        }
        store(10, "personal")
        store(11, "completed")

        val activity = openCalendar()
        val dot = dayCell(activity, 10).findViewById<View>(R.id.event_dot)
        // The dot appears asynchronously, so this polls up to 100 times with 50 ms sleeps. Each
        // round idles the main looper to deliver posted results.
        for (i in 0 until 100) {
            if (dot.visibility == View.VISIBLE) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // A last wait lets day 11's result land too, so its INVISIBLE check cannot pass only
        // because its lookup had not finished.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, dot.visibility)
        assertEquals(View.INVISIBLE, dayCell(activity, 11).findViewById<View>(R.id.event_dot).visibility)
    }

    @Test
    fun hijriHelpersConvertAKnownDate() {
        // The month is 0-based here too. 11 March 2024 is 1 Ramadan 1445, per the expectations
        // below.
        val firstOfRamadan = GregorianCalendar(2024, Calendar.MARCH, 11)
        // The "dd" pattern pads the day to "01". These strings assume an English default locale.
        assertEquals(Pair("01", "Ramadan, 1445"), generateHijriDateandMonthYearText(firstOfRamadan, true))
        assertEquals("1 Ramadan 1445 AH", generateHijriDateText(firstOfRamadan, true))
        assertEquals("11 March 2024", generateHijriDateText(firstOfRamadan, false))
    }
}
