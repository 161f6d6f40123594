package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Computes the day's prayer times from the sun's position for a place, in the device's time zone.
 * The method is the AppSettings value "calc_method" (0 Muslim World League, 1 ISNA, 2 Egyptian
 * General Authority, 3 Umm al-Qura, 4 Karachi) and the Asr shadow the value "asr_method" (0
 * standard, 1 Hanafi). Where the twilight angle is never reached (high latitudes in summer) Fajr
 * and Isha are set by the angle-based rule: angle/60 of the night before sunrise or after sunset.
 * Times are "HH:mm" on a 24-hour device and "hh:mm a" otherwise, keyed by Constants.KEYS.
 */
public class PrayTime {
    // {fajr angle, isha angle, or isha minutes after maghrib when the angle is 0}
    private static final double[][] METHODS = {{18, 17, 0}, {15, 15, 0}, {19.5, 17.5, 0},
            {18.5, 0, 90}, {18, 18, 0}};
    private static final double SUN_ANGLE = 0.833; // refraction plus the sun's radius

    public static LinkedHashMap<String, String> getPrayerTimes(Context context, double lat, double lng) {
        return getPrayerTimesDate(context, lat, lng, 0);
    }

    /** The times of the day dayOffset days from today. */
    public static LinkedHashMap<String, String> getPrayerTimesDate(Context context, double lat,
                                                                   double lng, int dayOffset) {
        AppSettings settings = AppSettings.getInstance(context);
        int method = settings.getInt("calc_method");
        double[] angles = METHODS[method >= 0 && method < METHODS.length ? method : 0];
        double asrFactor = settings.getInt("asr_method") == 1 ? 2 : 1;

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        double tz = TimeZone.getDefault().getOffset(day.getTimeInMillis()) / 3600000.0;
        double jd = julian(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)) - tz / 24;

        Sun sun = new Sun(jd, lat, lng, tz);
        double dhuhr = sun.noon(12);
        double sunrise = sun.angleTime(SUN_ANGLE, 6, false);
        double sunset = sun.angleTime(SUN_ANGLE, 18, true);
        double asr = sun.asrTime(asrFactor, 13);
        double fajr = sun.angleTime(angles[0], 5, false);
        double isha = angles[1] > 0 ? sun.angleTime(angles[1], 18, true) : sunset + angles[2] / 60;

        double night = 24 - (sunset - sunrise);
        double fajrPortion = angles[0] / 60 * night;
        if (Double.isNaN(fajr) || sunrise - fajr > fajrPortion) fajr = sunrise - fajrPortion;
        if (angles[1] > 0) {
            double ishaPortion = angles[1] / 60 * night;
            if (Double.isNaN(isha) || isha - sunset > ishaPortion) isha = sunset + ishaPortion;
        }

        double[] times = {fajr, sunrise, dhuhr, asr, sunset, sunset, isha};
        SimpleDateFormat format = new SimpleDateFormat(
                DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a", Locale.getDefault());
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (int i = 0; i < Constants.KEYS.length; i++) {
            int minutes = Math.floorMod((int) Math.round(times[i] * 60), 1440);
            Calendar c = (Calendar) day.clone();
            c.set(Calendar.HOUR_OF_DAY, minutes / 60);
            c.set(Calendar.MINUTE, minutes % 60);
            result.put(Constants.KEYS[i], format.format(c.getTime()));
        }
        return result;
    }

    /** Julian day at 0h UT of a Gregorian date. */
    private static double julian(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** The sun over one place and day; times are local hours. */
    private static class Sun {
        private final double jd, lat, lng, tz;
        private double declination, equation;

        Sun(double jd, double lat, double lng, double tz) {
            this.jd = jd;
            this.lat = lat;
            this.lng = lng;
            this.tz = tz;
        }

        /** Declination (degrees) and equation of time (hours) at local hour t. */
        private void position(double t) {
            double d = jd + t / 24 - 2451545.0;
            double g = fix(357.529 + 0.98560028 * d, 360);
            double q = fix(280.459 + 0.98564736 * d, 360);
            double l = fix(q + 1.915 * sin(g) + 0.020 * sin(2 * g), 360);
            double e = 23.439 - 0.00000036 * d;
            double ra = fix(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15, 24);
            declination = Math.toDegrees(Math.asin(sin(e) * sin(l)));
            equation = fix(q / 15 - ra + 12, 24) - 12;
        }

        double noon(double t) {
            position(t);
            return 12 + tz - lng / 15 - equation;
        }

        /** When the sun is angle degrees below the horizon, after noon if evening. */
        double angleTime(double angle, double t, boolean evening) {
            double noon = noon(t);
            double h = hourAngle(-angle);
            return evening ? noon + h : noon - h;
        }

        /** When an object's shadow is factor times its length plus the noon shadow. */
        double asrTime(double factor, double t) {
            double noon = noon(t);
            double altitude = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - declination))))));
            return noon + hourAngle(altitude);
        }

        /** Hours from noon until the sun is at the given altitude; NaN if it never is. */
        private double hourAngle(double altitude) {
            double cosH = (sin(altitude) - sin(lat) * sin(declination)) / (cos(lat) * cos(declination));
            return Math.toDegrees(Math.acos(cosH)) / 15;
        }
    }

    private static double sin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double cos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double fix(double value, double range) {
        double r = value % range;
        return r < 0 ? r + range : r;
    }
}
