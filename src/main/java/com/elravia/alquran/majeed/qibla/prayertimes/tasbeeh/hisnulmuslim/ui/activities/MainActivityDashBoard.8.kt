package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadTafseerService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapterForMain
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    LocationProvider.LocationProviderCallback, Constants {
    private lateinit var ivnav: ImageView
    private lateinit var text_current_loc: TextView
    private lateinit var tvNextprayer: TextView
    private lateinit var tvNextprayertime: TextView
    private lateinit var tvRemaining: TextView
    private lateinit var menuBtn: ImageView
    private lateinit var tvRemainingtime: TextView

    private lateinit var tvPremiumPlan: TextView
    private lateinit var tvPremiumPlanDesc: TextView
    private var assetPackManager: AssetPackManager? = null
    private lateinit var mAdapter: PrayerAdapterForMain
    private var permissionGranted = false
    private var isTafseerDownloadReceiverRegistered = false

    /**
     * Both stay 0.0 until the first location fix arrives in onLocationChanged.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    private val TAG = "MainActivityDashBoard "

    private lateinit var appUpdateManager: AppUpdateManager
    lateinit var listener: InstallStateUpdatedListener

    private fun checkUpdate() {
        Log.e(" MainActivityDashBoard ", " checkUpdate : line(3076) : ")
        listener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(3080) : ")
                if ((state.installStatus() == InstallStatus.DOWNLOADED)) {
                    Log.e(" MainActivityDashBoard ", " onStateUpdate : line(3082) : ")
                    Log.d("HomeActivityTAG", "An update has been downloaded")
                    popupSnackbarForCompleteUpdate()
                }
            }
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.e(" MainActivityDashBoard ", " checkUpdate : line(3092) : ")
            // A flexible update is offered only when one is available and known for at least one
            // day; a null staleness counts as -1 and never qualifies.
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && ((appUpdateInfo.clientVersionStalenessDays()?.toInt()
                    ?: -1) >= 1) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
            ) {
                Log.e(" MainActivityDashBoard ", " checkUpdate : line(3096) : ")
                // The listener is registered before the flow starts so the DOWNLOADED state
                // reaches popupSnackbarForCompleteUpdate.
                appUpdateManager.registerListener(listener)
                try {
                    Log.e(" MainActivityDashBoard ", " checkUpdate : line(3099) : ")
                    // 3022 is the request code the update flow result comes back with.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 3022)
                } catch (e3: IntentSender.SendIntentException) {
                    // A failure to launch the update intent is rethrown and ends the app.
                    throw RuntimeException(e3)
                }
            }
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        try {
            // The bar stays until the user acts; RESTART calls completeUpdate to install the
            // downloaded update. If the anchor view is missing, the failure is swallowed and no
            // prompt appears.
            val snackbar = Snackbar.make(findViewById(R.id.tvatnexttime), R.string.update_completed, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("RESTART") {
                appUpdateManager.completeUpdate()
            }
            snackbar.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Despite the name, this returns a calendar set to the current time in the default zone and
     * locale.
     */
    private fun createEmptyCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Hours are not wrapped at 24 and seconds are left out, e.g. 5,400,000 ms gives "01 Hour 30
     * Minutes"; any failure gives "00".
     */
    private fun formatMillis(timeMillis: Long): String {
        return try {
            var hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
            var minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60
            var seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis) % 60
            String.format("%02d Hour %02d Minutes", hours, minutes)
        } catch (e: Exception) {
            "00"
        }
    }

    private lateinit var mLocationProvider: LocationProvider
    private lateinit var settings: AppSettings

    private fun changetextcolorwhite() {
        text_current_loc.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvNextprayer.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvNextprayertime.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvRemaining.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvRemainingtime.setTextColor(ContextCompat.getColor(this, R.color.white))
        // SRC_IN keeps the icon's shape and replaces its colour with the tint.
        ivnav.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        menuBtn.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun changetextcolorblack() {
        text_current_loc.setTextColor(ContextCompat.getColor(this, R.color.black))
        tvNextprayer.setTextColor(ContextCompat.getColor(this, R.color.black))
        tvNextprayertime.setTextColor(ContextCompat.getColor(this, R.color.black))
        tvRemaining.setTextColor(ContextCompat.getColor(this, R.color.black))
        tvRemainingtime.setTextColor(ContextCompat.getColor(this, R.color.black))
        ivnav.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        menuBtn.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun getPrayerName(prayers: LinkedHashMap<String, String>
    ): String {
        var prayerTimes = prayers
        var prayersList = ArrayList(prayerTimes.keys)

        var currentTime = Calendar.getInstance(TimeZone.getDefault())
        currentTime.timeInMillis = System.currentTimeMillis()
        var prayerTime = Calendar.getInstance(TimeZone.getDefault())
        prayerTime.setTimeInMillis(System.currentTimeMillis())

        var ret = ""

        var sw = false
        // Sunrise and sunset are skipped; the first remaining key whose time today is later than
        // now decides the result, and keys with no value are passed over.
        for (s in prayersList) {
            if (s != "sunrise" && s != "sunset") {
                prayerTime =
                    getCalendarFromPrayerTime(prayerTime, prayerTimes.get(s) ?: continue)
                if (prayerTime.after(currentTime)) {
                    if (s === "fajr") {
                        ret = "isha"
                    } else if (s === "sunrise") {
                        ret = "fajr"
                    } else if (s === "dhuzur") {
                        ret = "sunrise"
                    } else if (s === "asr") {
                        ret = "dhuzur"
                    } else if (s === "maghrib") {
                        ret = "asr"
                    } else if (s === "sunset" || s === "isha") {
                        ret = "maghrib"
                    } else {
                        ret = "fajr"
                    }

                    sw = true
                    break
                }
            }
        }

        // Runs only when no listed time is still ahead today: the first key whose time has already
        // passed is returned as is. An empty map returns "".
        if (!sw) {

            for (s in prayersList) {
                if (s != "sunrise" && s != "sunset") {
                    prayerTime = getCalendarFromPrayerTime(prayerTime,
                        prayerTimes[s] ?: continue)
                    if (prayerTime.before(currentTime)) {
                        prayerTime.add(Calendar.DAY_OF_MONTH, 1)
                        ret = s

                        break
                    }
                }
            }
        }
        return ret
    }

    private fun getPrayerNameNew(prayerTimes: LinkedHashMap<String, String>): String {

        var ret = "";
        val prayersList = ArrayList(prayerTimes.keys)

        val currentTime = Calendar.getInstance(TimeZone.getDefault());
        currentTime.timeInMillis = System.currentTimeMillis();

        var cal = Calendar.getInstance(TimeZone.getDefault());
        cal.timeInMillis = System.currentTimeMillis();


        var sw = false;
        // Same two-pass search as getPrayerName, with the skips written as early continues.
        for (s in prayersList) {
            if (s == "sunrise" || s == "sunset") continue;
            val n = prayerTimes[s] ?: continue;
            cal = getCalendarFromPrayerTime(cal, n);
            if (cal.after(currentTime)) {
                when {
                    s === "fajr" -> {
                        ret = "isha";
                    }

                    s === "sunrise" -> {
                        ret = "fajr";
                    }

                    s === "dhuzur" -> {
                        ret = "sunrise";
                    }

                    s === "asr" -> {
                        ret = "dhuzur";
                    }

                    s === "maghrib" -> {
                        ret = "asr";
                    }

                    s === "sunset" || s === "isha" -> {
                        ret = "maghrib";
                    }

                    else -> {
                        ret = "fajr";
                    }
                }

                sw = true;
                break;
            }
        }

        if (!sw) {
            for (s in prayersList) {
                if (s == "sunrise" || s == "sunset") continue;
                val n = prayerTimes[s] ?: continue;
                cal = getCalendarFromPrayerTime(cal, n);
                if (cal.before(currentTime)) {
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    ret = s;

                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Parses the time text into the given calendar and returns that same instance, so callers
     * reusing one calendar keep today's date and change only the clock fields.
     */
    private fun getCalendarFromPrayerTime(cal: Calendar, prayerTime: String): Calendar {
        var temp = prayerTime;
        // On a 12-hour device the text is read as "hh:mm a" and rewritten as "HH:mm", e.g. "05:30
        // PM" becomes "17:30"; if parsing fails the text is kept as given.
        if (!DateFormat.is24HourFormat(this)) {
            val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault());
            val localFormat = SimpleDateFormat("hh:mm a", Locale.getDefault());
            try {
                val date = localFormat.parse(prayerTime);
                date?.let{
                    temp = inputFormat.format(it);
                }
            } catch (ex: Exception) {
            }
        }

        // A part that is missing or not a number sets that field to 0, so "7" yields 07:00.
        val tmp = temp.split(":").toTypedArray();
        try {
            cal[Calendar.HOUR_OF_DAY] = tmp[0].toInt();
        } catch (ex: Exception) {
            cal[Calendar.HOUR_OF_DAY] = 0;
        }

        try {
            cal[Calendar.MINUTE] = tmp[1].toInt();
        } catch (ex: Exception) {
            cal[Calendar.MINUTE] = 0;
        }

        // Seconds and milliseconds are cleared so comparisons with now work at minute precision.
        cal[Calendar.SECOND] = 0;
        cal[Calendar.MILLISECOND] = 0;

        return cal;
    }

    /**
     * Setting changes from the adapter callback are handed back to the same adapter by position.
     */
    override fun onChanged(position: Int, setting: Int) {
        mAdapter.changeSetting(position, setting)
    }


    // update location using geocoder
    override fun onLocationChanged(location: Location) {
        // Coordinates are stored in settings before init() runs; the place name arrives later
        // through the asynchronous lookup.
        settings.setLatFor(location.latitude)
        settings.setLngFor(location.longitude)
        init()

        latitude = location.latitude;
        longitude = location.longitude;
        setLocationName(location.latitude, location.longitude);
    }

    private fun setLocationName(latitude: Double, longitude: Double) {
        try {
            Log.e(TAG, " setLocationName : line(2742) : " + Thread.currentThread())
            Log.e(TAG, " setLocationName : line(2743) : " + Thread.currentThread().name)
            // The lookup runs off the main thread and the result is applied on it, since views may
            // only be touched there; errors are only printed.
            getGeocodedLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::updateLocation
                ) { throwable -> throwable.printStackTrace() }
        } catch (e: Exception) {
        }
    }

    /**
     * getFromLocation blocks, so subscribers run this on the io scheduler. Only the first address
     * is used, and the city prefers subAdminArea over locality.
     */
    private fun getGeocodedLocation(latitude: Double, longitude: Double): Observable<String> {
        return Observable.create { emitter ->
            val geocoder = Geocoder(this, Locale.getDefault())
            try {
                Log.e(TAG, " getGeocodedLocation : line(2775) : " + Thread.currentThread())
                Log.e(TAG, " getGeocodedLocation : line(2775) : " + Thread.currentThread().name)
                val addressList: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                if (addressList != null && !addressList.isEmpty()) {
                    val city = addressList[0].subAdminArea ?: addressList[0].locality
                    // A null subLocality is concatenated as the text "null". The name is kept in
                    // the companion so it outlives this instance.
                    baseLocation = "" + addressList[0].subLocality + " - " + city
                    emitter.onNext(baseLocation)
                    emitter.onComplete()
                } else {
                    // An empty or null result is reported as an error, so nothing is emitted and
                    // the label keeps its earlier text.
                    emitter.onError(RuntimeException("No address found"))
                }
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
    }

    private fun updateLocation(locationName: String) {
        Log.e(TAG, " updateLocation : line(2799) : " + Thread.currentThread())
        Log.e(TAG, " updateLocation : line(2799) : " + Thread.currentThread().name)
        text_current_loc.setText(locationName)
    }

    override fun onLocationError(msg: String?) {
        // With fine location already granted only the flag is set; otherwise both fine and coarse
        // are requested under request code 999.
        if (ContextCompat.checkSelfPermission(
                this, "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ), 999
            )
        }
    }


    override fun onResume() {
        super.onResume()
        Log.e("TAGMainDashMain", "onResume:  refreshNativeAd: " + refreshNativeAd)
        // Each step has its own try so one failure does not skip the location refresh or the
        // database check.
        try {
            // The premium flag is reread on every resume so a purchase made elsewhere shows here
            // at once.
            ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
            if (ConstantsStaticJava.ispremiumplan) {
                Log.e(" MainActivityDashBoard ", " onResume : line(3787) : ")
                // The purchase image is hidden here but not shown again in the other branch.
                findViewById<View>(R.id.ivPurchaseBtn).visibility = View.GONE
                findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.GONE
                tvPremiumPlan.setText(R.string.premium_user)
                tvPremiumPlanDesc.setText(R.string.premium_plan_active)

            } else {
                Log.e(TAG, " onResume : line(3795) : refreshNativeAd: " + refreshNativeAd)
                findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.VISIBLE
                tvPremiumPlan.setText(R.string.remove_ads)
                tvPremiumPlanDesc.setText(R.string.purchase_desc_drawer)
            }

        } catch (e: Exception) { }
        try {
            mLocationProvider.getLocationForMain()
        } catch (e: Exception) { }
        try {
            ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        } catch (e: Exception) { }
        try {
            checkifDBCopied()
        } catch (e: Exception) { }
    }

    override fun onPause() {
        super.onPause()

        // Unregisters only when the flag says the receiver was registered.
        if (isTafseerDownloadReceiverRegistered) LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(downloadTafseerBroadcast)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tafseer download service is stopped together with this screen.
        stopService(Intent(this, DownloadTafseerService::class.java))
        // The asset pack manager may never have been created, so the listener is removed only when
        // it exists.
        if (assetPackManager != null) {
            assetPackManager!!.unregisterListener(assetPackStateUpdateListener)
        }
    }

    companion object {
        @JvmField
        var baseLocation = "Searching"

        @JvmStatic
        fun calculateRemainingTime(targetTime: String): String {
            Log.e("TAGMainAct", "calculateRemainingTime: targetTime:: $targetTime")
            var currentTime  =
                "00:00" // Default used when the version is below Oreo
            // Below Oreo the current time stays "00:00", so the result counts from midnight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                currentTime = LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm")).toString()

            }
            val formatter = SimpleDateFormat("hh:mm")
            val currentTimeDate = formatter.format(Date())

            var cTime: Date? = null
            var targetDate: Date? = null

            try {
                cTime = formatter.parse(currentTime)
                Log.e("TAGMainAct", "calculateRemainingTime: currentTime:: $cTime")
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            try {
                targetDate =
                    formatter.parse(targetTime)

                Log.e("TAGMainAct", "calculateRemainingTime: targetDate:: $targetDate")
            } catch (e: ParseException) {
                Log.e("TAGMainAct", "calculateRemainingTime: targetDate:: catch$targetDate")
                e.printStackTrace()
            }


            if (targetDate != null && cTime != null) {
                Log.e("TAGMainAct", "calculateRemainingTime: if(!null) ")
                var timeDifference: Long = 0

                try {
                    timeDifference = targetDate.time - cTime.time
                    Log.e("TAGMainAct", "calculateRemainingTime: if(!null) timeDifference:: $timeDifference")

                } catch (e: Exception) {

                }
                // A zero or negative difference gives the past-time message; if either time fails
                // to parse, "Calculating..." is returned instead.
                if (timeDifference > 0) {
                    val hours = timeDifference / (60 * 60 * 1000)
                    val minutes = (timeDifference / (60 * 1000)) % 60

                    return String.format("%02d Hours and %02d Minutes", hours, minutes)


                } else {
                    return "Target time is in the past."
                }
            }
            Log.e("TAGMainAct", "calculateRemainingTime: else:: ")

            return "Calculating..."
        }

        /**
         * Null or empty input is returned unchanged; otherwise only the first character is
         * uppercased, e.g. "fajr" becomes "Fajr".
         */
        private fun capitalizeFirstLetter(original: String?): String? {
            return if (original != null && original.isNotEmpty()) {
                original.substring(0, 1).uppercase(
                    Locale.getDefault()
                ) + original.substring(1)
            } else original
        }

        @JvmField
        var refreshNativeAd: Boolean? = false

    }
}
