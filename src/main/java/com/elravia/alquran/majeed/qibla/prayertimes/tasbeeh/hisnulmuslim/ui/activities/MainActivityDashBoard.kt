/*
 * Runs the app's home dashboard: it binds the tiles, themes the header from the current prayer
 * period worked out from the saved coordinates, shows the next event with a countdown, and loads a
 * random verse and zikr. Most tiles play the shared scale animation, then post an analytics event,
 * ask AdsManager for an interstitial and open their screen whether or not the ad appeared. Quran
 * content comes from an on-demand Play asset pack. The "downloaded" flag in the pref_key_quran
 * preferences decides whether the Quran, reciter and translation entry methods open a reader or
 * start the pack download. A finished pack is moved into app storage on Android 12 and above, or
 * its path is saved as is below that, and then the flag is set. Location updates rerun the header
 * and geocode the place name, and each onResume re-reads the premium flag and rebuilds the reciter
 * and translation strips.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.ReciterSelectMainAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.TranslationSelectMainAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Quarter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Reader
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Sora
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapterForMain
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass.GPSTracker
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import java.text.DecimalFormat
import java.util.Date
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs.PremiumDialog
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.ConstantsStaticJava
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperClass
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.PrefHelperJava
import android.os.Handler
import android.os.Looper
import androidx.core.text.HtmlCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Random
import org.json.JSONException
import org.json.JSONObject
import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.hisnulmuslim.DuaGroupActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.QiblaActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Tasbeeh
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection.HajjSectionActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.location.LocationManager
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.core.location.LocationManagerCompat
import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnSuccessListener as PlayOnSuccessListener
import com.google.android.play.core.tasks.Task
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FilenameUtils
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranValidateSources
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.DeviceStatus
import io.reactivex.rxjava3.core.Completable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.Gravity
import android.view.Window
import android.widget.Button
import com.airbnb.lottie.LottieDrawable
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.scheduler.PrayAlarmReceiver
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.popupdialogs.ExitDialog
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar
import java.util.Stack
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model.Prayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendar
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendarFajarNext
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.convertTimeStringToCalendarFajarNow
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.difftimeprayer
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.ui.PrayerTimeAct.Companion.getPrayerNameSunsetRise
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.PrayTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.LinkedHashMap
import android.content.IntentSender
import android.graphics.PorterDuff
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.text.format.DateFormat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadTafseerService
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import android.content.IntentFilter
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Receives alarm-setting changes from the prayer adapters through onChanged, and location results
 * from the headless LocationProvider fragment through onLocationChanged, onLocationError and
 * onGpsDisabled. Every view field below is bound in onCreate before init runs, because init writes
 * to them straight away.
 */
class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    PrayerAdapterForMain.OnSettingChanged, LocationProvider.LocationProviderCallback, Constants {

    /**
     * Static helpers and state shared with other screens. Every preference helper here uses the
     * single "pref_key_quran" file in private mode, so a key written by saveValue or
     * spDownloadAssets is the one read back by getValue or getValueBoolean.
     */
    companion object {

        /**
         * Request code used by the Quran, reciter and translation tiles when they ask for storage.
         * onRequestPermissionsResult acts on this code only, so the request onCreate makes under
         * code 20 gets no follow-up there.
         */
        private const val REQUEST_WRITE_STORAGE = 112
        /**
         * Set on the first DOWNLOADING state, so the start-download analytics event is posted only
         * once. Nothing in this class clears it, so it stays set for the rest of the process, even
         * across new dashboard instances.
         */
        var downloadeventsend = false

        /**
         * Reads a boolean from any named preferences file and returns false when the key is
         * absent. Unlike the helpers below, it is not tied to pref_key_quran.
         */
        private fun getBoolFromPref(context: Context, prefName: String, constantName: String): Boolean {
            val updatedPrivate =
                context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            return updatedPrivate.getBoolean(constantName, false)
        }

        /**
         * Writes a string into pref_key_quran. apply() updates the in-memory map at once and
         * writes to disk later, so a getValue called straight afterwards already sees the new
         * value.
         */
        @JvmStatic
        fun saveValue(context: Context, key: String, value: String) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        /**
         * Writes a boolean such as the "downloaded" or "down_moved" flag. The value is unwrapped
         * with !!, so passing null throws NullPointerException before anything is stored.
         */
        @JvmStatic
        fun spDownloadAssets(context: Context, key: String, value: Boolean?) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean(key, value!!)
            editor.apply()
        }

        /**
         * Stores a path string such as "finalpath". It behaves exactly like saveValue: same file,
         * same key space, same apply() write.
         */
        @JvmStatic
        fun spDownloadAssetPath(context: Context, key: String, value: String) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        /**
         * getFromLocation blocks, so subscribers run this on the io scheduler. Only the first address
         * is used, and the city prefers subAdminArea over locality. PrayerTimeAct names its place with
         * it too.
         */
        fun getGeocodedLocation(context: Context, latitude: Double, longitude: Double): Observable<String> {
            // Each subscription creates a new Geocoder and runs one lookup. Nothing happens until
            // someone subscribes, and setLocationName moves that work to the io scheduler.
            return Observable.create { emitter ->
                val geocoder = Geocoder(context, Locale.getDefault())
                try {
                    Log.e("MainActivityDashBoard ", " getGeocodedLocation : line(2775) : " + Thread.currentThread())
                    Log.e("MainActivityDashBoard ", " getGeocodedLocation : line(2775) : " + Thread.currentThread().name)
                    val addressList: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                    if (addressList != null && !addressList.isEmpty()) {
                        val city = addressList[0].subAdminArea ?: addressList[0].locality
                        // The name is also stored in the static baseLocation, so code that reads
                        // that field later gets the last name resolved here, not only this
                        // subscriber.
                        baseLocation = "" + addressList[0].subLocality + " - " + city
                        emitter.onNext(baseLocation)
                        emitter.onComplete()
                    } else {
                        // An empty or null address list ends the stream with an error instead of
                        // an empty value. The subscriber in this class only prints that error, so
                        // the header keeps its previous text.
                        emitter.onError(RuntimeException("No address found"))
                    }
                } catch (e: IOException) {
                    emitter.onError(e)
                }
            }
        }

        /**
         * Returns the stored string, or a single space when the key was never written. Callers set
         * that space straight into views, so it shows as a blank line.
         */
        @JvmStatic
        fun getValue(context: Context, key: String): String {
            val sharedPreferences = context
                .getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            return sharedPreferences.getString(key, " ")!!
        }

