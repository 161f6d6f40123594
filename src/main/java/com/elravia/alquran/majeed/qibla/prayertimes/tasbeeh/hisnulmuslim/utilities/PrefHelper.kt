package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context

object PrefHelper {
    /**
     * Reads the store that PrefHelperClass writes. A key never written counts as true, so
     * isfirst_session holds until the dashboard marks the first session over.
     */
    fun getBoolFromPref(context: Context, key: String): Boolean {
        return context.getSharedPreferences(PrefHelperClass.PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, true)
    }
}
