/*
 * The receiver both handles its own broadcast and schedules the next one. setAlarm checks today's
 * times and then tomorrow's, and arms one broadcast for the first of the five prayers still ahead,
 * carrying that prayer's label and time text. onReceive re-arms every time, so the chain goes on
 * whether or not a notification is shown. Every alarm uses an equal PendingIntent, so arming a new
 * one replaces the old, and cancelAlarm ends the chain.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.AppPreferences

import java.util.Calendar

/**
 * Keeps one alarm set for the next of the five prayers at the last known place. When it fires,
 * the notification is posted through PraySchedulingService if that prayer's switch is on, and the
 * alarm is set for the prayer after it.
 */
class PrayAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val prayerName = intent.getStringExtra("prayer_name")
        // The switch is looked up by the label that setAlarm put in the extra, with false passed
        // as the default.
        if (prayerName != null && AppPreferences.isNotiOn(context, prayerName, false)) {
            context.startService(
                Intent(context, PraySchedulingService::class.java)
                    .putExtra("prayer_name", prayerName)
                    .putExtra("prayer_time", intent.getStringExtra("prayer_time"))
            )
        }
        // Runs after the notification check, so a prayer whose switch is off still moves the chain
        // on.
        setAlarm(context)
    }

    fun setAlarm(context: Context) {
        val settings = AppSettings.getInstance(context)
        val now = Calendar.getInstance()
        // Day 0 is today and day 1 is tomorrow. At 22:00, after isha, no time today is still
        // ahead, so tomorrow's fajr is chosen.
        for (day in 0..1) {
            val timings = PrayTime.getPrayerTimesDate(context, settings.latitude, settings.longitude, day)
            for ((key, label) in LABELS) {
                // A time that cannot be parsed is skipped, and the next prayer is tried.
                val at = PrayerTimeAct.convertTimeStringToCalendar(timings[key], day) ?: continue
                // A time that is not strictly after now is skipped, so an alarm firing at its own
                // minute moves on to the following prayer.
                if (!at.after(now)) continue
                val pendingIntent = pendingIntent(
                    context, Intent(context, PrayAlarmReceiver::class.java)
                        .putExtra("prayer_name", label).putExtra("prayer_time", timings[key])
                )
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Exact alarms need the user's consent from Android 12 (S) on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.timeInMillis, pendingIntent)
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at.timeInMillis, pendingIntent)
                }
                // Returning at the first match keeps exactly one alarm armed. If no time in either
                // day qualifies, nothing is scheduled.
                return
            }
        }
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Matching ignores extras, so a bare intent to this receiver finds the alarm that setAlarm
        // armed.
        alarmManager.cancel(pendingIntent(context, Intent(context, PrayAlarmReceiver::class.java)))
    }

    private fun pendingIntent(context: Context, intent: Intent): PendingIntent {
        // Request code 0 and the same component make every call match the same PendingIntent.
        // FLAG_UPDATE_CURRENT replaces its extras, and FLAG_IMMUTABLE is required for
        // PendingIntents from Android 12 on.
        return PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * linkedMapOf keeps insertion order, so the earliest prayer of the day is tried first. Sunrise
     * and sunset are absent, so they never get an alarm.
     */
    companion object {
        // The prayers that can notify, with the labels PrayerAdapter keys their switches by.
        private val LABELS = linkedMapOf(
            "fajr" to "Fajar", "dhuzur" to "Dhuhar", "asr" to "Asar", "maghrib" to "Maghrib", "isha" to "Isha"
        )
    }
}
