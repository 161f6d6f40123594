/*
 * Writes booleans into "pref_key_quran", the store PrefHelper reads through PREF_NAME, where any
 * key never written reads as true.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context

object PrefHelperClass {
    const val PREF_NAME = "pref_key_quran"

    fun setBoolToPrefClass(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
