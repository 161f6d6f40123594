/*
 * Picks the calendar screen by API level and places it in calendar_container on first creation,
 * with the version check as the only deciding factor.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Fragments.CalendarBelowOreoFragment
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Fragments.CalendarFragment

/** The month view needs java.time (API 26); older devices get today's Hijri date only. */
class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar)
        // On recreation the fragment manager restores the fragment already chosen, so none is
        // added twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.calendar_container,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) CalendarFragment() else CalendarBelowOreoFragment()
            ).commit()
        }
    }
}
