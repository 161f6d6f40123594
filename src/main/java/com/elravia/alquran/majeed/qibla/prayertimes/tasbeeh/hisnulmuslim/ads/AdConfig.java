/*
 * Public mutable statics with defaults: flags for whether splash and regular interstitials have
 * shown, switches for native ads on several screens and their refresh, and interstitial counters.
 * Nothing here synchronizes or saves them, so every process start resets them to these values.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads;

/** Ad switches and counters, set from remote config at start and read by every screen. */
public class AdConfig {
    public static boolean isSplashIntersitialADShown = false;
    public static boolean isIntersitialADShown = false;
    public static boolean inter_firstclick_config = false;
    public static boolean native_downloading_config = false;
    public static boolean native_compass_config = false;
    public static boolean native_compass_themes_config = false;
    public static boolean refresh_native_downloading_quran_config = false;
    public static boolean refresh_native_compass_config = false;
    public static boolean native_onboarding_config = false;
    public static boolean forceAppopenShow = false;
    public static int intersitial_counter_config = 0;
    public static int interstitail_counter_quran = 0;
    /**
     * The one counter whose default is not zero.
     */
    public static int interstitail_counter_quran_limit = 2;
    public static int interstitail_counter_dua = 0;
}
