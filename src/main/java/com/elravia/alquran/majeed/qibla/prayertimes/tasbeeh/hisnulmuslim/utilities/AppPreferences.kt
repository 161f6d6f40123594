/*
 * Keeps one boolean per prayer in the private "prayer_notifications" file. A prayer that was never
 * set reads as the default the caller passes.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context

/**
 * The per-prayer notification switches, keyed by the prayer's label (e.g. "Fajar").
 */
object AppPreferences {
    private const val PREF_NAME = "prayer_notifications"

    fun isNotiOn(context: Context, prayer: String, default: Boolean): Boolean {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(prayer, default)
    }

    fun setNoti(context: Context, prayer: String, on: Boolean) {
        // apply() saves in the background, and later reads in this process already see the new
        // value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(prayer, on).apply()
    }
}
