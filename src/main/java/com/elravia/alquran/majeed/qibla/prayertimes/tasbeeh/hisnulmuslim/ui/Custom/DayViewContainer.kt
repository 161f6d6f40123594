/*
 * Wraps one day cell's binding so Listeners.getEvents can reach the cell and its event dot
 * directly.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Custom

import android.view.View
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.CalendarDayLayoutBinding

/** One day cell of CalendarView. */
class DayViewContainer(val binding: CalendarDayLayoutBinding) {
    val eventDot: View = binding.eventDot
}