        /**
         * Defaults to false. Until the asset pack flow has written "downloaded", every Quran entry
         * method that checks it takes its download branch.
         */
        @JvmStatic
        fun getValueBoolean(context: Context, key: String): Boolean {
            val sharedPreferences = context
                .getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, false)
        }

        /**
         * Filled only by loadMainApplicationData or its Rx variant. Reading either list before one
         * of them has run throws UninitializedPropertyAccessException.
         */
        lateinit var quarterListModified: MutableList<Quarter>
        lateinit var soraListModified: MutableList<Sora>

        @SuppressLint("CheckResult")
        @JvmStatic
        fun isInternetConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
            return false
        }
        /**
         * Builds both static lists on the calling thread through DatabaseAccess. The callers in
         * this class run it on the main thread. Each run replaces both lists with new ones rather
         * than appending to the old ones.
         */
        @JvmStatic
        fun loadMainApplicationData() {
            val quarterList: MutableList<Quarter> = ArrayList()
            val instance = DatabaseAccess()
            quarterList.addAll(instance.allQuarters)
            quarterListModified = ArrayList()
            // Starts at 0, so the first quarter gets a header unless its joza is 0.
            var previousJoza = 0
            for (quarter in quarterList) {
                val joza = quarter.joza
                // A header row is inserted whenever the part number changes. For quarters with
                // joza 1,1,1,1,2,2 the list becomes H1, q, q, q, q, H2, q, q.
                if (previousJoza != joza) {
                    previousJoza = joza
                    // A header is a Quarter whose text fields are empty and whose numeric fields
                    // are -1. Only the start page from getPartStartPage and the joza number are
                    // meaningful.
                    val part = Quarter(
                        "",
                        "",
                        -1,
                        DatabaseAccess().getPartStartPage(joza),
                        -1,
                        -1,
                        "",
                        -1,
                        -1,
                        joza
                    )
                    quarterListModified.add(part)
                }
                quarterListModified.add(quarter)
            }
            // Suras are grouped the same way. Because one sura can span more than a whole part, a
            // part may have no sura starting in it, which the gap check below handles.
            val soraList: MutableList<Sora> = ArrayList()
            soraList.addAll(DatabaseAccess().allSora)
            soraListModified = ArrayList()
            var previousJoza1 = 0
            var pos = 1
            for (sora in soraList) {
                val joza = sora.jozaNumber
                if (previousJoza1 != joza) {
                    // A jump of exactly two parts inserts the skipped part's header first. For
                    // example, previous part 2 and a sura starting in part 4 give headers 3 then
                    // 4. A larger jump gets only the header of the new part.
                    if ((joza - previousJoza1) == 2) {
                        previousJoza1 = previousJoza1 + 1
                        val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                        soraListModified.add(part)
                    }
                    previousJoza1 = joza
                    val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                    soraListModified.add(part)
                }
                // soraTag numbers the real suras 1, 2, 3 in list order. Header rows do not advance
                // pos, so the tag matches the sura's position among suras only.
                sora.soraTag = pos++.toString()
                soraListModified.add(sora)
            }
        }

        @JvmStatic
        fun loadMainApplicationDataRx(): Observable<String> {
            // Does the same list building as loadMainApplicationData, inside fromCallable on the
            // io scheduler, and delivers the result on the main thread. The emitted string is
            // fixed, so subscribers learn only that the lists are ready or that an error occurred.
            return Observable.fromCallable {
                // This code runs on a background thread
                val quarterList: MutableList<Quarter> = ArrayList()
                val instance = DatabaseAccess()
                quarterList.addAll(instance.allQuarters)
                quarterListModified = ArrayList()
                var previousJoza = 0
                for (quarter in quarterList) {
                    val joza = quarter.joza
                    if (previousJoza != joza) {
                        previousJoza = joza
                        val part = Quarter("", "", -1, DatabaseAccess().getPartStartPage(joza), -1, -1, "", -1, -1, joza)
                        quarterListModified.add(part)
                    }
                    quarterListModified.add(quarter)
                }

                val soraList: MutableList<Sora> = ArrayList()
                soraList.addAll(DatabaseAccess().allSora)
                soraListModified = ArrayList()
                var previousJoza1 = 0
                var pos = 1
                for (sora in soraList) {
                    val joza = sora.jozaNumber
                    if (previousJoza1 != joza) {
                        if ((joza - previousJoza1) == 2) {
                            previousJoza1 = previousJoza1 + 1
                            val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                            soraListModified.add(part)
                        }
                        previousJoza1 = joza
                        val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                        soraListModified.add(part)
                    }
                    sora.soraTag = pos++.toString()
                    soraListModified.add(sora)
                }
                "Main application data loaded successfully"
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

// Function that returns a Completable
        @JvmStatic
        fun loadMainApplicationDataCompletable(): Completable {
            // Completes after a single log call. It builds no data, so subscribers get only a hop
            // from the io scheduler back to the main thread.
            return Completable.fromRunnable {
                Log.e(" MainActivityDashBoard ", " loadMainApplicationDataCompletable : "+"line(1664) : ")
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Last place name from getGeocodedLocation. It reads "Searching" until a lookup succeeds
         * in this process.
         */
        @JvmField
        var baseLocation = "Searching"

        @JvmStatic
        fun calculateRemainingTime(targetTime: String): String {
            Log.e("TAGMainAct", "calculateRemainingTime: targetTime:: $targetTime")
            var currentTime  =
                "00:00" // Default used when the version is below Oreo
            // Below Oreo currentTime stays "00:00", so there the result is measured from midnight
            // on the clock face rather than from the real time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                currentTime = LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm")).toString()

            }
            // SimpleDateFormat.parse(String) reads from the start and ignores trailing text, so a
            // target such as "04:15 PM" parses as 04:15 with the marker dropped.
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
                // A difference of zero counts as past, so a target equal to now returns the past
                // message.
                if (timeDifference > 0) {
                    // Integer division keeps whole hours, and minutes take the remainder after
                    // those hours. For example, 6,300,000 ms gives 1 hour and 45 minutes.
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
         * Uppercases only the first character, using the default locale, so "fajr" becomes "Fajr".
         * Null or empty input is returned unchanged.
         */
        private fun capitalizeFirstLetter(original: String?): String? {
            return if (original != null && original.isNotEmpty()) {
                original.substring(0, 1).uppercase(
                    Locale.getDefault()
                ) + original.substring(1)
            } else original
        }

        /**
         * Static flag that this class reads only in the logging in onResume.
         */
        @JvmField
        var refreshNativeAd: Boolean? = false

    }

    /**
     * Hosts the side menu. openDrawer, closeDrawer and onBackPressed all act on its START drawer.
     */
    lateinit var drawerLayout: DrawerLayout

    lateinit var rateUs: LinearLayout

    lateinit var masjidBtn: ConstraintLayout

    lateinit var tasbeeh: ConstraintLayout
    lateinit var azkar_btn: ConstraintLayout
    lateinit var qibla_btn: ConstraintLayout
    lateinit var exitapp: LinearLayout
    lateinit var pp: LinearLayout
    lateinit var ivtopviewbg: ImageView
    lateinit var ivtopbarMasjidvector: ImageView
    /**
     * Shows the geocoded place name. It is recoloured together with the other header texts by
     * changetextcolorwhite and changetextcolorblack.
     */
    lateinit var text_current_loc: TextView
    lateinit var ivnav: ImageView
    lateinit var versionTv: TextView
    lateinit var al_quranBtn: ConstraintLayout
    lateinit var calendarBtn: ConstraintLayout
    lateinit var namesnabiBtn: ConstraintLayout
    lateinit var nameshusnaBtn: ConstraintLayout
    lateinit var shareAp: LinearLayout
    lateinit var languages: LinearLayout
    lateinit var mApps: LinearLayout
    lateinit var versionLL: LinearLayout
    lateinit var menuBtn: ImageView
    lateinit var ivdrawerheader: ImageView
    lateinit var linearLayout2: ConstraintLayout
    /**
     * Mirrors the drawer state only when it changes through openDrawer or closeDrawer. Swipes do
     * not update it, so onBackPressed asks drawerLayout directly.
     */
    private var isDrawerOpen = false
    /**
     * Set when onLocationError finds that fine location is already granted.
     */
    private var permissionGranted = false
    var preferences: SharedPreferences? = null
    lateinit var clLocation: ConstraintLayout
    var k = 0
    lateinit var tvNextprayer: TextView
    lateinit var nameassr: TextView
    lateinit var namezhr: TextView
    lateinit var nameish: TextView
    lateinit var namemgh: TextView
    lateinit var namefjr: TextView
    lateinit var tvNextprayertime: TextView
    lateinit var tvRemaining: TextView
    lateinit var tvRemainingtime: TextView
    lateinit var prayersBtn: ConstraintLayout
    lateinit var tvatnexttime: TextView
    lateinit var tvAyatDayArabic: TextView
    lateinit var tvAyatDayEnglish: TextView
    lateinit var tvTasbeehDayArabic: TextView
    /**
     * Created anew in each init run from the current timings. onChanged forwards setting changes
     * to whichever instance is current.
     */
    private lateinit var mAdapter: PrayerAdapterForMain

    /**
     * Made visible by checkifDBCopied once both the database copy and the pack flag are in place.
     */
    lateinit var tvSeeallReciters: TextView
    lateinit var ivPurchaseBtn: LottieAnimationView
    /**
     * AppSettings singleton that holds the coordinates. onLocationChanged writes new ones before
     * init reads them.
     */
    private lateinit var settings: AppSettings

    /**
     * Reciter download tile. checkifDBCopied hides it once the Quran data is ready.
     */
    lateinit var ClReciterClickDownload: ConstraintLayout
    private lateinit var tfseerTabtv: TextView
    private lateinit var transTabTv: TextView
    /**
     * The drawer purchase button and the two texts below switch between premium and buy-plan
     * wording in both onCreate and onResume.
     */
    lateinit var tvBuyPlanBtn: TextView
    lateinit var tvPremiumPlan: TextView
    lateinit var tvPremiumPlanDesc: TextView
    lateinit var clViewMoreTasbeeh: ConstraintLayout
    lateinit var clHajjSection: ConstraintLayout
    /**
     * Download dialog created by showDownloadPop. The tafseer receiver dismisses it when a
     * download fails, succeeds or finishes unzipping.
     */
    private lateinit var progress: Dialog
    /**
     * Last native ad delivered to the loader built in showNative.
     */
    lateinit var nativeAd: NativeAd
    /**
     * One Animation instance shared by every tile and by the rating dialog's submit button. Each
     * handler sets its own listener on it before starting it, so only the most recently set
     * listener receives onAnimationEnd.
     */
    lateinit var fadeInAnimation: Animation



    private var UPDATE_REQUEST_CODE = 101
     var finalpath: String?=null


    /**
     * Assigned in checkUpdate. It is registered with appUpdateManager only when a flexible update
     * flow is actually started.
     */
    lateinit var listener: InstallStateUpdatedListener

    /**
     * checkUpdate creates its own instance and stores it here, replacing the one made in
     * inappupdate before any call uses it.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    lateinit var fjrobj: Date
    lateinit var mghObj: Date
    lateinit var zohrObj: Date
    lateinit var AsrObj: Date
    lateinit var ishObj: Date
    /**
     * Headless fragment that delivers location through the LocationProviderCallback methods.
     * onCreate adds it under the tag "location_fragment".
     */
    private lateinit var mLocationProvider: LocationProvider


    lateinit var gpsTracker: GPSTracker



    private lateinit var reciterRcv: RecyclerView
    /**
     * Bound by showDownloadPop. The tafseer receiver checks isInitialized before touching it, so
     * broadcasts that arrive before any dialog was shown are ignored.
     */
    private lateinit var downloadProgress: ProgressBar
    private lateinit var downloadInfo: TextView
    var cityName = "searching"



    /**
     * Recreated by initReciterList each time checkifDBCopied finds the data ready.
     */
    private lateinit var reciterAdapter: ReciterSelectMainAdapter
    private lateinit var translationRcv: RecyclerView
    /**
     * Recreated by initTafseerTranslationList. TafaseerListsInitialSetup attaches it to
     * translationRcv only when at least one language pack is installed.
     */
    private lateinit var translationAdapter: TranslationSelectMainAdapter

    /**
     * Receives Play asset pack state changes after registerListener registers it, until onDestroy
     * unregisters it. Only three states act: DOWNLOADING posts the start event once, COMPLETED
     * runs initOnDemand to place the pages and set the flags, and WAITING_FOR_WIFI asks for
     * mobile-data consent. The other states only log.
     */
    var assetPackStateUpdateListener = AssetPackStateUpdateListener { state ->
        when (state.status()) {
            AssetPackStatus.PENDING -> {

                Log.i("MainActivityDashBoard", "Pending")
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(1925) : ")

            }
            AssetPackStatus.DOWNLOADING -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2148) : ")
                val downloaded = state.bytesDownloaded()

                val totalSize = state.totalBytesToDownload()

                // Progress is only logged. Example: 25,000,000 of 100,000,000 bytes gives 25.00. A
                // total of 0 makes the double division give NaN or Infinity instead of throwing.
                val percent = 100.0 * downloaded / totalSize
                // Because downloadeventsend is static, a new dashboard instance in the same
                // process does not post the event again.
                if (downloadeventsend == false) {
                    downloadeventsend = true
                    FirebaseEvents().postEvents(
                        this@MainActivityDashBoard,
                        "QURAN_START_DOWNLOAD"
                    )
                }

                Log.i("MainActivityDashBoard", "PercentDone=" + String.format("%.2f", percent))
            }

            AssetPackStatus.TRANSFERRING -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2161) : ")
            }

            AssetPackStatus.COMPLETED -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2166) : ")
                // On completion the pack has a location, so initOnDemand finds a non-null path and
                // moves or records it.
                initOnDemand()

            }
            AssetPackStatus.FAILED -> {
                Log.e("MainActivityDashBoard", state.errorCode().toString())
            }
            AssetPackStatus.CANCELED -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2177) : ")
            }

            AssetPackStatus.WAITING_FOR_WIFI -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2182) : ")
                // showWifiConfirmationDialog shows the consent prompt at most once per activity
                // instance.
                showWifiConfirmationDialog()
            }


            AssetPackStatus.NOT_INSTALLED -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2185) : ")
            }
            AssetPackStatus.UNKNOWN -> {
                Log.e(" MainActivityDashBoard ", " onStateUpdate : line(2189) : ")
            }
        }
    }

    /**
     * Lottie faces indexed by rating. Index 0 is the neutral face shown before any stars, and 1 to
     * 5 are picked by the star bands in show_rating_dialoug.
     */
    private var icons = intArrayOf(
        R.raw.rating_neutral_blushing,
        R.raw.rating_1_sad_face,
        R.raw.rating_2_pensive_face,
        R.raw.rating_3_surprised_face,
        R.raw.rating_4_smiley,
        R.raw.rating_5_smiling_hearts
    )


    /**
     * Listens for "DownloadStatusReciver" local broadcasts from DownloadTafseerService. It is
     * registered by downloadTafseerService and unregistered in onPause, so broadcasts sent while
     * the dashboard is paused are missed until another download is started.
     */
    private var downloadTafseerBroadcast: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("TAGDownload", "QuranPageReadActivity  downloadBroadcast: ")
                Log.i("CHECK_INTERNET_LOST", "receive broad cast")
                // Byte counts arrive as Long extras and are converted to Float for the MB and
                // percent maths below. A missing extra reads as 0.
                val current = intent.getLongExtra("Number", 0).toFloat()
                val max = intent.getLongExtra("max", 0).toFloat()
                val download_type = intent.getIntExtra("download_type", -1)
                val download_status = intent.getStringExtra("download")
                // Only tafseer downloads with a status are handled. Type 1 is the type
                // downloadTafseerService sends; anything else is ignored.
                if (download_status == null || download_type != 1) {
                    return
                }
                // downloadProgress is bound in showDownloadPop right after progress is created, so
                // passing this check also means progress is set for the branches below.
                if (!this@MainActivityDashBoard::downloadProgress.isInitialized) return
                if (download_status.equals("in download")) {
                    downloadProgress.setMax(max.toInt())
                    downloadProgress.setProgress(current.toInt())
                    // Example: max 12,500,000 and current 5,000,000 bytes show "12.5", the mb
                    // string, " / 5", the mb string and "(40% )". The total comes first, and a
                    // megabyte here is 1,000,000 bytes.
                    val df = DecimalFormat("#.##")
                    val maxString = df.format((max / 1000000).toDouble())
                    val currentString = df.format((current / 1000000).toDouble())
                    downloadInfo.setText(
                        maxString + " " + getString(R.string.mb) + " / " + currentString + " " + getString(
                            R.string.mb
                        ) + " (" +
                                (current * 100 / max).toInt() + "% )"
                    )
                } else if (download_status.equals("failed"))
                {

                    Log.i("CHECK_INTERNET_LOST", "in failed if")
                    // Failure and success end the same way: the bar is shown full, the dialog
                    // closes, and the translation strip is rebuilt from whatever is installed.
                    downloadProgress.setMax(1)
                    downloadProgress.setProgress(1)
                    progress.dismiss()
                    // executeOnExecutor on the thread pool lets the rebuild run without queuing
                    // behind other AsyncTasks on the default serial executor.
                    TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                } else if (download_status.equals("success")) {

                    downloadProgress.setMax(1)
                    downloadProgress.setProgress(1)
                    progress.dismiss()

                    TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                } else if (download_status.equals("in extract")) {

                    // During extraction the bar is hidden and the text shows the "Files" extra
                    // sent by the service.
                    downloadProgress.setVisibility(View.GONE)
                    downloadInfo.setText(intent.getStringExtra("Files"))

                } else if (download_status.equals("unzipped")) {
                    // Dismisses only when the dialog exists and is still showing. An "unzipped"
                    // that arrives after "success" has already closed the dialog therefore does
                    // not rebuild the lists a second time.
                    if (!this@MainActivityDashBoard::progress.isInitialized) {
                    } else if (progress.isShowing) {

                        progress.dismiss()
                        TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


                    }

                }
            }
        }


    /**
     * Loads one native ad into the TemplateView with the default template style. The view is made
     * visible only when an ad arrives, so after a failed load it keeps whatever visibility the
     * layout set.
     */
    fun showNative() {


        val adUnitId = getString(R.string.native_ad_id)
        val templateView = findViewById<TemplateView>(R.id.native_ad)

        val builder = AdLoader.Builder(this, adUnitId)

        builder.forNativeAd {
            templateView.visibility = View.VISIBLE
            Log.e("TAGMainAct", "showNative: ")
            nativeAd = it
            val styles =
                NativeTemplateStyle.Builder().build()
            templateView.setStyles(styles)
            templateView.setNativeAd(it)

        }
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())


    }

    /**
     * Sets up the whole dashboard in one pass. Later, onLocationChanged redraws the prayer header
     * and onResume refreshes the premium state, the location and the strips.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView so the layout's strings inflate in the saved
        // language.
        LanguageManagerNew.setLocale(this)
        setContentView(R.layout.activity_main_dash_board)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bgtobarcolor2)
        // Allows up to three delayed retries of the verse request after network errors, so at most
        // four requests are made for one screen.
        dailyayatretry = 3
        // settings has to be loaded before init, which reads its latitude and longitude.
        settings = AppSettings.getInstance(this)
        mLocationProvider = LocationProvider.newInstance()
        // isAdded is false for a fresh instance, so the fragment is added each time the activity
        // is created. The transaction commits asynchronously, and the requestLocation call further
        // down is wrapped in try and repeated in onResume.
        if (!mLocationProvider.isAdded) {
            try {
                supportFragmentManager.beginTransaction().add(
                    mLocationProvider, "location_fragment"
                ).commit()
            } catch (e: Exception) {
            }
        }
        // Legacy write storage is requested only below Android 13, under code 20. Its result
        // reaches onRequestPermissionsResult but matches no branch there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !(ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                20
            )
        }
        // When location services are off, enableLocationSettings asks Play services for the system
        // dialog that turns them on.
        if (!isLocationEnabled(this)) {
            enableLocationSettings()
        }
        try {
            // Marks that a session has started, so later reads of "isfirst_session" see false.
            PrefHelperClass.setBoolToPrefClass(this, "isfirst_session", false)
        } catch (e: Exception) {
        }
        // Premium state is read from preferences into a static flag. Here it decides whether the
        // banner loads and which drawer texts show, and onResume reads it again.
        ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        Log.e("TAGnative", "onCreate: if(): " + ConstantsStaticJava.ispremiumplan)

        //  Google Admob
        if (AdConfig.inter_firstclick_config) {
            Log.e(" MainActivityDashBoard", " onCreate: 353 ")
            // The preload runs only when AdConfig.inter_firstclick_config is true. Both callbacks
            // are empty, so the result matters only to the show calls made later by the tiles.
            AdsManager.getInstance().loadAdmobInterstitialPreLoad(this, object : LoadListener {
                override fun onAdLoaded() {
                }

                override fun onAdFailed() {
                }
            })
        }
        tvAyatDayArabic = findViewById(R.id.tvAyatDayArabic)
        tvAyatDayEnglish = findViewById(R.id.tvAyatDayEnglish)
        tvTasbeehDayArabic = findViewById(R.id.tvTasbeehDayArabic)
        tvNextprayer = findViewById(R.id.tvNextprayer)
        tvRemaining = findViewById(R.id.tvRemaining)
        tvSeealltranslation = findViewById(R.id.tvSeealltranslation)
        tvSeeallReciters = findViewById(R.id.tvSeeallReciters)
        ivnav = findViewById(R.id.ivnav)
        ivPurchaseBtn = findViewById(R.id.ivPurchaseBtn)
        clViewMoreTranslations = findViewById(R.id.clViewMoreTranslations)
        clViewMoreTasbeeh = findViewById(R.id.clViewMoreTasbeeh)
        ClReciterClickDownload = findViewById(R.id.ClReciterClickDownload)
        ClTranslationClickDownload = findViewById(R.id.ClTranslationClickDownload)
        ivdrawerheader = findViewById(R.id.ivdrawerheader)
        text_current_loc = findViewById(R.id.text_current_loc)
        drawerLayout = findViewById(R.id.drawer_layout_id)
        menuBtn = findViewById(R.id.menubtn)
        ivtopbarMasjidvector = findViewById(R.id.ivtopbarvector)
        ivtopviewbg = findViewById(R.id.ivtopviewbg)
        rateUs = findViewById(R.id.rateus)
        shareAp = findViewById(R.id.shareapp)
        pp = findViewById(R.id.privacyPolicy)
        languages = findViewById(R.id.languages)
        mApps = findViewById(R.id.moreappss)
        exitapp = findViewById(R.id.exitapp)
        versionTv = findViewById(R.id.versionTv)
        versionLL = findViewById(R.id.versionLL)
        prayersBtn = findViewById(R.id.prayersBtn)
        clLocation = findViewById(R.id.clLocation)

        linearLayout2 = findViewById(R.id.linearLayout2)
        tvBuyPlanBtn = findViewById(R.id.tvBuyPlanBtn)
        tvPremiumPlan = findViewById(R.id.tvPremiumPlan)
        tvPremiumPlanDesc = findViewById(R.id.tvPremiumPlanDesc)
        namefjr = findViewById(R.id.namefjr)
        namezhr = findViewById(R.id.namezhr)
        nameassr = findViewById(R.id.nameassr)
        namemgh = findViewById(R.id.namemgh)
        nameish = findViewById(R.id.nameish)
        versionTv.text = getString(R.string.app_version, "1.5.2")


        al_quranBtn = findViewById(R.id.al_quran_btn)
        tasbeeh = findViewById(R.id.tasbeeh_btn)
        qibla_btn = findViewById(R.id.qibla_btn)
        azkar_btn = findViewById(R.id.azkar_btn)
        nameshusnaBtn = findViewById(R.id.nameshusnaBtn)
        namesnabiBtn = findViewById(R.id.namesnabiBtn)
        calendarBtn = findViewById(R.id.calendarBtn)
        masjidBtn = findViewById(R.id.masjidBtn)
        clHajjSection = findViewById(R.id.clHajjSection)

        tvNextprayertime = findViewById(R.id.tvTimeNextprayer)
        tvatnexttime = findViewById(R.id.tvatnexttime)
        tvRemainingtime = findViewById(R.id.tvRemainingtime)

        val ivprayers: ImageView = findViewById(R.id.ivprayers)
        val ivnamesnabi: ImageView = findViewById(R.id.ivnamesnabi)
        val ivazkar: ImageView = findViewById(R.id.ivazkar)
        // Each header image is set in its own try, so one failing image is reported as its own
        // analytics event and does not stop the others.
        try {
            ivtopviewbg.setImageResource(R.drawable.maintoolbarfajar)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivtopviewbg")
        }
        try {
            ivprayers.setImageResource(R.drawable.iconprayertime)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivprayers")
        }
        try {
            ivazkar.setImageResource(R.drawable.icondua)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivazkar")
        }

        try {
            ivnamesnabi.setImageResource(R.drawable.namesmuhammad)
        } catch (e: Exception) {
            FirebaseEvents().postEvents(this, "YZ_CRASH_ivnamesnabi")
        }


        // Premium users get no banner and no drawer listener. Other users get a collapsible banner
        // plus the listener below, which hides the banner while the drawer moves.
        if (ConstantsStaticJava.ispremiumplan) {
            Log.e("TAGnative", "onCreate: if()")
            findViewById<View>(R.id.ivPurchaseBtn).visibility = View.GONE
            findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.GONE
            tvPremiumPlan.setText(R.string.premium_user)
            tvPremiumPlanDesc.setText(R.string.premium_plan_active)
        } else {
            Log.e("TAGnative", "onCreate: else")
            val bannerContainer: FrameLayout = findViewById(R.id.bannerContainer)
            AdsManager.loadCollapsibleBannerAd(
                this, bannerContainer, getString(R.string.banner_collaps_all_id)
            )
            // Hide the banner while the drawer moves and show it again once the drawer is closed
            drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    findViewById<View>(R.id.bannerContainer).visibility = View.INVISIBLE
                    Log.e(" MainActivityDashBoard ", " onDrawerSlide : line(379) : ")

                }

                override fun onDrawerOpened(drawerView: View) {

                }

                override fun onDrawerClosed(drawerView: View) {
                    findViewById<View>(R.id.bannerContainer).visibility = View.VISIBLE

                }

                override fun onDrawerStateChanged(newState: Int) {
                    Log.e(
                        " MainActivityDashBoard ",
                        " onDrawerStateChanged : line(397) : " + newState
                    )
                    // The settling and dragging branches only log and do not change the banner.
                    if (newState == DrawerLayout.STATE_SETTLING) {
                        Log.e(
                            " MainActivityDashBoard ",
                            " onDrawerStateChanged : STATE_SETTLING "
                        )
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_SETTLING open"
                            )
                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_SETTLING close"
                            )
                        }
                    }

                    if (newState == DrawerLayout.STATE_DRAGGING) {
                        Log.e(
                            " MainActivityDashBoard ",
                            " onDrawerStateChanged : STATE_DRAGGING : "
                        )
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_DRAGGING : open"
                            )

                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_DRAGGING : close"
                            )
                        }
                    }


                    if (newState == DrawerLayout.STATE_IDLE) {
                        Log.e(" MainActivityDashBoard ", " onDrawerStateChanged : STATE_IDLE ")
                        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_IDLE : open"
                            )
                        } else {
                            Log.e(
                                " MainActivityDashBoard ",
                                " onDrawerStateChanged : STATE_IDLE : close"
                            )
                            // A drawer that settles closed after a drag shows the banner again
                            // here, as well as through onDrawerClosed.
                            findViewById<View>(R.id.bannerContainer).visibility = View.VISIBLE
                        }
                    }
                }
            })
            findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.VISIBLE
            tvPremiumPlan.setText(R.string.remove_ads)
            tvPremiumPlanDesc.setText(R.string.purchase_desc_drawer)
        }
        try {
            // First location request. The fragment's transaction may not have run yet, and any
            // exception is ignored because onResume requests again.
            mLocationProvider.requestLocation()
        } catch (e: Exception) {
        }
        // init works from the coordinates already saved in settings, so the header shows times for
        // the last known place until onLocationChanged calls init again.
        init()
        inappupdate()

        // Loaded after init because only the click handlers set up below, and the rating dialog,
        // use it.
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_down)
        // An intent carrying either purchase flag shows the premium dialog, and the lifetime flag
        // is passed on to pick its variant.
        val showPremiumDialogLifetime =
            intent.getBooleanExtra("PLAN_PURCHASED_LIFETIME", false)
        val showPremiumDialogMonthly =
            intent.getBooleanExtra("PLAN_PURCHASED_MONTHLY", false)
        if (showPremiumDialogLifetime || showPremiumDialogMonthly) {

            showpremiumDialog(showPremiumDialogLifetime);
        }
        menuBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    openDrawer()
                } catch (e: Exception) {
                }
            }
        })


        rateUs.setOnClickListener(View.OnClickListener {
            closeDrawer()
            show_rating_dialoug()
        })

        // Builds a plain-text share message with the app's store link. Any failure is swallowed
        // after the drawer has closed.
        shareAp.setOnClickListener(View.OnClickListener {
            closeDrawer()
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBodyText = "https://play.google.com/store/apps/details?id=" + "com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT, this.resources.getString(
                        R.string.app_name
                    ) + " App"
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this awesome Quran App\n\n" + shareBodyText + "\n\n"
                )
                startActivity(Intent.createChooser(sharingIntent, "choose one"))
            } catch (e: Exception) {
                e.toString()
            }
        })

        // Opens the policy link from the string resource. When nothing can view it, the exception
        // is swallowed and only the drawer closes.
        pp.setOnClickListener {
            closeDrawer()
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_policy)))

                )
            } catch (e: Exception) {
            }
        }
        languages.setOnClickListener {
            closeDrawer()
            val intent =
                Intent(
                    this@MainActivityDashBoard,
                    LanguageActivity::class.java
                )
            intent.putExtra("FROM_MAIN", true)
            startActivity(intent)
        }

        // Tries the store app's publisher search first, and opens the web page only when that
        // throws ActivityNotFoundException.
        mApps.setOnClickListener {
            closeDrawer()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:" + resources.getString(R.string.account_name))
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/developer?id="
                                    + resources.getString(R.string.account_name)
                        )
                    )
                )
            }
        }
        // The exit item and the back press both end in the same ExitDialog.
        exitapp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                closeDrawer()
                exit_dialog()
            }
        })
        versionLL.setOnClickListener {
        }

        // The verse and zikr load asynchronously and fill their views whenever they arrive. The
        // click handlers are wired in the same pass.
        initgetdailyayat()
        initgetTasbeehDaily()
        initclicklistener()

    }

    /**
     * isLifetime is passed straight to PremiumDialog, which is shown through the fragment manager
     * under the tag "premiumDialog".
     */
    private fun showpremiumDialog(isLifetime: Boolean) {
        PremiumDialog(isLifetime).show(supportFragmentManager, "premiumDialog")
    }

    /**
     * Zikr currently shown on the card, passed to Tasbeeh as RANDOM_ZIKAR. It stays null until
     * initgetTasbeehDaily delivers, and also when the array is empty.
     */
    var randomZikarValue: String? = null

    /**
     * Picks one zikr from the zikar_ar array uniformly at random and shows it on the card. Errors
     * are only logged, and the card keeps its layout text.
     */
    private fun initgetTasbeehDaily() {
        try {
            // defer postpones reading the array until subscription, so the read happens on the io
            // thread chosen by subscribeOn.
            Observable.defer {
                Observable.just(resources.getStringArray(R.array.zikar_ar))
            }
                .subscribeOn(Schedulers.io()) // Perform heavy work on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Update UI on main thread
                .subscribe({ zikarArray ->
                    if (zikarArray.size > 0) {
                        // nextInt(size) returns 0 to size-1, so every index is valid; an array of
                        // 10 gives 0 to 9. An empty array skips this block and leaves the card
                        // unchanged.
                        val randomIndex = Random().nextInt(zikarArray.size)
                        val randomValue = zikarArray[randomIndex]

                        // Set the random value directly to the TextView
                        randomZikarValue = randomValue
                        Log.e("TAGMainDash", "initgetTasbeehDaily: randomValue: $randomZikarValue")
                        tvTasbeehDayArabic.text = randomZikarValue
                    }
                }, { throwable ->
                    Log.e(
                        "TAGMainDash",
                        "Error fetching zikar list",
                        throwable
                    ) // Handle any error
                })
        } catch (ex: Exception) {
        }
    }

    /**
     * Retry budget for network errors in initgetdailyayat; onCreate sets it to 3. Only onError's
     * delayed retry spends it, and the long-verse refetch does not.
     */
    var dailyayatretry = 0

    /**
     * Fetches a random verse, shows its Uthmani text with the verse key and the first translation
     * rendered from HTML, and saves both. Errors and bad responses fall back to the saved pair.
     */
    private fun initgetdailyayat() {
        Log.e("TAGMainDashayat", "ayat initgetdailyayat  ")

            // The API's base URL is a setting: the "verse_api_base_url" preference, else the string resource.
            AndroidNetworking.get(getSharedPreferences("pref_key_quran", MODE_PRIVATE).getString("verse_api_base_url", getString(R.string.verse_api_base_url)) + "verses/random?words=false&translations=20&fields=text_uthmani")
            .setPriority(Priority.LOW)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    Log.e("TAGMainDashayat", "ayat initgetdailyayat onResponse: $response")

                    try {
                        // Expected shape: verse.verse_key, verse.text_uthmani and
                        // verse.translations[0].text. Any missing field throws JSONException and
                        // drops into the saved-verse fallback below.
                        val jsonObject = response.getJSONObject("verse")
                        val verseKey = jsonObject.getString("verse_key")
                        val textUthmani = jsonObject.getString("text_uthmani")

                        val translationsArray = jsonObject.getJSONArray("translations")
                        val englishtranslation = translationsArray.getJSONObject(0)
                        // The value is discarded, but the call still throws when resource_id is
                        // missing or not a number, which sends the response to the fallback.
                        englishtranslation.getInt("resource_id")
                        val text = englishtranslation.getString("text")

                        Log.e("TAGMainDashayat", "ayat initgetdailyayat textUthmani: $textUthmani")
                        Log.e(
                            "TAGMainDashayat",
                            "ayat initgetdailyayat textUthmani: ${textUthmani.length}"
                        )
                        // Fetch another verse when this one is too long to show
                        if (textUthmani.length > 200) {
                            initgetdailyayat()
                        } else {
                            // ayatofdayformat receives the verse text as its first argument and
                            // the key as its second.
                            val formattedMessage = resources.getString(
                                R.string.ayatofdayformat,
                                textUthmani,
                                verseKey
                            )

                            tvAyatDayArabic.text = formattedMessage
                            try {
                                // The formatted text is saved, so the fallback shows it exactly as
                                // here without formatting it again.
                                saveValue(this@MainActivityDashBoard, "ayat_arabic_key", formattedMessage)
                            } catch (ex: Exception) {
                            }


                            tvAyatDayEnglish.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)  // The String text will print as HTML
                            try {
                                // The translation is saved as raw HTML, and both fallback paths
                                // render it again with fromHtml.
                                saveValue(this@MainActivityDashBoard, "ayat_eng_key", text)
                            } catch (ex: Exception) {
                            }
                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A malformed response falls back to the last verse saved by a successful
                        // response. If nothing was saved yet, getValue returns a single space, so
                        // both views show blank.
                        try {
                            val ayatdayAR =
                                getValue(this@MainActivityDashBoard, "ayat_arabic_key")
                            val ayatdayEng =
                                getValue(this@MainActivityDashBoard, "ayat_eng_key")
                            tvAyatDayArabic.text = ayatdayAR
                            tvAyatDayEnglish.text = HtmlCompat.fromHtml(ayatdayEng, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        } catch (ex: Exception) {
                        }
                        Log.e("TAGMainDashayat", "ayat initgetdailyayat resultString: $e")
                    }
                }

                // On a network or HTTP failure the last saved verse is shown at once, then a retry
                // is scheduled if the budget allows.
                override fun onError(error: ANError) {
                    Log.e("TAGMainDashayat", "ayat initgetdailyayat onError: $error")
                    try {
                        val ayatdayAR =
                            getValue(this@MainActivityDashBoard, "ayat_arabic_key")
                        val ayatdayEng =
                            getValue(this@MainActivityDashBoard, "ayat_eng_key")
                        tvAyatDayArabic.text = ayatdayAR
                        tvAyatDayEnglish.text = HtmlCompat.fromHtml(ayatdayEng, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    } catch (ex: Exception) {
                    }

                    // Retries after six seconds on the main looper. With the budget at 3 from
                    // onCreate, three failures are retried and the fourth stops; each retry that
                    // fails schedules its own delay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e("TAGMainDashayat", "ayat initgetdailyayat onError: postDelayed")
                        if (dailyayatretry > 0) {
                            Log.e(
                                "TAGMainDashayat",
                                "ayat initgetdailyayat onError: postDelayed > 0"
                            )
                            dailyayatretry--
                            initgetdailyayat()
                        }
                    }, 6000) // 6000ms = 6 seconds
                }
            })
    }



    /**
     * Wires the dashboard tiles. Most follow one pattern: a tap gives the shared fadeInAnimation a
     * new listener and starts it on the tile. When the animation ends, an analytics event is
     * posted and AdsManager is asked for an interstitial. The target screen then opens from both
     * onAdLoaded and onAdFailed, so navigation never depends on the ad.
     */
    private fun initclicklistener() {

        al_quranBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // From API 33 the legacy storage permission no longer applies, so the download
                    // check runs at once.
                    if (Build.VERSION.SDK_INT > 32) {
                        try {
                            validateFilesAndDownload()

                        } catch (e: Exception) {
                        }

                    } else {
                        //check result

                        val write =
                            ContextCompat.checkSelfPermission(
                                this@MainActivityDashBoard,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED

                        // Without the permission, the Quran flow is stored and the request goes
                        // out under code 112. onRequestPermissionsResult runs the stored flow once
                        // the permission is granted.
                        if (!write) {
                            //request permission
                            storagePermissionFlow = { validateFilesAndDownload() }

                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                ),
                                REQUEST_WRITE_STORAGE
                            )

                        } else {
                            try {

                                validateFilesAndDownload()

                            } catch (e: Exception) {
                            }

                        }

                    }


                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            al_quranBtn.startAnimation(fadeInAnimation)


        }
        // An empty listener only makes the view clickable; tapping the mosque icon does nothing.
        ivtopbarMasjidvector.setOnClickListener {

        }
        // The location card is clickable but has no action either.
        clLocation.setOnClickListener {

        }

        // Opens the plain counter screen with no extra, unlike the zikr card further down, which
        // passes RANDOM_ZIKAR.
        tasbeeh.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard,"TASBEEH_BTN_CLICK_MAIN")
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true, object :
                            LoadListener {
                            override fun onAdLoaded() {

                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    )
                                )

                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    )
                                )

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            tasbeeh.startAnimation(fadeInAnimation)
        }

        qibla_btn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard,"QIBLA_BTN_CLICK_MAIN")
                    // Needs fine or coarse location; either grant is enough to continue.
                    if (ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) { // Location permission is not granted
                        // Both branches make the same request under code 1.
                        // onRequestPermissionsResult does not act on that code, so after granting
                        // the user has to tap the tile again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@MainActivityDashBoard,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                1
                            )
                        } else {
                            // Location permission has not been granted yet, request it.
                            ActivityCompat.requestPermissions(
                                this@MainActivityDashBoard,
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                1
                            )
                        }
                    } else {
                        // With permission but location services off, an alert offers the system
                        // location settings instead of opening the Qibla screen.
                        if (isLocationEnabled(this@MainActivityDashBoard)) {
                            AdsManager.getInstance()
                                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                                    LoadListener {
                                    override fun onAdLoaded() {
                                        startActivity(
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QiblaActivity::class.java
                                            )
                                        )
                                    }

                                    override fun onAdFailed() {
                                        startActivity(
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QiblaActivity::class.java
                                            )
                                        )
                                    }

                                })


                        } else {
                            AlertDialog.Builder(this@MainActivityDashBoard)
                                .setTitle("Location is turned off!")
                                .setMessage("Turn Location service on from settings for precise direction")
                                .setPositiveButton(R.string.settings) { dialog, which ->
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivity(intent)
                                }
                                .setNegativeButton(R.string.no, null).show()
                        }
                    }


                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            qibla_btn.startAnimation(fadeInAnimation)
        }

        // Opens prayer times. The animation runs on the view looked up by id, which is the same
        // view as prayersBtn.
        prayersBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "PRAYER_TIMES_BTN_CLICK_MAIN")
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {
                            override fun onAdLoaded() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        PrayerTimeAct::class.java
                                    )
                                                    ) // prayers
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        PrayerTimeAct::class.java
                                    )
                                )
                            }

                        })

                }

                override fun onAnimationRepeat(animation: Animation?) {


                }


            })
            findViewById<View>(R.id.prayersBtn).startAnimation(fadeInAnimation)

        }
        azkar_btn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "AZKAR_BTN_CLICK_MAIN")
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        DuaGroupActivity::class.java
                                    )
                                ) //Azkar
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        DuaGroupActivity::class.java
                                    )
                                ) //Azkar
                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            azkar_btn.startAnimation(fadeInAnimation)

        }
        // Both names tiles open AsmaUlHusnaActivity. Only the NAMES_KEY extra, "asmaulhusna" or
        // "asmaulnabi", selects the list.
        nameshusnaBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "ALLAH_NAMES_BTN_CLICK_MAIN")

                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulhusna")) //names

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulhusna")) //names

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            nameshusnaBtn.startAnimation(fadeInAnimation)
        }
        // Same screen as the tile above, with NAMES_KEY set to "asmaulnabi".
        namesnabiBtn.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "NABI_NAMES_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                LoadListener {


                override fun onAdLoaded() {
                    startActivity(Intent(this@MainActivityDashBoard,
                        AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulnabi")) //names

                }

                override fun onAdFailed() {
                    startActivity(Intent(this@MainActivityDashBoard,
                        AsmaUlHusnaActivity::class.java).putExtra("NAMES_KEY","asmaulnabi")) //names

                }

            })
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
            namesnabiBtn.startAnimation(fadeInAnimation)
        }
        calendarBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }
                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "CALENDAR_BTN_CLICK_MAIN")

                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    CalendarActivity::class.java)) //Calendar

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    CalendarActivity::class.java)) //Calendar

                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            calendarBtn.startAnimation(fadeInAnimation)
        }

        // The masjid tile repeats the Qibla permission and location-service checks before opening
        // MasjidActivity.
        masjidBtn.setOnClickListener {

            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "MASJID_BTN_CLICK_MAIN")
                    if (ContextCompat.checkSelfPermission(this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this@MainActivityDashBoard,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED) { // Location permission is not granted
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@MainActivityDashBoard,
                                Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ActivityCompat.requestPermissions(this@MainActivityDashBoard,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                1)
                        } else {
                            // Location permission has not been granted yet, request it.
                            ActivityCompat.requestPermissions(this@MainActivityDashBoard,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                                1)
                        }
                    }
                    else {
                        if (isLocationEnabled(this@MainActivityDashBoard)) {
                            AdsManager.getInstance()
                                .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                                    LoadListener {


                                    override fun onAdLoaded() {
                                        startActivity(Intent(this@MainActivityDashBoard,
                                            MasjidActivity::class.java)) // Masjid activity


                                    }

                                    override fun onAdFailed() {
                                        startActivity(Intent(this@MainActivityDashBoard,
                                            MasjidActivity::class.java)) // Masjid activity


                                    }

                                })

                        } else {
                            AlertDialog.Builder(this@MainActivityDashBoard)
                                .setTitle("Location is turned off!")
                                .setMessage("Turn Location service on from settings for precise direction")
                                .setPositiveButton(R.string.settings) { dialog, which ->
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivity(intent)
                                }
                                .setNegativeButton(R.string.no, null).show()
                        }
                    }

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            masjidBtn.startAnimation(fadeInAnimation)

        }
        clHajjSection.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "HAJJUMRAH_BTN_CLICK")
                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {


                            override fun onAdLoaded() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    HajjSectionActivity::class.java))

                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@MainActivityDashBoard,
                                    HajjSectionActivity::class.java))


                            }

                        })
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            clHajjSection.startAnimation(fadeInAnimation)

        }
       // The drawer buy button opens the purchase screen directly, with no animation and no
       // interstitial.
       tvBuyPlanBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                FirebaseEvents().postEvents(this@MainActivityDashBoard, "PURCHASE_BTN_CLICK_MAIN_DRAWER")

                startActivity(Intent(this@MainActivityDashBoard, PurchasePlanActivity::class.java))

            }
        })
        // The header purchase button plays the animation and then opens the purchase screen; no
        // interstitial is shown on this path.
        ivPurchaseBtn.setOnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "PURCHASE_BTN_CLICK_MAIN")

                    startActivity(Intent(this@MainActivityDashBoard, PurchasePlanActivity::class.java))




                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            findViewById<View>(R.id.ivPurchaseBtn).startAnimation(fadeInAnimation)
        }
        // Passes the zikr currently on the card. If initgetTasbeehDaily has not delivered yet, the
        // extra is null.
        clViewMoreTasbeeh.setOnClickListener{
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    FirebaseEvents().postEvents(this@MainActivityDashBoard, "TASBEEH_TODAY_BTN_CLICK_MAIN")

                    AdsManager.getInstance()
                        .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                            LoadListener {

                            override fun onAdLoaded() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    ).putExtra("RANDOM_ZIKAR", randomZikarValue)
                                ) // Tasbeeh for random Zikar
                            }

                            override fun onAdFailed() {
                                startActivity(
                                    Intent(
                                        this@MainActivityDashBoard,
                                        Tasbeeh::class.java
                                    ).putExtra("RANDOM_ZIKAR", randomZikarValue)
                                ) // Tasbeeh for random Zikar
                            }

                        })

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }


            })
            findViewById<View>(R.id.clViewMoreTasbeeh).startAnimation(fadeInAnimation)
        }

        // Reciter download tile. It handles the permission like the Quran tile but continues to
        // validateFilesAndDownloadForRecitersTafaseer.
        ClReciterClickDownload.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        validateFilesAndDownloadForRecitersTafaseer()

                    } catch (e: Exception) {
                    }

                } else {
                    //check result

                    val write =
                        ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED

                    // A missing permission leads only to the request under code 112. The reciters
                    // and tafaseer step runs from the permission result once it is granted.
                    if (!write) {
                        //request permission
                        storagePermissionFlow = { validateFilesAndDownloadForRecitersTafaseer() }

                        ActivityCompat.requestPermissions(
                            this@MainActivityDashBoard,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ),
                            REQUEST_WRITE_STORAGE
                        )

                    } else {
                        try {

                            validateFilesAndDownloadForRecitersTafaseer()

                        } catch (e: java.lang.Exception) {
                        }

                    }

                }

            }


        })
        // Translation download tile. Once storage is available it continues to
        // validateFilesAndDownloadForTranslation.
        clViewMoreTranslations.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        validateFilesAndDownloadForTranslation()


                    } catch (e: Exception) {
                    }

                } else {
                    //check result

                    val write =
                        ContextCompat.checkSelfPermission(
                            this@MainActivityDashBoard,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED

                    // The request shares code 112 with the other storage requests; the entry that
                    // asked is kept in storagePermissionFlow.
                    if (!write) {
                        //request permission
                        storagePermissionFlow = { validateFilesAndDownloadForTranslation() }

                        ActivityCompat.requestPermissions(
                            this@MainActivityDashBoard,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            ),
                            REQUEST_WRITE_STORAGE
                        )

                    } else {
                        try {

                            validateFilesAndDownloadForTranslation()


                        } catch (e: java.lang.Exception) {
                        }

                    }

                }
            }

        })
        // The see-all translations link opens the full list with FROM_MAIN after the interstitial,
        // with no tile animation.
        tvSeealltranslation.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "TRANSLATION_SHOW_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                    .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                        LoadListener {

                        override fun onAdLoaded() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    TranslationsActivity::class.java
                                ).putExtra("FROM_MAIN", true)
                            ) // Translations
                        }

                        override fun onAdFailed() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    TranslationsActivity::class.java
                                ).putExtra("FROM_MAIN", true)
                            ) // Translations
                        }

                    })


            }

        })
        // The see-all reciters link opens RecitersActivity after the interstitial, with no extras.
        tvSeeallReciters.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                FirebaseEvents().postEvents(this@MainActivityDashBoard, "RECITERS_SHOW_BTN_CLICK_MAIN")

                AdsManager.getInstance()
                    .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard,true,object :
                        LoadListener {

                        override fun onAdLoaded() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    RecitersActivity::class.java
                                )
                            ) // Reciters
                        }

                        override fun onAdFailed() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard,
                                    RecitersActivity::class.java
                                )
                            ) // Reciters
                        }

                    })


            }

        })
    }

    /**
     * Last state read by getPackStates for the on-demand pack. It is used there only to decide on
     * re-registering, and for logging.
     */
    private var assetPackState: AssetPackState? = null
    /**
     * Created lazily by the Quran entry methods or getAssetsPath. getPackStates, registerListener,
     * showWifiConfirmationDialog and getAbsoluteAssetPath unwrap it with !!, so they must run
     * after one of those has created it.
     */
    private var assetPackManager: AssetPackManager? = null
    /**
     * Pack name passed to fetch, getPackLocation and getPackStates.
     */
    private var onDemandAssetPack = "on_demand_quran"

    //Show the dialog once.
    private var waitForWifiConfirmationShown = false

 /**
  * Runs on every onResume. A plain thread checks the copied database and the "downloaded" flag off
  * the main thread, then switches to the UI thread. If both hold, it shows the reciter and
  * translation strips; otherwise it shows only the "view more" translations tile.
  */
 private fun checkifDBCopied() {
        val thread =  Thread(object : Runnable {
            override fun run() {
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ")

                // Called for its side effect before validation; its return value is not used here.
                QuranConfig.getResolutionURLLink(this@MainActivityDashBoard)
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ValidateSource: " + QuranValidateSources.validatAppDatabaseCopied(this@MainActivityDashBoard))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ValidateSource: " + QuranValidateSources.validatAppMainFoldersAndFiles(this@MainActivityDashBoard))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: isMyServiceRunning: " + DeviceStatus.isMyServiceRunning(this@MainActivityDashBoard, DownloadService::class.java))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: getDownloadType: " + AppPreference.getDownloadType())
                Log.e("TAGMainDashMain", "checkifDBCopied: run: DownType == Pref.IMAGES: " + (AppPreference.getDownloadType() == 2))

                // The database copy and the pack flag must both be present before the strips are
                // built.
                if (QuranValidateSources.validatAppDatabaseCopied(this@MainActivityDashBoard)) {
                    if (getValueBoolean(this@MainActivityDashBoard, "downloaded")) {

                        runOnUiThread(object : Runnable {
                            override fun run() {
                                try {
                                    // Rebuilds the static sora and quarter lists on the main
                                    // thread. A failure is ignored, and the strips are still set
                                    // up.
                                    loadMainApplicationData()
                                } catch (e: java.lang.Exception) {
                                }
                                tvSeeallReciters.setVisibility(View.VISIBLE)
                                ClReciterClickDownload.setVisibility(View.GONE)
                                // Shown here, then hidden again by TafaseerListsInitialSetup when
                                // any language pack is installed.
                                ClTranslationClickDownload.setVisibility(View.VISIBLE)
                                initTafseerTranslationList()
                                initReciterList()

                            }
                        })
                    } else {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                clViewMoreTranslations.setVisibility(View.VISIBLE)
                            }
                        })
                    }
                } else {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            clViewMoreTranslations.setVisibility(View.VISIBLE)
                        }
                    })
                    Log.e("TAGMainDashMain", "validateFilesAndDownloadForRecitersTafaseer: run: else ")
                }
            }
        })
        thread.start()
    }


    /**
     * context must not be null. LocationManagerCompat also covers API levels where LocationManager
     * has no isLocationEnabled.
     */
    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * The flow of the button that last asked for storage under code 112, run once it is granted.
     */
    private var storagePermissionFlow: () -> Unit = {}

    /**
     * Handles only code 112. The single requested permission is read from grantResults[0]. An
     * empty array, which the platform gives when the request is interrupted, counts as denied and
     * shows the toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_STORAGE) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Runs the flow of the tile that asked last. It is not cleared afterwards, so
                    // the next storage request replaces it.
                    storagePermissionFlow()

                } catch (ignore: Exception) {
                }
            } else {
                Toast.makeText(this, getString(R.string.without_permission), Toast.LENGTH_LONG)
                    .show()
            }

        }
    }

    /**
     * Entry method of the Quran tile. With "downloaded" set, it opens HomeActivity after the
     * interstitial. Otherwise, and only when online, it starts or resumes the pack download
     * through registerListener and opens QuranDataActivity at the same time. The download's state
     * changes then still arrive at this activity's listener.
     */
    fun validateFilesAndDownload() {
        try {
            Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : "+"line(1426) : ")

            if (getValueBoolean(this, "downloaded")) {
                FirebaseEvents().postEvents(this, "QURAN_BTN_CLICK_MAIN")

                // Both callbacks open HomeActivity, so the reader opens whether or not an ad
                // shows.
                AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this, true,
                    object : LoadListener {
                        override fun onAdLoaded() {
                            val intent = Intent(this@MainActivityDashBoard, HomeActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onAdFailed() {
                            val intent = Intent(this@MainActivityDashBoard, HomeActivity::class.java)
                            startActivity(intent)
                        }
                    }
                )
            } else {
                Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : "+"line(1434) : ")

                // When offline the user sees only a toast; nothing is registered or fetched.
                if (isInternetConnected(this)) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                    if (assetPackManager == null) {
                        Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                        assetPackManager = AssetPackManagerFactory.getInstance(this)
                    }
                    // registerListener either starts the fetch or, if the pack already has a
                    // location, goes straight to initOnDemand.
                    registerListener()

                    AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this, true,
                        object : LoadListener {
                        override fun onAdLoaded() {
                            val intent = Intent(
                                this@MainActivityDashBoard,
                                QuranDataActivity::class.java
                            )

                            startActivity(intent)
                        }

                        override fun onAdFailed() {
                            val intent = Intent(
                                this@MainActivityDashBoard,
                                QuranDataActivity::class.java
                            )

                            startActivity(intent)
                        }
                    }
                    )
                } else {
                    Toast.makeText(this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }



    /**
     * Turns an installed pack into the ready state. When the pack has no location yet, it re-reads
     * the pack state, asks the user to try again and clears "downloaded".
     */
    private fun initOnDemand() {
        // try to get asset path with on demand pack, if null that mean the pack not downloaded yet
        val assetPath = getAbsoluteAssetPath(onDemandAssetPack, "")
        if (assetPath == null) {
            // Refreshes assetPackState; if the pack is waiting for Wi-Fi, getPackStates registers
            // the listener again.
            getPackStates(onDemandAssetPack)
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
            // Keeps every flag-checking Quran entry on its download branch until a later
            // completion sets the flag.
            spDownloadAssets(this, "downloaded", false)
        }
        if (assetPath != null) {

            // On S and above, MoveAssetsAsync does the work and this method stores no path and
            // sets no flag. Below S, the pack path itself is saved as "finalpath" and marked
            // downloaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MoveAssetsAsync(assetPath).execute()
            }
            else{
                spDownloadAssetPath(this, "finalpath", assetPath.toString())
                spDownloadAssets(this, "downloaded", true)
                File("$assetPath${File.separator}$filename")

                // Below S, success is posted at once, without the marker-file check that
                // MoveAssetsAsync makes.
                FirebaseEvents().postEvents(this, "QURAN_DOWNLOADED_SUCCESS")
                try {
                    loadMainApplicationData()
                } catch (e: java.lang.Exception) {
                }
            }


        }
    }


    /**
     * Synchronous form of MoveAssetsAsync's work. It moves the files lying directly in assetPath
     * into filesDir/al_quran_data/quranpages and returns that directory, or null when the
     * directory cannot be created or a move throws.
     */
    fun moveAssets(assetPath: String?): File? {
        val sourceDir = File(assetPath)
        Log.e( " MainActivityDashBoard", " moveAssets: 2135 ")

        // Define the destination directory
        val documentsDir =
            File(QuranApplication.appContext.filesDir, "al_quran_data")
        val destinationDir = File(documentsDir, "quranpages/")
        if (!destinationDir.exists()) {
            // mkdirs also creates missing parents, so false here means the directory tree could
            // not be made.
            val created = destinationDir.mkdirs()
            if (!created) {
                Log.e(
                    "MainActivityDashBoard",
                    " moveAssets:  2128  Failed to create destination directory:" + destinationDir.path
                )
                return null
            }
        }

        try {
            moveDirectory(sourceDir, destinationDir)
            return destinationDir
        } catch (e: IOException) {
            Log.e("MainActivityDashBoard", "Error moving files", e)
            return null
        }
    }

    /**
     * Moves files from al_quran_data/quranpages into al_quran_data/assets under the same rules as
     * moveAssets. The source must already hold files for anything to move.
     */
    fun moveAssetsTest(): File? {


        // Define the destination directory
        val documentsDir =
            File(QuranApplication.appContext.filesDir, "al_quran_data")
        val sourceDir = File(documentsDir, "quranpages/")
        val destinationDir = File(documentsDir, "assets/")
        if (!destinationDir.exists()) {
            val created = destinationDir.mkdirs()
            if (!created) {
                Log.e(
                    "MainActivityDashBoard",
                    " moveAssets:  2128  Failed to create destination directory:" + destinationDir.path
                )
                return null
            }
        }

        try {
            moveDirectory(sourceDir, destinationDir)
            return destinationDir
        } catch (e: IOException) {
            Log.e("MainActivityDashBoard", "Error moving files", e)
            return null
        }
    }

    /**
     * Moves only regular files lying directly in sourceDir, because the recursive call is made
     * only for entries that are files; subdirectories and their contents stay behind. A sourceDir
     * that is not a directory, including one that does not exist, goes straight to moveFile.
     */
    @Throws(IOException::class)
    private fun moveDirectory(sourceDir: File, destDir: File) {
        Log.e( " MainActivityDashBoard", " moveDirectory: " + 2177 + " " + sourceDir)
        Log.e( " MainActivityDashBoard", " moveDirectory: " + 2177 + " " + destDir)
        if (sourceDir.isDirectory) {
            // list() returns null when the directory cannot be read. In that case nothing is moved
            // and no error is raised.
            val files = sourceDir.list()
            if (files != null) {
                Log.e( " MainActivityDashBoard", " moveDirectory: " + 2182 + " " + files.size)
            }
            if (files != null) {
                for (fileName in files) {
                    val srcFile = File(sourceDir, fileName)
                    val destFile = File(destDir, fileName)
                    if (srcFile.isFile) moveDirectory(srcFile, destFile)
                }
            }
        } else {
            moveFile(sourceDir, destDir)
        }
    }

    /**
     * Moves a file by copying and then deleting. A missing source is logged and skipped. A parent
     * that cannot be created throws IOException, which stops the whole moveDirectory loop.
     */
    @Throws(IOException::class)
    private fun moveFile(sourceFile: File, destFile: File) {
        Log.e( " MainActivityDashBoard", " moveFile: 2197 ")
        if (!sourceFile.exists()) {
            Log.e("MainActivityDashBoard", "Source file does not exist: " + sourceFile.path)
            return
        }

        if (!destFile.parentFile.exists()) {
            val created = destFile.parentFile.mkdirs()
            if (!created) {
                throw IOException("Failed to create directory: " + destFile.parentFile.path)
            }
        }

        // use closes both channels even if the transfer throws. FileOutputStream truncates an
        // existing destination first, so running the move again overwrites earlier copies.
        FileInputStream(sourceFile).channel.use { sourceChannel ->
            FileOutputStream(destFile).channel.use { destinationChannel ->
                destinationChannel.transferFrom(sourceChannel, 0L, sourceChannel.size())
            }
        }
        // A failed delete is only logged, which leaves the file in both places.
        val deleteSuccess = sourceFile.delete()
        if (!deleteSuccess) {
            Log.e("MainActivityDashBoard", "Failed to delete source file: " + sourceFile.path)
        }
    }

    /**
     * Asks Play for the pack's current state and stores it. task.result throws on a failed query
     * before assignment, so the error is logged and assetPackState keeps its previous value.
     */
    private fun getPackStates(assetPackName: String) {
        assetPackManager!!.getPackStates(Collections.singletonList(assetPackName))
            .addOnCompleteListener(object :
                OnCompleteListener<AssetPackStates> {
                override fun onComplete(task: Task<AssetPackStates>) {
                    try {
                        val assetPackStates: AssetPackStates
                        assetPackStates = task.result
                        // packStates() is keyed by pack name, so a name Play does not report gives
                        // null and skips the rest.
                        assetPackState =
                            assetPackStates.packStates()[assetPackName]
                        if (assetPackState != null) {
                            // WAITING_FOR_WIFI leads back to registerListener, which fetches again
                            // while the pack has no location.
                            if (assetPackState!!.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                                registerListener()
                            }
                            Log.e(" MainActivityDashBoard ", " onComplete : "+"line(1946) : ")

                            Log.d(
                                "MainActivityDashBoard",
                                ("status: " + assetPackState!!.status()
                                        + ", name: " + assetPackState!!.name()
                                        + ", errorCode: " + assetPackState!!.errorCode()
                                        + ", bytesDownloaded: " + assetPackState!!.bytesDownloaded()
                                        + ", totalBytesToDownload: " + assetPackState!!.totalBytesToDownload()
                                        + ", transferProgressPercentage: " + assetPackState!!.transferProgressPercentage())
                            )
                        }
                    } catch (e: Exception) {
                        Log.d("MainActivity", e.message.toString())
                    }
                }
            })
    }

    /**
     * Single branch point for starting the download. With no pack location, the listener is
     * registered and a fetch requested; each such call registers it again. With an existing
     * location the pack is already on the device, and initOnDemand finishes the setup.
     */
    private fun registerListener() {
        val assetPath = getAbsoluteAssetPath(onDemandAssetPack, "")
        Log.e(" MainActivityDashBoard ", " registerListener : "+"line(2121) : ")

        if (assetPath == null) {
            Log.e(" MainActivityDashBoard ", " registerListener : "+"line(2123) : ")

            assetPackManager!!.registerListener(assetPackStateUpdateListener)
            val files: MutableList<String> = ArrayList()
            files.add(onDemandAssetPack)
            assetPackManager!!.fetch(files)
        } else {
            Log.e(" MainActivityDashBoard ", " registerListener : "+"line(2129) : ")

            initOnDemand()
        }
    }

    /**
     * Asks Play to show its mobile-data consent screen. The flag is set right after the request,
     * before the user answers, so any later WAITING_FOR_WIFI state in this activity instance shows
     * nothing.
     */
    private fun showWifiConfirmationDialog() {
        if (!waitForWifiConfirmationShown) {
            assetPackManager!!.showCellularDataConfirmation(this)
                .addOnSuccessListener(object : PlayOnSuccessListener<Int> {
                    override fun onSuccess(resultCode: Int) {
                        // Accepting goes back into registerListener, which fetches again because
                        // the pack still has no location.
                        if (resultCode == Activity.RESULT_OK) {
                            Log.e(" MainActivityDashBoard ", " onSuccess : "+"line(2047) : ")

                            Log.d("MainActivityDashBoard", "Confirmation dialog has been accepted.")

                            // after press allow data mobile will move to registerlistener
                            registerListener()
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            Log.d(
                                "MainActivityDashBoard",
                                "Confirmation dialog has been denied by the user."
                            )
                            Toast.makeText(
                                this@MainActivityDashBoard,
                                R.string.connect_to_wifi,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            waitForWifiConfirmationShown = true
        }
    }
  /**
   * Returns null when Play reports no location for the pack, meaning it is not installed.
   * Otherwise it joins relativeAssetPath onto the pack's assets path with FilenameUtils.concat.
   */
  private fun getAbsoluteAssetPath(
        assetPack: String,
        relativeAssetPath: String
    ): String? {
        val packLocation: AssetPackLocation? = assetPackManager!!.getPackLocation(assetPack)
        return if (packLocation == null) {
            null
        } else FilenameUtils.concat(packLocation.assetsPath(), relativeAssetPath)
    }

    /**
     * Back closes an open drawer first. Otherwise it shows ExitDialog instead of finishing, so
     * leaving the dashboard goes through that dialog.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            exit_dialog()
        }
    }

    /**
     * Face animation of the most recently built rating dialog; null until show_rating_dialoug has
     * run.
     */
    private var ratingFaceLottie: LottieAnimationView?=null

    /**
     * The exit confirmation lives in ExitDialog, shown through the fragment manager under the tag
     * "exitDialog".
     */
    fun exit_dialog() {
        val exitDialog = ExitDialog()
        exitDialog.show(supportFragmentManager, "exitDialog")
    }
    /**
     * Builds a new rating dialog each time it is opened. The rating picks the face and texts. On
     * submit, fewer than 3 stars lead to email feedback and 3 or more open the store page.
     */
    private fun show_rating_dialoug()
    {
        val dialog=Dialog(this)
        try {
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT))
        }
        catch (e:Exception){}
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_rating)

        val submit=dialog.findViewById<Button>(R.id.submit)
        val close=dialog.findViewById<ImageView>(R.id.exit_rateUs)
        val ratingheading=dialog.findViewById<TextView>(R.id.tvrateustitle)
        val ratingdesc=dialog.findViewById<TextView>(R.id.tvrateusdesc)
        ratingFaceLottie=dialog.findViewById(R.id.lottie)

        val rateBar = dialog.findViewById<ScaleRatingBar>(R.id.rating_bar)
        // Any rating change first enables submit. Only a value outside 1 to 5 disables it again,
        // in the last branch.
        rateBar.setOnRatingChangeListener(BaseRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
            submit.setEnabled(true)
            submit.setAlpha(1f)
            // Between 1 and 3 stars, the face is chosen by upper bound: 1 shows face 1, 1.5 and 2
            // fall into the "<= 2" branch and show face 2, and 2.5 and 3 show face 3.
            if (ratingBar.rating <= 3 && ratingBar.rating >= 1) {
                if (ratingBar.rating < 1 || ratingBar.rating == 1f) {

                            ratingFaceLottie!!.setAnimation(icons[1]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading1)
                    ratingdesc.setText(R.string.rateusdesc1)
                } else if (ratingBar.rating <= 2) {

                            ratingFaceLottie!!.setAnimation(icons[2]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading2)
                    ratingdesc.setText(R.string.rateusdesc2)
                } else if (ratingBar.rating <= 3) {

                            ratingFaceLottie!!.setAnimation(icons[3]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();

                    ratingheading.setText(R.string.rateusheading3)
                    ratingdesc.setText(R.string.rateusdesc3)
                }
            } else if (ratingBar.rating > 3 && ratingBar.rating <= 5) {
                // Above 3 stars, only the exact values 4 and 5 switch the face and texts.
                if (ratingBar.rating == 4f) {
                    ratingheading.setText(R.string.rateusheading4)
                    ratingdesc.setText(R.string.rateusdesc4)

                            ratingFaceLottie!!.setAnimation(icons[4]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();
                } else if (ratingBar.rating == 5f) {
                    ratingheading.setText(R.string.rateusheading5)
                    ratingdesc.setText(R.string.rateusdesc5)

                            ratingFaceLottie!!.setAnimation(icons[5]);
                            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                            ratingFaceLottie!!.playAnimation();
                }
            } else {
                // Reached at 0 stars: submit is dimmed to half alpha and the neutral face and
                // default texts come back.
                submit.setEnabled(false)
                submit.setAlpha(.5f)
                ratingheading.setText(R.string.rate_us)
                ratingdesc.setText(R.string.rateus_desc)

                        ratingFaceLottie!!.setAnimation(icons[0]);
                        ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
                        ratingFaceLottie!!.playAnimation();

            }
        })
        close.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        // Submit reuses the shared fadeInAnimation, replacing whichever tile listener was set on
        // it last.
        submit.setOnClickListener(View.OnClickListener {
            fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Below 1 star the dialog stays open with a hint. From 1 up to but not
                    // including 3, the user is sent to email; at 3 or more, to the store. Example:
                    // 2.5 stars opens email, and 3 opens the store.
                    if (rateBar.rating < 3) {
                        if (rateBar.rating < 1) {
                            Toast.makeText(
                                this@MainActivityDashBoard,
                                getString(R.string.rating_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val emailIntent = Intent(Intent.ACTION_SEND)
                            emailIntent.type = "*/*"
                            emailIntent.putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(resources.getString(R.string.account_email))
                            )
                            emailIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                resources.getString(R.string.app_name) + " FeedBack"
                            )
                            try {
                                startActivity(
                                    createEmailOnlyChooserIntent(
                                        emailIntent, "Send via email"
                                    )
                                )
                            } catch (ex: ActivityNotFoundException) {
                                Toast.makeText(
                                    this@MainActivityDashBoard,
                                    getString(R.string.no_email_client),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            dialog.dismiss()
                        }
                    } else {
                        val appPackageName = packageName // getPackageName() from Context or Activity object
                        // The store app's market link is tried first, and the web page opens only
                        // when no app handles it.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        }
                        dialog.dismiss()
                    }
                }
            })
            submit.startAnimation(fadeInAnimation)
        })
        dialog.show()
    }
    /**
     * Plays the neutral face on a loop once a rating dialog has been built; before that it does
     * nothing.
     */
    private fun setLottie(pos: Int) {
        if (ratingFaceLottie!=null) {
            ratingFaceLottie!!.setAnimation(icons[0]);
            ratingFaceLottie!!.repeatCount = LottieDrawable.INFINITE;
            ratingFaceLottie!!.playAnimation();
        }
    }
    /**
     * Builds a chooser that offers only mail apps. Each app that answers a mailto SENDTO query
     * gets its own copy of source bound to its package. Example: three mail apps give a chooser
     * over the first, with the other two as initial intents. With none, a plain chooser over
     * source is returned, which may list other apps.
     */
    fun createEmailOnlyChooserIntent(source: Intent, chooserTitle: CharSequence?): Intent {
        val intents = Stack<Intent>()
        val i = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", "", null)
        )
        val activities = packageManager.queryIntentActivities(
            i,
            0
        )
        for (ri in activities) {
            // Intent(source) copies the action, type and extras, so each target carries the same
            // recipient and subject.
            val target = Intent(source)
            target.setPackage(ri.activityInfo.packageName)
            intents.add(target)
        }
        if (!intents.isEmpty()) {
            // The first app found becomes the chooser's main target and is removed from the stack,
            // so it is not listed twice.
            val chooserIntent = Intent.createChooser(
                intents.removeAt(0),
                chooserTitle
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray<Parcelable>()
            )
            return chooserIntent
        } else {
            return Intent.createChooser(source, chooserTitle)
        }
    }








    // Drawer
    @SuppressLint("WrongConstant")
    private fun closeDrawer() {
        // Keeps isDrawerOpen in step with closes made through this method.
        isDrawerOpen = false
        drawerLayout.closeDrawer(Gravity.START)
    }

    @SuppressLint("WrongConstant")
    private fun openDrawer() {
        // Called from the menu button inside a try that ignores failures.
        isDrawerOpen = true
        drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Styles a selected item: the first text turns white, the second takes the primary colour, and
     * the background becomes ic_rect_dash_green.
     */
    private fun changeToSelectedUi(
        tvToWhite: TextView,
        tvToBlack: TextView,
        linearLayout: LinearLayout
    ) {
        tvToWhite.setTextColor(Color.WHITE)
        tvToBlack.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        linearLayout.setBackground(this.resources.getDrawable(R.drawable.ic_rect_dash_green))
    }

    /**
     * Turns both texts back to black and the background back to ic_prayer_rect.
     */
    private fun changeToUnselectedUi(
        tvToBlack: TextView,
        tvToBlack2: TextView,
        linearLayout: LinearLayout
    ) {
        tvToBlack.setTextColor(Color.BLACK)
        tvToBlack2.setTextColor(Color.BLACK)
        linearLayout.setBackground(this.resources.getDrawable(R.drawable.ic_prayer_rect))
    }

    /**
     * Reschedules prayer alarms by calling cancelAlarm and then setAlarm on a new
     * PrayAlarmReceiver. init ends with this, so every location update leads to a reschedule.
     */
    private fun updateAlarmStatus() {
        val prayAlarmReceiver = PrayAlarmReceiver()
        prayAlarmReceiver.cancelAlarm(this)
        prayAlarmReceiver.setAlarm(this)
    }

    /**
     * Refreshes the prayer header from the coordinates in settings. It builds the alarm rows for
     * the adapter, names the current period with getPrayerName to pick the next prayer time and
     * the header theme, then names the next event with getPrayerNameSunsetRise to show its label
     * and countdown. Finally it reschedules the alarms.
     */
    private fun init() {

        // Used only for the fallback countdown from difftimeprayer. Below Oreo it is a single
        // space.
        val currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")).toString() } else {" "}
        val timings: LinkedHashMap<String, String> = PrayTime.getPrayerTimes(this, settings.latitude, settings.longitude)

        val prayers = ArrayList<Prayer>()
        // Keys come from Constants.KEYS by position, so KEYS must have at least as many entries as
        // timings. Sunset is left out of the alarm rows.
        for (i in 0 until timings.size) {
            val key = Constants.KEYS[i]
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
        mAdapter = PrayerAdapterForMain(prayers, this, nowprayername)
        Log.e("TAGMainAct", "init: nowplay: $nowplay")
        Log.e("TAGMainAct", "init: getPrayerName: ${getPrayerName(timings)}")
        Log.e("TAGMainAct", "init: nowprayername: $nowprayername")
        ivtopbarMasjidvector.setBackgroundResource(R.drawable.status_bar_mosque_svg)

        // Every run starts from dark text and icons. Only the asr, maghrib and sunset branches
        // switch to white, so an init during a daytime period resets an earlier white header.
        changetextcolorblack()
        try {
            tvNextprayer.setText(R.string.next_prayer_is)
        }
        catch (e :Exception){}

        val nextPrayerTime: String?
        // Names are compared by identity, as returned by getPrayerName
        if (getPrayerName(timings) === "fajr"){

            // getPrayerName returns "fajr" once the last prayer of the day has passed, so the next
            // prayer shown is the fajr time from today's table.
            nextPrayerTime = timings["fajr"]
            Log.e("TAGMainAct", "init: getPrayerName: fajr: fajr: $nextPrayerTime")

            tvatnexttime.setText(nextPrayerTime)

            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.bgtobarcolorfajr
            )
            clLocation.setBackgroundResource(R.drawable.bggradientlocationfajar)
            ivtopviewbg.setImageResource(R.drawable.maintoolbarfajar)
        }
        else if (getPrayerName(timings) === "sunrise"){

            // The "sunrise" period runs from fajr to dhuhr, so dhuhr is the next prayer shown.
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
            // During the dhuhr period, asr is shown as next and the header takes the asr theme.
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
            // From the asr period onward the header turns dark, so texts, icons and the mosque
            // vector switch to their light versions.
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
            // Sunset is handled exactly like maghrib: isha is next and the isha theme is used.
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
            // Anything else, including "isha", which getPrayerName returns before fajr, shows fajr
            // as next with the fajr theme.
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
        Log.e("TAGMainAct", "init: nowTime: $currentTime")
        Log.e("TAGMainAct", "init: nextPrayerTime: $nextPrayerTime")
        // Fallback countdown text, used only when calendar1 ends up null.
        var calculateRemainingTimeFragment: String? = difftimeprayer(nextPrayerTime,currentTime,nowprayername)
        Log.e("TAGMainAct", "init: calculateRemainingTimeFragment: $calculateRemainingTimeFragment")
        try {
        var prayerName: String = "" // Default value as an empty string
        var calendar: Calendar? = createEmptyCalendar()
        var calendar1: Calendar? = createEmptyCalendar()
        var tt: Long = 0L
        var ct: Long = 0L
        var rt: Long = 0L
            // Second pass, which names the next event. Each branch sets prayerName to the label
            // shown and calendar1 to that event's time.
            if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "fajr"){
            Log.e("PrayerTimeAct", "init: FAJR")
            prayerName = "fajr"
            // Fajr here comes from a second table fetched with getPrayerTimesDate and the extra
            // argument 1, while isha comes from the current table.
            val todayPrayerTimes: LinkedHashMap<String, String> =
                PrayTime.getPrayerTimesDate(this@MainActivityDashBoard, settings.latitude, settings.longitude,1)
                var ishaTime = timings["isha"]
                var fajrTime = todayPrayerTimes["fajr"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendarFajarNow(fajrTime,ishaTime)
                        calendar1 = convertTimeStringToCalendarFajarNext(fajrTime,ishaTime)

                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendarFajarNow(fajrTime,ishaTime)
                        calendar1 = convertTimeStringToCalendarFajarNext(fajrTime,ishaTime)

                    }

                }
                catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "sunrise"){

                // Sunrise is not a prayer, so the heading switches to the "next is" wording.
                tvNextprayer.setText(R.string.next_is)
            Log.e("PrayerTimeAct", "init: SUNRISE")
                prayerName = "sunrise"
                var sunriseTime = timings["sunrise"]
                var fajrTime = timings["fajr"]
            try {
                if (calendar != null && calendar1 != null){
                    convertTimeStringToCalendar(fajrTime,0)
                    calendar1 = convertTimeStringToCalendar(sunriseTime,0)
                }
                else{
                    calendar = createEmptyCalendar()
                    calendar1 = createEmptyCalendar()
                    convertTimeStringToCalendar(fajrTime,0)
                    calendar1 = convertTimeStringToCalendar(sunriseTime,0)
                }

            }
            catch (e: java.lang.Exception){}
            }
            else if (getPrayerNameSunsetRise(timings, this@MainActivityDashBoard) === "dhuzur"){
                Log.e("PrayerTimeAct", "init: DHUHR")
                prayerName = "dhuzur"
                var dhuhurTime = timings["dhuzur"]
                var sunriseTime = timings["sunrise"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(sunriseTime,0)
                        calendar1 = convertTimeStringToCalendar(dhuhurTime,0)
                    }
                    else{
                        calendar = createEmptyCalendar()
                        calendar1 = createEmptyCalendar()
                        convertTimeStringToCalendar(sunriseTime,0)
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
                // Sunset is labelled as maghrib and counts down to the maghrib time.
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
                // Any other name falls back to fajr, converted with the second argument 1 instead
                // of 0.
                prayerName = "fajr"
                var fajrTime = timings["fajr"]
                var ishaTime = timings["isha"]
                try {
                    if (calendar != null && calendar1 != null){
                        convertTimeStringToCalendar(ishaTime,0)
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
            // Remaining time is calendar1 minus now. Example: asr at 16:00 and now 14:20 give
            // 6,000,000 ms, shown as "01 Hour 40 Minutes" with the label "Asr". A time that has
            // already passed shows "00:00".
            if (calendar1 != null) {
                try {
                    tt = calendar1?.timeInMillis!!

                    ct = System.currentTimeMillis()
                    Log.e(" MainActivityDashBoard ", " init : line(2253) :tt $tt")
                    Log.e(" MainActivityDashBoard ", " init : line(2253) :ct $ct")
                    if (tt != null && ct != null) {

                // Difference between tt and ct
                rt = tt - ct
                try {
                    Log.e(" MainActivityDashBoard ", " init : line(2255) rt: $rt")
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
                        // prayerName is always assigned a literal in this method, so the identity
                        // test matches it. Dhuhr shows R.string.dhuhr instead of the capitalised
                        // key.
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
                    // Without a target calendar the label is left unchanged and the difftimeprayer
                    // text is shown.
                    tvRemainingtime.setText(calculateRemainingTimeFragment)
            }

            }
        catch (e: java.lang.Exception){}
        // Runs even when the countdown block threw, because that block's exceptions are caught
        // above it.
        updateAlarmStatus()

    }

    /**
     * The manager created here is replaced inside checkUpdate.
     */
    private fun inappupdate() {

        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
    }

    /**
     * Copied from each location update; both hold 0.0 until the first one arrives.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    private val TAG = "MainActivityDashBoard "


    /**
     * Starts a flexible in-app update when Play reports one that is available, at least one day
     * stale and allowed as flexible. The install listener is registered before the flow starts, so
     * the DOWNLOADED state brings up the restart snackbar.
     */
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
            // A null staleness becomes -1 and fails the check, so an update with no staleness data
            // is skipped.
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && ((appUpdateInfo.clientVersionStalenessDays()?.toInt()
                    ?: -1) >= 1) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
            ) {
                Log.e(" MainActivityDashBoard ", " checkUpdate : line(3096) : ")
                appUpdateManager.registerListener(listener)
                try {
                    Log.e(" MainActivityDashBoard ", " checkUpdate : line(3099) : ")
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 3022)
                } catch (e3: IntentSender.SendIntentException) {
                    // A SendIntentException is rethrown unchecked from the success callback rather
                    // than swallowed.
                    throw RuntimeException(e3)
                }
            }
        }
    }

    /**
     * Indefinite snackbar anchored on tvatnexttime's view tree. RESTART calls completeUpdate to
     * install the downloaded update. Any failure, such as a missing anchor view, is ignored.
     */
    private fun popupSnackbarForCompleteUpdate() {
        try {
            val snackbar = Snackbar.make(findViewById(R.id.tvatnexttime), R.string.update_completed, Snackbar.LENGTH_INDEFINITE)
            snackbar.setAction("RESTART") {
                appUpdateManager.completeUpdate()
            }
            snackbar.show()
        } catch (e: Exception) {
        }
    }

    /**
     * A Calendar set to the current time in the default zone and locale.
     */
    private fun createEmptyCalendar(): Calendar {
        return Calendar.getInstance()
    }

    /**
     * Hours are not wrapped at 24: 6,300,000 ms gives "01 Hour 45 Minutes" and 90,000,000 ms gives
     * "25 Hour 00 Minutes". "00" is returned only if formatting throws.
     */
    private fun formatMillis(timeMillis: Long): String {
        return try {
            var hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
            var minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) % 60
            String.format("%02d Hour %02d Minutes", hours, minutes)
        } catch (e: Exception) {
            "00"
        }
    }


    /**
     * SRC_IN tints keep each icon's shape and replace its colour.
     */
    private fun changetextcolorwhite() {
        text_current_loc.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvNextprayer.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvNextprayertime.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvRemaining.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvRemainingtime.setTextColor(ContextCompat.getColor(this, R.color.white))
        ivnav.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        menuBtn.setColorFilter(
            ContextCompat.getColor(this, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Sets the same views as changetextcolorwhite to black; init calls this first on every run.
     */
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

    /**
     * Names the current period from today's times, skipping sunrise and sunset. The first prayer
     * later than now decides, and the name returned is the period before it. Example with fajr
     * 05:00, dhuzur 12:30, asr 16:00, maghrib 18:45, isha 20:15: at 14:00 asr is the first ahead,
     * giving "dhuzur"; at 04:00 fajr gives "isha"; at 21:00 nothing is ahead and the second loop
     * returns "fajr".
     */
    private fun getPrayerName(prayers: LinkedHashMap<String, String>
    ): String {
        var prayerTimes = prayers
        var prayersList = ArrayList(prayerTimes.keys)

        var currentTime = Calendar.getInstance(TimeZone.getDefault())
        currentTime.timeInMillis = System.currentTimeMillis()
        // The same Calendar is reused and changed for each key, so its date stays today and only
        // the hour and minute change.
        var prayerTime = Calendar.getInstance(TimeZone.getDefault())
        prayerTime.setTimeInMillis(System.currentTimeMillis())

        var ret = ""

        var sw = false
        for (s in prayersList) {
            if (s != "sunrise" && s != "sunset") {
                prayerTime =
                    getCalendarFromPrayerTime(prayerTime, prayerTimes.get(s) ?: continue)
                if (prayerTime.after(currentTime)) {
                    // Keys are compared by identity with string literals. This matches only when
                    // the map's keys are those same interned literals.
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

        // No prayer is still ahead today, which happens after the last one. The first listed time
        // that has already passed is returned.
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

    /**
     * Same period logic as getPrayerName, written with when; for the same map it returns the same
     * name.
     */
    private fun getPrayerNameNew(prayerTimes: LinkedHashMap<String, String>): String {

        var ret = "";
        val prayersList = ArrayList(prayerTimes.keys)

        val currentTime = Calendar.getInstance(TimeZone.getDefault());
        currentTime.timeInMillis = System.currentTimeMillis();

        var cal = Calendar.getInstance(TimeZone.getDefault());
        cal.timeInMillis = System.currentTimeMillis();


        var sw = false;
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
     * Sets the hour and minute on cal from a time string and zeroes the seconds. On a 12-hour
     * device, "05:12 PM" is first rewritten as "17:12"; if that parse fails, as with a 24-hour
     * string, the text is used unchanged. A part that is not a number becomes 0: "05:12 PM" on a
     * 24-hour device gives minute 0, because "12 PM" is not an integer.
     */
    private fun getCalendarFromPrayerTime(cal: Calendar, prayerTime: String): Calendar {
        var temp = prayerTime;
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

        cal[Calendar.SECOND] = 0;
        cal[Calendar.MILLISECOND] = 0;

        return cal;
    }

    /**
     * Forwards a row's setting change to the current mAdapter.
     */
    override fun onChanged(position: Int, setting: Int) {
        mAdapter.changeSetting(position, setting)
    }


    // update location using geocoder
    override fun onLocationChanged(location: Location) {
        // Coordinates are saved before init, so the header and alarms use the new place. The name
        // lookup runs afterwards on the io scheduler.
        settings.setLatitude(location.latitude)
        settings.setLongitude(location.longitude)
        init()

        latitude = location.latitude;
        longitude = location.longitude;
        setLocationName(location.latitude, location.longitude);
    }

    /**
     * Geocodes off the main thread and sets the header text on the main thread. Errors are only
     * printed, which leaves the previous name in place.
     */
    private fun setLocationName(latitude: Double, longitude: Double) {
        try {
            Log.e(TAG, " setLocationName : line(2742) : " + Thread.currentThread())
            Log.e(TAG, " setLocationName : line(2743) : " + Thread.currentThread().name)
            getGeocodedLocation(this, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::updateLocation
                ) { throwable -> throwable.printStackTrace() }
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the resolved place name on the main thread.
     */
    private fun updateLocation(locationName: String) {
        Log.e(TAG, " updateLocation : line(2799) : " + Thread.currentThread())
        Log.e(TAG, " updateLocation : line(2799) : " + Thread.currentThread().name)
        text_current_loc.setText(locationName)
    }

    /**
     * On a location error this only records an existing fine-location grant, or requests both
     * location permissions under code 999, which onRequestPermissionsResult does not act on.
     */
    override fun onLocationError(msg: String?) {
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


    /**
     * Premium state is read again on every resume, so a purchase made on another screen hides the
     * buy buttons. Location is then requested again and the strips are rebuilt through
     * checkifDBCopied.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAGMainDashMain", "onResume:  refreshNativeAd: " + refreshNativeAd)
        try {
            ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
            if (ConstantsStaticJava.ispremiumplan) {
                Log.e(" MainActivityDashBoard ", " onResume : line(3787) : ")
                findViewById<View>(R.id.ivPurchaseBtn).visibility = View.GONE
                findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.GONE
                tvPremiumPlan.setText(R.string.premium_user)
                tvPremiumPlanDesc.setText(R.string.premium_plan_active)

            } else {
                Log.e(TAG, " onResume : line(3795) : refreshNativeAd: " + refreshNativeAd)
                findViewById<View>(R.id.ivPurchaseBtn).visibility = View.VISIBLE
                findViewById<View>(R.id.tvBuyPlanBtn).visibility = View.VISIBLE
                tvPremiumPlan.setText(R.string.remove_ads)
                tvPremiumPlanDesc.setText(R.string.purchase_desc_drawer)
            }

        } catch (e: Exception) { }
        try {
            mLocationProvider.requestLocation()
        } catch (e: Exception) { }
        try {
            ConstantsStaticJava.ispremiumplan = PrefHelperJava.getBoolFromPref(this)
        } catch (e: Exception) { }
        try {
            checkifDBCopied()
        } catch (e: Exception) { }
    }

    /**
     * The tafseer receiver is removed on pause. Nothing registers it again on resume, so progress
     * updates come back only after downloadTafseerService registers it for a new download.
     */
    override fun onPause() {
        super.onPause()

        if (isTafseerDownloadReceiverRegistered) LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(downloadTafseerBroadcast)
        isTafseerDownloadReceiverRegistered = false
    }

    /**
     * Stopping DownloadTafseerService here means a tafseer download does not outlive the
     * dashboard. The asset pack listener is removed only if a manager was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, DownloadTafseerService::class.java))
        if (assetPackManager != null) {
            assetPackManager!!.unregisterListener(assetPackStateUpdateListener)
        }
    }

     /**
      * Assigned on the io thread inside initReciterList, before filtering.
      */
     private lateinit var readersList : List<Reader>

     /**
      * Guards registerReceiver so the tafseer receiver is added only once until onPause removes
      * it.
      */
     private var isTafseerDownloadReceiverRegistered = false

     //Calculating Time difference

     private fun difftime(TimeFrom: String, TimeTo: String):String {
          // Gives TimeFrom minus TimeTo for two "hh:mm a" times on the same day, as hours and
          // minutes. Example: from "05:30 PM" to "03:10 PM" is 8,400,000 ms, giving "2 hrs 20
          // mins". An unparseable time gives "0 hrs 0 mins".
          var simpleDateFormat = SimpleDateFormat("hh:mm a");
          var date2: Date
          var date1: Date
          var diff: Long
          var minutes: Long = 0
          var hours: Int=0
          var days: Long
          try {
               date2 = simpleDateFormat.parse(TimeTo)
               date1 = simpleDateFormat.parse(TimeFrom)
               diff = date1.time - date2.time
               days = diff / (24 * 60 * 60 * 1000)
               // keep only the part of the difference below one day
               diff -= days.toString().toInt() * (24 * 60 * 60 * 1000)
               hours = (diff / (60 * 60 * 1000)).toString().toInt()
               minutes = diff / (60 * 1000) % 60

          }
          catch (e: ParseException) {
               hours=0
               e.printStackTrace()

          }
          // Only the hours lose their sign here; the minutes keep the sign of the remainder.
          if (hours<0){
               hours=-hours
          }
          var x="$hours hrs $minutes mins"
          Log.i("======= Hours", " :: \$hours");
          return x
     }

     // check the internet connectivity
     private fun isConnectedToInternet(context: Context?): Boolean {

          // A null context, no active network or any exception gives false; otherwise the active
          // network's isConnected decides.
          var result = false
          try {
               if( context != null) {
                    val connectivityManager =
                         context.getSystemService(
                              Context.CONNECTIVITY_SERVICE
                         ) as ConnectivityManager

                    val info = connectivityManager.activeNetworkInfo
                    if( info != null ) {
                         result = info.isConnected
                    }
               }
          }
          catch (e: java.lang.Exception){

          }


          return result
     }

     // for enabling the location setting always on
     protected  fun enableLocationSettings() {
          // The request exists only to check settings; its 500 ms interval and high accuracy tell
          // Play services what is needed. Success does nothing. A resolvable failure opens the
          // system dialog under code 999, and any other failure is ignored.
          val locationRequest = LocationRequest.create().setInterval(500).setFastestInterval(500).setPriority(
               LocationRequest.PRIORITY_HIGH_ACCURACY)
          val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
          val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())

          result.addOnSuccessListener(this, OnSuccessListener<LocationSettingsResponse?> {

          })
          result.addOnFailureListener(this, OnFailureListener { e ->
               if (e is ResolvableApiException) {
                    try {
                         e.startResolutionForResult(this, 999)
                    }
                    catch (sendEx : IntentSender.SendIntentException) {

                    }
               }
          })
     }

     //******************************** RecitersList *********************************************
     private fun initReciterList() {


          // Makes a new adapter and horizontal layout on each call. The adapter is attached only
          // after the data arrives, so an error leaves the strip without one.
          reciterAdapter = ReciterSelectMainAdapter(this)
          reciterRcv = findViewById(R.id.reciterRcv)

          val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
          reciterRcv.layoutManager = linearLayoutManager
          reciterRcv.visibility=View.VISIBLE

          try {


               // The database read, the filtering and the drawable loading all run in fromCallable
               // on the io scheduler, and the pair is delivered on the main thread.
               Observable.fromCallable {
                    readersList = DatabaseAccess().getAllReaders()!!

                    // Keeps readers whose audioType is 0, in database order. blockingGet collects
                    // them synchronously inside the callable, which already runs in the
                    // background.
                    val sortedReadersList = Observable.fromIterable(readersList)
                         .filter { reader: Reader ->
                              reader.audioType == 0 && (Locale.getDefault().displayLanguage.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629") || !Locale.getDefault().displayLanguage.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629"))
                         }
                         .toList()
                         .blockingGet()

                    // Eighteen drawables in a fixed order, including repeats, passed unchanged to
                    // setReciterDatainAdapter together with the readers.
                    val readerImagesList = Observable.fromArray(
                         resources.getDrawable(R.drawable.qari_1_abdbasit),
                         resources.getDrawable(R.drawable.qari_1_abdbasit),
                         resources.getDrawable(R.drawable.qari_2_abdsudais),
                         resources.getDrawable(R.drawable.qari_5_basfar),
                         resources.getDrawable(R.drawable.qari_6_shatri),
                         resources.getDrawable(R.drawable.qari_7_alirahman),
                         resources.getDrawable(R.drawable.qari_8_rifai),
                         resources.getDrawable(R.drawable.qari_9_unknown),
                         resources.getDrawable(R.drawable.qari_10_muaiqly),
                         resources.getDrawable(R.drawable.qari_11_khaleel),
                         resources.getDrawable(R.drawable.qari_3_rashidalfasy),
                         resources.getDrawable(R.drawable.qari_9_unknown),
                         resources.getDrawable(R.drawable.qari_12_jibreel),
                         resources.getDrawable(R.drawable.qari_9_unknown),
                         resources.getDrawable(R.drawable.qari_13_minshawi),
                         resources.getDrawable(R.drawable.qari_15_sadghamdi),
                         resources.getDrawable(R.drawable.qari_14_shuraym),
                         resources.getDrawable(R.drawable.qari_16_yassir)
                    ).toList().blockingGet()

                    Pair.create(sortedReadersList, readerImagesList)
               }.subscribeOn(Schedulers.io()) // Perform background tasks on an I/O thread
                    .observeOn(AndroidSchedulers.mainThread()) // Observe the result on the main thread
                    .subscribe(
                         { pair ->
                              val sortedReadersList = pair.first
                              val readerImagesList = pair.second
                              Log.e("TAGMainDashMain", "initReciterList:Rx: readersList: ${sortedReadersList.size}")
                              Log.e("TAGMainDashMain", "initReciterList:Rx: readersNames: ${readerImagesList.size}")
                              reciterRcv.adapter=reciterAdapter
                              reciterAdapter.setReciterDatainAdapter(sortedReadersList, readerImagesList)

                         },
                         { error ->
                              Log.e(" MainActivityDashBoard ", " initReciterList Rx : line(3432) : ")
                              Log.e("TAGMainDashMain", "An error occurred: ${error.message}")
                              // Shows the try-again toast; the strip keeps no adapter.
                              runOnUiThread{
                                   Toast.makeText(this@MainActivityDashBoard, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                              }
                         }
                    )
          } catch (e: Exception) {

          }
     }

     /**
      * Entry for a tapped reciter. It posts an event and opens the reader with that reciter
      * preselected, or opens the download screen when the pack is missing.
      */
     fun reciterRcvClickListener(readerName: String, readerID: Int, reader: Reader){
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: reader: ${reader}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerID: ${reader.readerID}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerName: ${reader.readerName}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerNameEnglish: ${reader.readerNameEnglish}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: downloadUrl: ${reader.downloadUrl}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: audioType: ${reader.audioType}")


          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: reciter: $readerName")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerID: $readerID")

          FirebaseEvents().postEvents(this,"RECITERS_BTN_CLICK_MAIN")
            validateFilesAndDownloadForRecitersTafaseerWithPageNumber(readerName,readerID)
     }

     //******************************* TafseerList ************************************************
     private fun initTafseerTranslationList() {
          // Sets up the adapter and layout here. TafaseerListsInitialSetup's onPostExecute
          // attaches and fills the adapter only when a pack is installed.
          translationAdapter = TranslationSelectMainAdapter(this)
          translationRcv = findViewById(R.id.translationRcv)

          val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
          translationRcv.layoutManager = linearLayoutManager

          // Runs on the thread-pool executor, so the pack check does not wait behind AsyncTasks on
          // the default serial executor.
          TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
     }




      /**
       * True when Play reports a location for the named pack. It is called from
       * TafaseerListsInitialSetup's background thread, so the manager may be created there, and
       * any exception counts as not installed.
       */
      private fun getAssetsPath(onDemandAssetPack: String): Boolean {
          try {
               if (assetPackManager == null) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                    assetPackManager = AssetPackManagerFactory.getInstance(this)
               }

               return getAbsoluteAssetPath(onDemandAssetPack,"") != null
          }catch(e: Exception){
               return false
          }
     }

    /**
     * Sets the tapped book as the default tafseer, then opens the reading screen with PageNumber
     * 603 and FROM_MAIN. Unlike the other Quran entries, it does not check the "downloaded" flag.
     */
    fun translationRcvClickListener(translationBook: TranslationBookNew){
        FirebaseEvents().postEvents(this,"TAFSEER_TRANSLATION_BTN_CLICK_MAIN")
        AppPreference.setDefaultTafseer(translationBook.bookID)

        AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this,true, object :
             LoadListener {
             override fun onAdLoaded() {
                  startActivity(Intent(this@MainActivityDashBoard, TranslationReadSecondActivity::class.java)
                       .putExtra("PageNumber",603)
                       .putExtra("FROM_MAIN",true))
             }

             override fun onAdFailed() {
                  startActivity(Intent(this@MainActivityDashBoard, TranslationReadSecondActivity::class.java)
                       .putExtra("PageNumber",603)
                       .putExtra("FROM_MAIN",true))
             }
        })
    }

     /**
      * Toggles a tafseer book. A downloaded book is offered for deletion. Otherwise a download
      * starts unless the service is already running, and with no internet an alert is shown.
      */
     fun downloadTafseerService(translationBook: TranslationBook){
          // Tafseer files live under filesDir, the app_folder_path resource and "/tafaseer"; the
          // deletion below looks for "tafseer<id>.sqlite" there.
          val path = File(QuranApplication.appContext.filesDir.toString() + getString(R.string.app_folder_path) + "/tafaseer")

          if (translationBook.isDownloaded){
               val dialogBuilder= AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
               dialogBuilder.setCancelable(false)
               dialogBuilder.setTitle(getString(R.string.Remove))
               dialogBuilder.setMessage(getString(R.string.removeTranslationAlert))

               dialogBuilder.setNegativeButton(getString(R.string.removeTranslationAlertNegative),
                    DialogInterface.OnClickListener { dialog, id ->
                         dialog.cancel()
                    })
               dialogBuilder.setPositiveButton(getString(R.string.removeTranslationAlertPositive),
                    DialogInterface.OnClickListener { dialog, id ->
                         if(File(path.absolutePath + "/tafseer" + translationBook.bookID + ".sqlite").delete())
                              // Example: book 7 deletes tafseer7.sqlite. The toast shows only if
                              // the delete succeeded, but the lists are rebuilt either way.
                              Toast.makeText(this, getString(R.string.translation_deleted), Toast.LENGTH_SHORT).show()

                         TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                    })
               dialogBuilder.show()
          }else{
               // A running download takes precedence, and the tap does nothing until it ends.
               if (DeviceStatus.isMyServiceRunning(this , DownloadTafseerService::class.java)){

               }else {
                    if (DeviceStatus.checkInternetStatus(this) > 0) {

                         // The receiver is registered before the service starts, so the first
                         // progress broadcast is not missed.
                         if (!isTafseerDownloadReceiverRegistered) {
                              val filter = IntentFilter("DownloadStatusReciver")
                              LocalBroadcastManager.getInstance(this).registerReceiver(downloadTafseerBroadcast, filter)
                              isTafseerDownloadReceiverRegistered = true
                         }

                         if (!path.exists()) {
                              path.mkdirs()
                         }

                         // downloading is set on the caller's book object. Type 1 and the id are
                         // stored for the service, and type 1 also travels in the intent, which is
                         // the type the receiver accepts.
                         translationBook.downloading = true
                         AppPreference.setDownloadType(1)
                         AppPreference.setDownloadID(translationBook.bookID)
                         val iService = Intent(this, DownloadTafseerService::class.java)
                         iService.putExtra("download_location", QuranApplication.appContext.filesDir.toString() + getString(R.string.app_folder_path))
                         // The URL is the tafseer base from AppPreference plus "tafseer<id>.zip",
                         // so book 7 downloads "tafseer7.zip".
                         iService.putExtra("download_url", AppPreference.getTafseerBaseUrl() + "tafseer" + translationBook.bookID + ".zip")
                         iService.putExtra("download_type", 1)
                         startService(iService)

                         // The dialog binds downloadProgress and downloadInfo, which the receiver
                         // needs before it updates anything.
                         showDownloadPop()
                    } else {
                         val dialogBuilder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                         dialogBuilder.setCancelable(false)
                         dialogBuilder.setTitle(resources.getString(R.string.Alert))
                         dialogBuilder.setMessage(resources.getString(R.string.no_internet_alert))
                         dialogBuilder.setPositiveButton(resources.getString(R.string.ok)
                         ) { dialog, id -> dialog.cancel() }
                         dialogBuilder.show()
                    }
               }
          }
     }


     //Download pop
     private fun showDownloadPop() {
          // The dialog cannot be cancelled, so only the cancel button or a receiver status closes
          // it.
          Log.e("TAGMainDashMain", "showDownloadPop:")
          progress = Dialog(this)
          progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
          progress.setContentView(R.layout.download_popup)
          progress.setCancelable(false)

          downloadProgress = progress.findViewById(R.id.pb_download)
          downloadInfo = progress.findViewById(R.id.tv_download_info)
          val cancelDownload = progress.findViewById<Button>(R.id.b_cancel_download)
          // Cancel rebuilds the lists with execute(), on the default serial executor unlike the
          // other rebuilds, then closes the dialog and stops the service.
          cancelDownload.setOnClickListener {
               TafaseerListsInitialSetup().execute()
               progress.cancel()
               stopService(Intent(this, DownloadTafseerService::class.java))
          }
          progress.show()
     }

//     -------------------- Reciter Download List ---------------------------------

     fun validateFilesAndDownloadForRecitersTafaseer() {
          // Reciter tile flow. With "downloaded" set, it opens the page reader with PageNumber
          // 603; otherwise it takes the same download path as validateFilesAndDownload. No
          // analytics event is posted here.
          try{
               Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
               var isDownloaded = getValueBoolean(this, "downloaded")
               if (isDownloaded){
                    AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this,true, object : LoadListener {
                         override fun onAdLoaded() {
                              startActivity(Intent(this@MainActivityDashBoard, QuranPageReadActivity::class.java)
                                   .putExtra("PageNumber",603))
                         }

                         override fun onAdFailed() {
                              startActivity(Intent(this@MainActivityDashBoard, QuranPageReadActivity::class.java)
                                   .putExtra("PageNumber",603))
                         }
                    })
               }else{
                    Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1434) : ")
                    if (isInternetConnected(this)){
                         Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                         if (assetPackManager == null) {
                              Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                              assetPackManager = AssetPackManagerFactory.getInstance(this)
                         }

                         registerListener()
                         AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this,true, object : LoadListener {
                              override fun onAdLoaded() {
                                   val intent = Intent(this@MainActivityDashBoard, QuranDataActivity::class.java)

                                   startActivity(intent)
                              }

                              override fun onAdFailed() {
                                   val intent = Intent(this@MainActivityDashBoard, QuranDataActivity::class.java)

                                   startActivity(intent)
                              }
                         })

                    }else{
                         Toast.makeText(this@MainActivityDashBoard, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show()
                    }
               }
          }catch (e: Exception){

          }
     }

     fun validateFilesAndDownloadForTranslation() {
          // Translation tile flow. It opens TranslationsActivity when "downloaded" is set, and
          // otherwise takes the same download path.
          try{
               Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
               var isDownloaded = getValueBoolean(this, "downloaded")
               if (isDownloaded){
                    AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this,true, object : LoadListener {
                         override fun onAdLoaded() {
                              startActivity(Intent(this@MainActivityDashBoard, TranslationsActivity::class.java))
                         }

                         override fun onAdFailed() {
                              startActivity(Intent(this@MainActivityDashBoard, TranslationsActivity::class.java))
                         }
                    })
               }else{
                    Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1434) : ")
                    if (isInternetConnected(this)){
                         Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                         if (assetPackManager == null) {
                              Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                              assetPackManager = AssetPackManagerFactory.getInstance(this)
                         }

                         registerListener()
                         AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this,true, object : LoadListener {
                              override fun onAdLoaded() {
                                   val intent = Intent(this@MainActivityDashBoard, QuranDataActivity::class.java)
                                   startActivity(intent)
                              }

                              override fun onAdFailed() {
                                   val intent = Intent(this@MainActivityDashBoard, QuranDataActivity::class.java)

                                   startActivity(intent)
                              }
                         })

                    }else{
                         Toast.makeText(this@MainActivityDashBoard, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show()
                    }
               }
          }catch (e: Exception){

          }
     }

    /**
     * Book lists rebuilt by the two AsyncTasks on background threads and read in their
     * onPostExecute. Each run replaces them with new lists.
     */
    private lateinit var listToDownloadAll: MutableList<TranslationBook>
    private lateinit var listAlreadyDownloadedAll: MutableList<TranslationBook>
    private lateinit var listToDownloadTafseer: MutableList<TranslationBook>
    private lateinit var listAlreadyDownloadedTafseer: MutableList<TranslationBook>
    private lateinit var listTafseerBoth: MutableList<TranslationBook>
    private lateinit var listToDownloadTranslations: MutableList<TranslationBookNew>
    private lateinit var listAlreadyDownloadedTranslations: MutableList<TranslationBookNew>
    private lateinit var listTranslationsBoth: MutableList<TranslationBookNew>
    /**
     * Translations whose language pack is installed. Whether it is empty decides if the strip or
     * the download tile shows.
     */
    private lateinit var listTranslationsDownTransl: MutableList<TranslationBookNew>
    /**
     * Marker file name that MoveAssetsAsync.onPostExecute looks for to decide whether the moved
     * page set counts as complete.
     */
    private var filename = "page009.png"
    /**
     * Bound in onCreate, although declared here. The receiver and TafaseerListsInitialSetup switch
     * these views' visibility.
     */
    lateinit var ClTranslationClickDownload: ConstraintLayout
    lateinit var clViewMoreTranslations: ConstraintLayout
    lateinit var tvSeealltranslation: TextView
      /**
       * Reciter strip entry. With "downloaded" set, it opens the reader with PageNumber 603, the
       * chosen reciter in READER_NAME_TEMP and READER_ID_TEMP, and SELECT_READER true. Otherwise
       * it starts the pack download and opens QuranDataActivity without the reciter extras.
       */
      fun validateFilesAndDownloadForRecitersTafaseerWithPageNumber(
        readerName:String,
        readerID:Int,
    ) {
        try {
            Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
            if (getValueBoolean(
                    this@MainActivityDashBoard,
                    "downloaded"
                )
            ) {

                AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard, true,
                    object : LoadListener {
                        override fun onAdLoaded() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard, QuranPageReadActivity::class.java
                                )
                                    .putExtra("PageNumber", 603)
                                    .putExtra("READER_NAME_TEMP", readerName)
                                    .putExtra("READER_ID_TEMP", readerID)
                                    .putExtra("SELECT_READER", true)

                            )

                        }

                        override fun onAdFailed() {
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard, QuranPageReadActivity::class.java
                                )
                                    .putExtra("PageNumber", 603)
                                    .putExtra("READER_NAME_TEMP", readerName)
                                    .putExtra("READER_ID_TEMP", readerID)
                                    .putExtra("SELECT_READER", true)

                            )

                        }

                    })
            } else {
                Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1434) : ")

                if (isInternetConnected(this@MainActivityDashBoard)) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                    if (assetPackManager == null) {
                        Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                        assetPackManager = AssetPackManagerFactory.getInstance(this)
                    }
                    registerListener()

                        AdsManager.getInstance()
                            .loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard, true,
                                object : LoadListener {
                                    override fun onAdLoaded() {
                                        var intent =
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QuranDataActivity::class.java
                                            )

                                            startActivity(intent)

                                    }

                                    override fun onAdFailed() {
                                        var intent =
                                            Intent(
                                                this@MainActivityDashBoard,
                                                QuranDataActivity::class.java
                                            )

                                        startActivity(intent)

                                    }

                                })

                } else {
                    Toast.makeText(
                        this@MainActivityDashBoard,
                        getString(R.string.connect_to_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } // else ends


        } catch (e: Exception) {

        }
    }
    /**
     * Empty; the drawer items are wired in onCreate instead.
     */
    private fun initDrawerclicklistener() {

    }
     /**
      * Does nothing when GPS is disabled; onCreate already asks to enable location settings when
      * they are off.
      */
     override fun onGpsDisabled() {

    }
    /**
     * Background move used from Android 12 on. doInBackground moves the pack files into
     * quranpages, and onPostExecute records the state on the main thread.
     */
    private inner class MoveAssetsAsync (private val assetPath: String) : AsyncTask<Void, Void,File?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            runOnUiThread {
            }
        }
        /**
         * Same steps as moveAssets, returning quranPagesDir on success and null when the directory
         * cannot be made or a move throws.
         */
        override fun doInBackground(vararg params: Void?): File? {
            val sourceDir = File(assetPath)
            var baseDir: File? = null
            Log.e(" MainActivityDashBoard", " moveAssets: 2135 ")

            val alQuranDataDir =
                File(QuranApplication.appContext.filesDir, "al_quran_data")
            val quranPagesDir = File(alQuranDataDir, "quranpages/")

            if (!quranPagesDir.exists() && !quranPagesDir.mkdirs()) {
                Log.e(
                    "MainActivityDashBoard",
                    " moveAssets:  2128  Failed to create destination directory:" + quranPagesDir.path
                )
                return null
            }

            try {
                moveDirectory(sourceDir, quranPagesDir)
                baseDir = quranPagesDir
            } catch (e: IOException) {
                Log.e("MainActivityDashBoard", "Error moving files", e)
                return null
            }

            return baseDir
        }

        /**
         * The toast, "down_moved", "finalpath" and "downloaded" are written whatever
         * doInBackground returned, including null. finalpath holds the pack's own assets path, not
         * quranPagesDir.
         */
        override fun onPostExecute(result: File?) {
            super.onPostExecute(result)
            runOnUiThread {
                Toast.makeText(this@MainActivityDashBoard,getString(R.string.update_downloaded_reload_to_install),Toast.LENGTH_SHORT).show()
            }
            spDownloadAssets(this@MainActivityDashBoard, "down_moved", true)
            spDownloadAssetPath(
                this@MainActivityDashBoard,
                "finalpath",
                assetPath.toString()
            )
            spDownloadAssets(this@MainActivityDashBoard, "downloaded", true)
            // The success event and the list load run only when the marker file exists under
            // assetPath.
            val markerFile = File(assetPath + File.separator + filename)
            if (markerFile.exists()) {
                FirebaseEvents().postEvents(
                    this@MainActivityDashBoard,
                    "QURAN_DOWNLOADED_SUCCESS"
                )

                try {
                    loadMainApplicationData()
                } catch (e: Exception) {

                }


            }

        }

    }
    /**
     * Marks database translations as downloaded when their id appears in getDownloadedTafaseer,
     * and collects them in listAlreadyDownloadedAll. onPostExecute does nothing further with the
     * result.
     */
    private inner class TafaseerListsAfterDownload : AsyncTask<Void, Void, Boolean>() {


        override fun doInBackground(vararg params: Void?): Boolean {

            listAlreadyDownloadedAll = ArrayList()
            listToDownloadAll = DatabaseAccess().getAllTranslations()!!
            listAlreadyDownloadedAll.clear()

            val listbookAlreadyDownloadedInfo = QuranValidateSources.getDownloadedTafaseer()

            // mark every translation whose id is among the downloaded ones
            for (translation in listToDownloadAll) {
                // Nested scan over books and downloaded ids; an id listed twice adds the book
                // twice.
                for (downloadedTranslation in listbookAlreadyDownloadedInfo) {
                    if (downloadedTranslation == translation.bookID) {
                        translation.isDownloaded = true
                        listAlreadyDownloadedAll.add(translation)
                    }
                }
            }
            return  true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
        }
    }




    /**
     * Rebuilds the translation strip. In the background it checks a fixed catalogue of 51 books
     * against installed Play asset packs. On the main thread it shows the strip when any book is
     * installed, or the download tile otherwise.
     */
    private inner class TafaseerListsInitialSetup : AsyncTask<Void?, Void?, Boolean>() {

        override fun doInBackground(vararg voids: Void?): Boolean {

            // Every list is replaced by a new one on each run, so a rebuild never mixes with an
            // earlier result.
            listAlreadyDownloadedAll = ArrayList()
            listToDownloadTafseer = ArrayList()
            listAlreadyDownloadedTafseer = ArrayList()
            listToDownloadTranslations = ArrayList()
            listAlreadyDownloadedTranslations = ArrayList()
            listTafseerBoth = ArrayList()
            listTranslationsBoth = ArrayList()
            listTranslationsDownTransl = ArrayList()
            listTranslationsBoth.clear()
            listTranslationsDownTransl.clear()
            var listTrnslationsDownloaded = ArrayList<TranslationBookNew>()
            var listTrnslationsTODownloaded = ArrayList<TranslationBookNew>()
            var translationList = ArrayList<TranslationBookNew>()
            // Catalogue entries give bookID, bookName, info, assetpath and two flags that start
            // false. Several books share a pack; the five English books, for example, all use
            // on_lang_pack_english.
            translationList.add(
                TranslationBookNew(
                    202,
                    "Albanian",
                    "Hasan Nahi",
                    "on_lang_pack_albanian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    207,
                    "Azerbaijani",
                    "Musayev",
                    "on_lang_pack_azerbaijani",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    208,
                    "Bangla",
                    "",
                    "on_lang_pack_bangla",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    209,
                    "Bosnian",
                    "Korkut ",
                    "on_lang_pack_bosnian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    212,
                    "Bulgarian",
                    "",
                    "on_lang_pack_bulgarian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    214,
                    "Chinese",
                    "Simplified",
                    "on_lang_pack_chinese",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    215,
                    "Czeck",
                    "Hrbek",
                    "on_lang_pack_czeck",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    217,
                    "Dutch",
                    "15",
                    "on_lang_pack_dutch",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    219,
                    "English",
                    "A. J. Arberry",
                    "on_lang_pack_english",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    229,
                    "English",
                    "Pickthall",
                    "on_lang_pack_english",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    230,
                    "English",
                    "Shakir",
                    "on_lang_pack_english",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    231,
                    "English",
                    "Transliteration",
                    "on_lang_pack_english",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    232,
                    "English",
                    "Yusuf Ali",
                    "on_lang_pack_english",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    233,
                    "Finnish",
                    "20",
                    "on_lang_pack_finnish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    235,
                    "French",
                    "Hamidullah",
                    "on_lang_pack_french",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    236,
                    "German",
                    "Abu Rida Muhammad",
                    "on_lang_pack_german",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    237,
                    "German",
                    "Bubenheim   Elyas",
                    "on_lang_pack_german",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    239,
                    "German",
                    "Zaidan",
                    "on_lang_pack_german",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    240,
                    "Hausa",
                    "122",
                    "on_lang_pack_hausa",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    241,
                    "Indonesian",
                    "Bahasa Indonesia",
                    "on_lang_pack_indonesian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    243,
                    "Italian",
                    "Piccardo",
                    "on_lang_pack_italian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    244,
                    "Japanese",
                    "",
                    "on_lang_pack_japanese",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    245,
                    "Korean",
                    "71",
                    "on_lang_pack_korean",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    246,
                    "Kurdî",
                    "39",
                    "on_lang_pack_kurdi",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    247,
                    "Malay",
                    "26",
                    "on_lang_pack_malay",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    248,
                    "Malayalam",
                    "",
                    "on_lang_pack_malayalam",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    249,
                    "Maranao",
                    "Guro Alim Saromantang",
                    "on_lang_pack_maranao",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    250,
                    "Norwegian",
                    "Einar Berg",
                    "on_lang_pack_norwegian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    251,
                    "Persian",
                    "الهی قمشه  ای ",
                    "on_lang_pack_persian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    252,
                    "Persian",
                    "حسین انصاریان ",
                    "on_lang_pack_persian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    253,
                    "Persian",
                    "مکارم شیرازی ",
                    "on_lang_pack_persian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    254,
                    "Poland",
                    "Bielawskiego",
                    "on_lang_pack_poland",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    256,
                    "Portuguese",
                    "El Hayek",
                    "on_lang_pack_portuguese",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    258,
                    "Romanian",
                    "George Grigore",
                    "on_lang_pack_romanian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    260,
                    "Russian",
                    "Валерия Порохова",
                    "on_lang_pack_russian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    261,
                    "Russian",
                    "М. Н.О. Османов",
                    "on_lang_pack_russian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    262,
                    "Russian",
                    "Эльмир Кулиев",
                    "on_lang_pack_russian",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    263,
                    "Somali",
                    "Al Barwani",
                    "on_lang_pack_somali",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    264,
                    "Spanish",
                    "Cortes",
                    "on_lang_pack_spanish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    265,
                    "Swahili",
                    "33",
                    "on_lang_pack_swahili",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    266,
                    "Swedish",
                    "Rashad Kalifa",
                    "on_lang_pack_swedish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    267,
                    "Tamil",
                    "52",
                    "on_lang_pack_tamil",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    268,
                    "Tatar",
                    "Yakub Ibn Nugman",
                    "on_lang_pack_tatar",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    269,
                    "Thai",
                    "53",
                    "on_lang_pack_thai",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    278,
                    "Turkish",
                    "Diyanet",
                    "on_lang_pack_turkish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    284,
                    "Turkish",
                    "Elmalılı Hamdi Yazır",
                    "on_lang_pack_turkish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    295,
                    "Turkish",
                    "Süleyman Ateş",
                    "on_lang_pack_turkish",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    301,
                    "Urdu",
                    "Ahmed Ali",
                    "on_lang_pack_urdu",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    302,
                    "Urdu",
                    "احمد رضا خان",
                    "on_lang_pack_urdu",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    303,
                    "Urdu",
                    "جالندہری",
                    "on_lang_pack_urdu",
                    false,
                    false
                )
            )
            translationList.add(
                TranslationBookNew(
                    304,
                    "Uzbek",
                    "Мухаммад Содик",
                    "on_lang_pack_uzbek",
                    false,
                    false
                )
            )
            Log.e(
                "TafaseerListsInitialS",
                "doInBackground : line(4426) translationList: " + translationList.size
            )

            // One pack check per book, so books on a shared pack move together: installing the
            // English pack marks 219, 229, 230, 231 and 232 as downloaded.
            for (trans in translationList) {
                    Log.e("TranslationsActivity", "init  : line(215) : ")

                    val assetPath = trans.assetpath

                    if (getAssetsPath(assetPath)) {

                        Log.e(
                            "TranslationsActivity",
                            "init  : line(217) apath: $assetPath BID ${trans.bookID}"
                        )
                        // Installed books are copied with the first flag true; the others keep
                        // both flags false.
                        listTrnslationsDownloaded.add(
                            TranslationBookNew(
                                trans.bookID,
                                trans.bookName,
                                trans.info,
                                trans.assetpath,
                                true,
                                false
                            )
                        )

                    } else {
                        Log.e(
                            "TranslationsActivity",
                            "init  : line(223) apath: $assetPath BID ${trans.bookID}"
                        )
                        listTrnslationsTODownloaded.add(
                            TranslationBookNew(
                                trans.bookID,
                                trans.bookName,
                                trans.info,
                                trans.assetpath,
                                false,
                                false
                            )
                        )

                    }

            }
            Log.e(
                "TafaseerListsInitialS",
                "doInBackground : line(4426) : ${listTrnslationsDownloaded.size}"
            )
            Log.e(
                "TafaseerListsInitialS",
                "doInBackground : line(4426)b : ${listTranslationsDownTransl.size}"
            )

            // Only installed books reach the lists the strip uses; the not-installed list stays
            // local to this method.
            listTranslationsBoth.addAll(listTrnslationsDownloaded)
            listTranslationsDownTransl.addAll(listTrnslationsDownloaded)
            Log.e(
                "TafaseerListsInitialS",
                "doInBackground : line(4426)a : ${listTranslationsDownTransl.size}"
            )

            return true
        }

        /**
         * Runs on the main thread. Any installed book shows the strip and its see-all link and
         * hides both download tiles. None shows the download tiles and hides the strip, with
         * see-all set INVISIBLE so it keeps its space.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            if (!listTranslationsDownTransl.isEmpty()) {
                ClTranslationClickDownload.visibility = View.GONE
                translationRcv.visibility = View.VISIBLE
                tvSeealltranslation.visibility = View.VISIBLE
                clViewMoreTranslations.visibility = View.GONE
                Log.e(
                    "TafaseerListsIniti", " onPostExecute : line(4502) : "
                            + "listTranslationsBoth" + listTranslationsDownTransl.size
                )
                translationRcv.adapter = translationAdapter

                // The installed list is passed together with listAlreadyDownloadedTranslations,
                // which this task has just replaced with a new list.
                translationAdapter.setTranslationDatainAdapter(
                    listTranslationsDownTransl,
                    listAlreadyDownloadedTranslations
                )
            } else {
                ClTranslationClickDownload.visibility = View.VISIBLE
                translationRcv.visibility = View.GONE
                tvSeealltranslation.visibility = View.INVISIBLE
                clViewMoreTranslations.visibility = View.VISIBLE
            }

        }
    }
}
