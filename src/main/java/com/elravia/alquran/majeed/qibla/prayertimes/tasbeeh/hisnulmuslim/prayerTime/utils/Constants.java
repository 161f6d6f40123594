package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils;

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R;

/**
 * The keys of the day's times in the order PrayTime returns them, with the name of each at the
 * same index.
 */
public interface Constants {
    String[] KEYS = {"fajr", "sunrise", "dhuzur", "asr", "sunset", "maghrib", "isha"};

    int[] NAME_ID = {R.string.prayer_name_fajr, R.string.prayer_name_sunrise, R.string.dhuhr,
            R.string.prayer_name_asr, R.string.prayer_name_sunset, R.string.prayer_name_maghrib,
            R.string.prayer_name_isha};
}
