package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication;
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

/**
 * The app's download and reading settings, kept in one preferences file. Static, so services and
 * adapters can reach it without a context of their own.
 */
public class AppPreference {

    private static final String NAME = "quran_app_preference";

    private static SharedPreferences preferences() {
        return QuranApplication.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Whether a download service is at work. */
    public static void setDownloading(boolean downloading) {
        preferences().edit().putBoolean("downloading", downloading).apply();
    }

    /** The kind of the last download: 1 tafseer, 2 page images, 3 a recitation. */
    public static int getDownloadType() {
        return preferences().getInt("download_type", -1);
    }

    public static void setDownloadType(int type) {
        preferences().edit().putInt("download_type", type).apply();
    }

    public static void setDownloadID(int id) {
        preferences().edit().putInt("download_id", id).apply();
    }

    public static int getDefaultTafseer() {
        return preferences().getInt("default_tafseer", -1);
    }

    public static void setDefaultTafseer(int bookID) {
        preferences().edit().putInt("default_tafseer", bookID).apply();
    }

    /**
     * Base URL of the tafseer zip host: the "tafseer_base_url" value of this file when one is set,
     * else the string resource.
     */
    public static String getTafseerBaseUrl() {
        return preferences().getString("tafseer_base_url", QuranApplication.appContext.getString(R.string.tafseer_base_url));
    }

    /**
     * Base URL of the recitation host (reader folder, then one file per sura): the
     * "recitation_base_url" value of this file when one is set, else the string resource.
     */
    public static String getRecitationBaseUrl() {
        return preferences().getString("recitation_base_url", QuranApplication.appContext.getString(R.string.recitation_base_url));
    }
}
