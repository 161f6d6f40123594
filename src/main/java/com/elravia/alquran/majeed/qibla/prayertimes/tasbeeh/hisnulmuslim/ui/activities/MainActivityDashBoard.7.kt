package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Build
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model.Prayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendar
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendarFajarNext
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendarFajarNow
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.difftimeprayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.getPrayerNameSunsetRise
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * Dashboard screen. It shows the next prayer and its time, a countdown to the next boundary, and a
 * header themed for the current part of the day.
 */
class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged, LocationProvider.LocationProviderCallback ,
    Constants {
    private lateinit var appUpdateManager: AppUpdateManager

    lateinit var clLocation : ConstraintLayout
    lateinit var ivtopviewbg : ImageView
    lateinit var tvNextprayer : TextView
    lateinit var tvatnexttime : TextView
    lateinit var tvRemainingtime : TextView
    lateinit var tvNextprayertime : TextView
    lateinit var ivtopbarMasjidvector : ImageView

    private lateinit var settings: AppSettings

    /**
     * Reads the lateinit views and settings, so they must all be assigned before this runs.
     * Otherwise it throws UninitializedPropertyAccessException.
     */
    private fun init() {

        // LocalTime needs API 26. Below that a single space is passed on to difftimeprayer in
        // place of the clock time. The "hh:mm a" pattern gives a 12-hour time with a marker, e.g.
        // "09:05 PM".
        val currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")).toString() } else {" "}
        val timings: LinkedHashMap<String, String> = PrayTime.getPrayerTimes(this, settings.latFor, settings.lngFor)

        val prayers = ArrayList<Prayer>()
        // The index i walks Constants.KEYS and Constants.NAME_ID in step and is bounded by
        // timings.size, so both arrays need at least as many entries as timings or this throws
        // ArrayIndexOutOfBoundsException.
        for (i in 0 until timings.size) {
            val key = Constants.KEYS[i]
            // Sunset is left out of the prayer list, but i still advances, so NAME_ID[i] stays
            // lined up with KEYS[i] for the entries after it.
            if (key == "sunset") continue
            prayers.add(
                Prayer(
                    key, Constants.NAME_ID[i], timings[key],
                    settings.getInt("alarm_for_" + key)
                )
            )
        }
        var nowplay = timings[getPrayerName(timings)]
        var nowprayername = getPrayerName(timings)
        Log.e("TAGMainAct", "init: nowplay: $nowplay")
        Log.e("TAGMainAct", "init: getPrayerName: ${getPrayerName(timings)}")
        Log.e("TAGMainAct", "init: nowprayername: $nowprayername")
        // The dark mosque icon and black text are applied first as the defaults. Only the asr,
        // maghrib and sunset branches switch to the light icon and white text. Without this reset,
        // a later init call in a daytime period would keep the evening styling.
        ivtopbarMasjidvector.setBackgroundResource(R.drawable.status_bar_mosque_svg)

        changetextcolorblack()
        try {
            tvNextprayer.setText(R.string.next_prayer_is)
        }
        catch (e :Exception){}

        val nextPrayerTime: String?
        // Names are compared by identity, as returned by getPrayerName
        if (getPrayerName(timings) === "fajr"){

            nextPrayerTime = timings["fajr"]
            Log.e("TAGMainAct", "init: getPrayerName: fajr: fajr: $nextPrayerTime")

            tvatnexttime.setText(nextPrayerTime)

            // The status bar colour, location gradient and toolbar image are switched together so
            // that the whole header matches the current period.
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorfajr
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationfajar)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarfajar)
        }
        else if (getPrayerName(timings) === "sunrise"){

            nextPrayerTime =timings["dhuzur"]
            Log.e("TAGMainAct", "init: getPrayerName: sunrise: dhuzur: $nextPrayerTime")

            tvatnexttime.setText(nextPrayerTime)

            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorzuhar
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationzuhar)
            try {
                ivtopviewbg.setImageResource(R.drawable.maintoolbarzuhar)
            }
            catch (e :Exception){}

        }
        else if (getPrayerName(timings) === "dhuzur"){
            nextPrayerTime =timings["asr"]
            Log.e("TAGMainAct", "init: getPrayerName: dhuzur: asr: $nextPrayerTime")

            tvatnexttime.setText(nextPrayerTime)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorasar
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationasar)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarasar)

        }else if (getPrayerName(timings) === "asr"){
            nextPrayerTime =timings["maghrib"]
            Log.e("TAGMainAct", "init: getPrayerName: dhuzur: asr: $nextPrayerTime")

            tvatnexttime.setText(nextPrayerTime)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolormagrib
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationmagrib)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarmagribnew)
            ivtopbarMasjidvector.setBackgroundResource(R.drawable.status_bar_mosque_svg_light)

            changetextcolorwhite()

        } else if (getPrayerName(timings) === "maghrib"){
            nextPrayerTime =timings["isha"]
            Log.e("TAGMainAct", "init: getPrayerName: maghrib: isha: $nextPrayerTime")

            capitalizeFirstLetter("isha")
            tvatnexttime.setText(nextPrayerTime)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorisha
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationisha)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarisha)
            ivtopbarMasjidvector.setBackgroundResource(R.drawable.status_bar_mosque_svg_light)
            changetextcolorwhite()

        } else if (getPrayerName(timings) === "sunset"){
            nextPrayerTime =timings["isha"]
            Log.e("TAGMainAct", "init: getPrayerName: sunset: isha: $nextPrayerTime")

            capitalizeFirstLetter("isha")
            tvatnexttime.setText(nextPrayerTime)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorisha
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationisha)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarisha)
            ivtopbarMasjidvector.setBackgroundResource(R.drawable.status_bar_mosque_svg_light)
            changetextcolorwhite()

        } else{
            nextPrayerTime = timings["fajr"]
            Log.e("TAGMainAct", "init: getPrayerName: isha: fajr: $nextPrayerTime")

            capitalizeFirstLetter("fajr")
            tvatnexttime.setText(nextPrayerTime)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorfajr
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationfajar)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarfajar)



        }
        val nowTime = currentTime
        Log.e("TAGMainAct", "init: nowTime: $nowTime")
        Log.e("TAGMainAct", "init: nextPrayerTime: $nextPrayerTime")
        // This is given the next time, the current clock string and the current prayer name. Its
        // result is shown only when calendar1 is null.
        var calculateRemainingTimeFragment: String? = difftimeprayer(nextPrayerTime,nowTime,nowprayername)
        Log.e("TAGMainAct", "init: calculateRemainingTimeFragment: $calculateRemainingTimeFragment")
        // Any exception in the countdown block is swallowed and the labels keep whatever they held
        // before. updateAlarmStatus still runs afterwards.
        try {
        var prayerName: String = "" // Default value as an empty string
        var calendar: Calendar? = createEmptyCalendar()
        var calendar1: Calendar? = createEmptyCalendar()
        var tt: Long = 0L
        var ct: Long = 0L
        var rt: Long = 0L
            // This second pass uses getPrayerNameSunsetRise, which can return sunrise and sunset
            // as periods of their own. Each branch takes the boundary that opens the period and
            // the one that closes it. Only the closing one is kept in calendar1, and that becomes
            // the countdown target.
            if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "fajr"){
            Log.e("PrayerTimeAct", "init: FAJR")
            prayerName = "fajr"
            // In this branch the fajr target comes from getPrayerTimesDate called with a trailing
            // 1, not from timings. Isha from the current timings is passed alongside it.
            val todayPrayerTimes: LinkedHashMap<String, String> =
                PrayTime.getPrayerTimesDate(this@MainActivityDashBoard, settings.latFor, settings.lngFor,1)
                var mgribTime = timings["isha"]
                var fajrTime = todayPrayerTimes["fajr"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendarFajarNow(fajrTime,mgribTime)
                        calendar1 = convertTimeStringToCalendarFajarNext(fajrTime,mgribTime)

                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendarFajarNow(fajrTime,mgribTime)
                        calendar1 = convertTimeStringToCalendarFajarNext(fajrTime,mgribTime)

                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "sunrise"){

                // Sunrise is not a prayer, so only this branch replaces the "next prayer is" label
                // set earlier with the more general "next is".
                tvNextprayer.setText(R.string.next_is)
            Log.e("PrayerTimeAct", "init: SUNRISE")
                prayerName = "sunrise"
                var sunsetTime = timings["sunrise"]
                var IshaTime = timings["fajr"]
            try {
                if (calendar != null && calendar1 != null){
                    convertTimeStringToCalendar(IshaTime,0)
                    calendar1 = convertTimeStringToCalendar(sunsetTime,0)
                }
                else{
                    calendar = createEmptyCalendar()
                    calendar1 = createEmptyCalendar()
                    convertTimeStringToCalendar(IshaTime,0)
                    calendar1 = convertTimeStringToCalendar(sunsetTime,0)
                }

            }
            catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "dhuzur"){
                Log.e("PrayerTimeAct", "init: DHUHR")
                prayerName = "dhuzur"
                var dhuhurTime = timings["dhuzur"]
                var sunsetTime = timings["sunrise"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(sunsetTime,0)
                        calendar1 = convertTimeStringToCalendar(dhuhurTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(sunsetTime,0)
                        calendar1 = convertTimeStringToCalendar(dhuhurTime,0)
                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "asr"){
                Log.e("PrayerTimeAct", "init: ASR")
                prayerName = "asr"
                var asrTime = timings["asr"]
                var dhuhurTime = timings["dhuzur"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(dhuhurTime,0)
                        calendar1 = convertTimeStringToCalendar(asrTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(dhuhurTime,0)
                        calendar1 = convertTimeStringToCalendar(asrTime,0)
                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "sunset"){
                Log.e("PrayerTimeAct", "init: SUNSET")
                // Sunset takes the same asr-to-maghrib span as the maghrib branch, and its
                // countdown is labelled maghrib.
                prayerName = "maghrib"
                var mgribTime = timings["maghrib"]
                var asrTime = timings["asr"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(asrTime,0)
                        calendar1 = convertTimeStringToCalendar(mgribTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(asrTime,0)
                        calendar1 = convertTimeStringToCalendar(mgribTime,0)
                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "maghrib"){
                Log.e("PrayerTimeAct", "init: MAGHRIB")
                prayerName = "maghrib"
                var mgribTime = timings["maghrib"]
                var asrTime = timings["asr"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(asrTime,0)
                        calendar1 = convertTimeStringToCalendar(mgribTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(asrTime,0)
                        calendar1 = convertTimeStringToCalendar(mgribTime,0)
                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "isha"){
                Log.e("PrayerTimeAct", "init: ISHA")
                prayerName = "isha"
                var mgribTime = timings["maghrib"]
                var ishaTime = timings["isha"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(mgribTime,0)
                        calendar1 = convertTimeStringToCalendar(ishaTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(mgribTime,0)
                        calendar1 = convertTimeStringToCalendar(ishaTime,0)
                    }

                }
                catch (e: java.lang.Exception){}
            }
            else {
                prayerName = "fajr"
                var fajrTime = timings["fajr"]
                var ishaTime = timings["isha"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(ishaTime,0)
                        // This is the only branch that converts its target with 1 instead of the 0
                        // used everywhere else.
                        calendar1 = convertTimeStringToCalendar(fajrTime,1)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(ishaTime,0)
                        calendar1 = convertTimeStringToCalendar(fajrTime,1)
                    }

                }
                catch (e: java.lang.Exception){}
                Log.e("PrayerTimeAct", "init:  else()")
            }


            val capitalizeFirstLetter = capitalizeFirstLetter(prayerName)

            Log.e(" MainActivityDashBoard ", " init : line(2248) :differencetime:  $calculateRemainingTimeFragment")
            if (calendar1 != null) {
                try {
                    // tt is the target and ct is now, both in epoch milliseconds. Example: a
                    // target of 18:30:00 with the clock at 17:15:00 gives rt = 4,500,000 ms, which
                    // is 75 minutes.
                    tt = calendar1?.timeInMillis!!

                    ct = System.currentTimeMillis()
                    Log.e(" MainActivityDashBoard ", " init : line(2253) :tt $tt")
                    Log.e(" MainActivityDashBoard ", " init : line(2253) :ct $ct")
                    if (tt != null && ct != null) {

                // Difference between tt and ct
                rt = tt - ct
                try {
                    Log.e(" MainActivityDashBoard ", " init : line(2255) rt: $rt")
                    // A target that has already passed gives rt of zero or less. The label then
                    // shows "00:00" rather than a negative span.
                    if (rt > 0) {
                        try {
                            Log.e(" MainActivityDashBoard ", " init : line(2258) : ")
                            val remainingTime = formatMillis(rt)
                            Log.e(" MainActivityDashBoard ", " init : line(2255) remainingTime: $remainingTime")
                            tvRemainingtime.setText(""+remainingTime)
                        } catch (e: Exception) {
                                    tvRemainingtime.setText("00:00")
                                }
                            } else {
                                    Log.e(" MainActivityDashBoard ", " init : line(2264) : ")
                                    tvRemainingtime.setText("00:00")

                            }

                        } catch (e: Exception) {
                            tvRemainingtime.setText("00:00")
                        }

                        val capitalizeFirstLetter = capitalizeFirstLetter(prayerName)
                        // The dhuzur key is shown through the localized R.string.dhuhr rather than
                        // the capitalized key itself. Like the other name checks, this comparison
                        // is by reference.
                        if (prayerName !== "dhuzur") {
                            tvNextprayertime.setText(capitalizeFirstLetter)
                        } else {
                            tvNextprayertime.setText(getString(R.string.dhuhr))
                        }
                    }
                    else{
                             Log.e(" MainActivityDashBoard ", " init : line(2274) : ")
                            tvRemainingtime.setText("00:00")

                    }

                } catch (e: Exception) {
                    tvRemainingtime.setText("00:00")
                }

            } else {
                Log.e(" MainActivityDashBoard ", " init : line(2279) : ")
                    // The string from difftimeprayer is used only here, as the fallback when no
                    // target calendar is available.
                    tvRemainingtime.setText(calculateRemainingTimeFragment)
            }

            }
        catch (e: java.lang.Exception){}
        updateAlarmStatus()

    }

    private fun inappupdate() {

        // The manager is assigned before checkUpdate runs. Reading the lateinit appUpdateManager
        // before this point throws UninitializedPropertyAccessException.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
    }

}
