package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities;

import android.content.Context;

public class PrefHelperJava {
    /** The premium flag that purchases and restores write. */
    public static boolean getBoolFromPref(Context context) {
        return context.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)
                .getBoolean("purchased_premium_ad_free_plan", false);
    }
}
