package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityPrayertimeBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model.Prayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The day's prayer times at the last known place: the place's name, the next prayer with the
 * time left until it, and the list with the current prayer marked and a notification switch per
 * prayer. The location button asks the location fragment for a fresh fix.
 */
class PrayerTimeAct : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    LocationProvider.LocationProviderCallback {
    private lateinit var binding: ActivityPrayertimeBinding
    private lateinit var settings: AppSettings
    private lateinit var mAdapter: PrayerAdapter
    private lateinit var mLocationProvider: LocationProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrayertimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        settings = AppSettings.getInstance(this)
        mLocationProvider = LocationProvider.newInstance()
        supportFragmentManager.beginTransaction().add(mLocationProvider, "location_fragment").commit()

        binding.backBtn.setOnClickListener { finish() }
        binding.btnGps.setOnClickListener { mLocationProvider.requestLocation() }
        binding.textCurrentLoc.text = MainActivityDashBoard.baseLocation

        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        if (!ConstantsStaticJava.ispremiumplan) {
            AdsManager.loadCollapsibleBannerAd(this, binding.bannerContainer, getString(R.string.banner_collaps_all_id))
        }
        init()
    }

    private fun init() {
        val timings = PrayTime.getPrayerTimes(this, settings.latitude, settings.longitude)
        val prayers = ArrayList<Prayer>()
        for (i in Constants.KEYS.indices) {
            val key = Constants.KEYS[i]
            if (key == "sunset") continue
            prayers.add(Prayer(key, Constants.NAME_ID[i], timings[key], settings.getInt("alarm_for_$key")))
        }
        // The next boundary of the day; sunset and maghrib fall together in the list.
        var next = getPrayerNameSunsetRise(timings, this)
        if (next == "sunset") next = "maghrib"
        val index = prayers.indexOfFirst { it.key == next }
        val now = prayers[(index + prayers.size - 1) % prayers.size].key

        mAdapter = PrayerAdapter(prayers, this, now)
        binding.rvPrayers.layoutManager = LinearLayoutManager(this)
        binding.rvPrayers.adapter = mAdapter

        // After isha the next fajr is tomorrow's.
        val tomorrow = next == "fajr" &&
                convertTimeStringToCalendar(timings["fajr"], 0)?.before(Calendar.getInstance()) == true
        val nextTime = if (tomorrow) {
            PrayTime.getPrayerTimesDate(this, settings.latitude, settings.longitude, 1)["fajr"]
        } else timings[next]
        binding.tvNext.setText(if (next == "sunrise") R.string.next_is else R.string.next_prayer_is)
        binding.tvNexttext.setText(Constants.NAME_ID[Constants.KEYS.indexOf(next)])
        binding.tvTimeNextprayer.text = nextTime
        binding.tvDateNextPrayer.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
            .format(Calendar.getInstance().apply { if (tomorrow) add(Calendar.DAY_OF_MONTH, 1) }.time)
        binding.tvTimeUntilNextprayer.text = difftimeprayer(
            nextTime, SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date()), now
        )
    }

    override fun onChanged(position: Int, setting: Int) {
        mAdapter.changeSetting(position, setting)
    }

    override fun onLocationChanged(location: Location) {
        init()
        // The place is named as the dashboard names it, looked up off the main thread.
        MainActivityDashBoard.getGeocodedLocation(this, location.latitude, location.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.textCurrentLoc.text = it }) { throwable -> throwable.printStackTrace() }
    }

    override fun onLocationError(msg: String?) {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ), 999
        )
    }

    override fun onGpsDisabled() {
        Toast.makeText(this, R.string.prayer_turn_on_gps, Toast.LENGTH_SHORT).show()
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    companion object {
        /** Reads a time written by PrayTime ("hh:mm a" or "HH:mm"); null if it is neither. */
        private fun parseTime(time: String?): Calendar? {
            if (time == null) return null
            for (pattern in arrayOf("hh:mm a", "HH:mm")) {
                try {
                    val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(time) ?: continue
                    return Calendar.getInstance().apply { this.time = date }
                } catch (e: Exception) {
                }
            }
            return null
        }

        /** The time of day given, on today's date moved by day days. */
        fun convertTimeStringToCalendar(time: String?, day: Int): Calendar? {
            val parsed = parseTime(time) ?: return null
            return Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_MONTH, day)
            }
        }

        /** Start of the night now under way: tonight's isha, or last night's after midnight. */
        fun convertTimeStringToCalendarFajarNow(fajrTime: String?, ishaTime: String?): Calendar? {
            val isha = convertTimeStringToCalendar(ishaTime, 0) ?: return null
            if (isha.after(Calendar.getInstance())) isha.add(Calendar.DAY_OF_MONTH, -1)
            return isha
        }

        /** End of the night now under way: tomorrow's fajr after isha, today's after midnight. */
        fun convertTimeStringToCalendarFajarNext(fajrTime: String?, ishaTime: String?): Calendar? {
            val isha = convertTimeStringToCalendar(ishaTime, 0) ?: return null
            return convertTimeStringToCalendar(fajrTime, if (isha.after(Calendar.getInstance())) 0 else 1)
        }

        /**
         * Hours and minutes ("HH:mm") from nowTime until nextPrayerTime, reaching into the next
         * day when the time has passed today; "00:00" if either cannot be read.
         */
        fun difftimeprayer(nextPrayerTime: String?, nowTime: String, nowPrayerName: String?): String? {
            val next = parseTime(nextPrayerTime) ?: return "00:00"
            val now = parseTime(nowTime) ?: return "00:00"
            val minutes = Math.floorMod(
                (next.get(Calendar.HOUR_OF_DAY) - now.get(Calendar.HOUR_OF_DAY)) * 60 +
                        next.get(Calendar.MINUTE) - now.get(Calendar.MINUTE), 24 * 60
            )
            return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60)
        }

        /**
         * The first of the day's times, in order, that is still ahead (sunrise and sunset
         * included); "fajr" once all have passed.
         */
        fun getPrayerNameSunsetRise(timings: LinkedHashMap<String, String>, context: Context): String {
            val now = Calendar.getInstance()
            for ((key, time) in timings) {
                if (convertTimeStringToCalendar(time, 0)?.after(now) == true) return key
            }
            return "fajr"
        }
    }
}
