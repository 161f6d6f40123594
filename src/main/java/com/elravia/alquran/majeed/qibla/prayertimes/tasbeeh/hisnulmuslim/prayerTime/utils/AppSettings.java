package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Prayer-time settings kept in SharedPreferences: the last known latitude and longitude and the
 * integer settings read by key (e.g. "alarm_for_fajr", "calc_method", "asr_method").
 */
public class AppSettings {
    private static final String PREF_NAME = "prayer_time_settings";
    private static final String KEY_LAT = "lat_for";
    private static final String KEY_LNG = "lng_for";

    private final SharedPreferences mPrefs;

    private AppSettings(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static AppSettings getInstance(Context context) {
        return new AppSettings(context);
    }

    /** Whether a latitude was ever stored (until then the getters read 0). */
    public boolean hasLocation() {
        return mPrefs.contains(KEY_LAT);
    }

    public double getLatitude() {
        return Double.longBitsToDouble(mPrefs.getLong(KEY_LAT, Double.doubleToLongBits(0.0)));
    }

    public void setLatitude(double lat) {
        mPrefs.edit().putLong(KEY_LAT, Double.doubleToLongBits(lat)).apply();
    }

    public double getLongitude() {
        return Double.longBitsToDouble(mPrefs.getLong(KEY_LNG, Double.doubleToLongBits(0.0)));
    }

    public void setLongitude(double lng) {
        mPrefs.edit().putLong(KEY_LNG, Double.doubleToLongBits(lng)).apply();
    }

    /** A setting never written reads as 0. */
    public int getInt(String key) {
        return mPrefs.getInt(key, 0);
    }
}
