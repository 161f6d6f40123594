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

// This file holds the opening part of the MainActivityDashBoard class: its constants and fields,
// the asset pack state listener, the tafseer download broadcast receiver and the native ad display.
// Members declared in other parts and used here:
// private fun initOnDemand()
// private fun showWifiConfirmationDialog()
// private class TafaseerListsInitialSetup : AsyncTask<Void, Void, Boolean>()

class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    LocationProvider.LocationProviderCallback, Constants {


    /**
     * These fields are shared by every instance of the activity and keep their values across
     * activity recreation for as long as the process lives.
     */
    companion object {

        private const val REQUEST_WRITE_STORAGE = 112
        var baseLocation = "Searching"
        var downloadeventsend = false
        var quarterListModified: MutableList<Quarter>? = null
        var soraListModified: MutableList<Sora>? = null
        var refreshNativeAd: Boolean = false
    }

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
    private var isDrawerOpen = false
    private var permissionGranted = false
    private lateinit var readersList: MutableList<Reader>
    private lateinit var listToDownloadTafseer: MutableList<TranslationBook>
    private lateinit var listToDownloadTranslations: MutableList<TranslationBookNew>
    private lateinit var listToDownloadAll: MutableList<TranslationBook>

    private lateinit var listAlreadyDownloadedTafseer: MutableList<TranslationBook>
    private lateinit var listAlreadyDownloadedTranslations: MutableList<TranslationBookNew>
    private lateinit var listAlreadyDownloadedAll: MutableList<TranslationBook>
    private lateinit var listTafseerBoth: MutableList<TranslationBook>
    private lateinit var listTranslationsBoth: MutableList<TranslationBookNew>
    private lateinit var listTranslationsDownTransl: MutableList<TranslationBookNew>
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
    var dailyayatretry = 0
    private lateinit var mAdapter: PrayerAdapterForMain
    private var isTafseerDownloadReceiverRegistered = false

    lateinit var tvSeealltranslation: TextView
    lateinit var tvSeeallReciters: TextView
    lateinit var ivPurchaseBtn: LottieAnimationView
    private lateinit var ratingFaceLottie: LottieAnimationView
    private lateinit var settings: AppSettings

    lateinit var ClReciterClickDownload: ConstraintLayout
    lateinit var ClTranslationClickDownload: ConstraintLayout
    private lateinit var tfseerTabtv: TextView
    private lateinit var transTabTv: TextView
    lateinit var tvBuyPlanBtn: TextView
    lateinit var tvPremiumPlan: TextView
    lateinit var tvPremiumPlanDesc: TextView
    lateinit var clViewMoreTasbeeh: ConstraintLayout
    lateinit var clViewMoreTranslations: ConstraintLayout
    lateinit var clHajjSection: ConstraintLayout
    private lateinit var progress: Dialog
    lateinit var nativeAd: NativeAd
    lateinit var fadeInAnimation: Animation


    var latitude: Double? = 0.0

    var longitude: Double? = 0.0

    private var UPDATE_REQUEST_CODE = 101
     var finalpath: String?=null


    lateinit var listener: InstallStateUpdatedListener

    private lateinit var appUpdateManager: AppUpdateManager

    lateinit var fjrobj: Date
    lateinit var mghObj: Date
    lateinit var zohrObj: Date
    lateinit var AsrObj: Date
    lateinit var ishObj: Date
    private lateinit var mLocationProvider: LocationProvider


    lateinit var gpsTracker: GPSTracker


    lateinit var randomZikarValue: String

    private lateinit var reciterRcv: RecyclerView
    private lateinit var downloadProgress: ProgressBar
    private lateinit var downloadInfo: TextView
    var cityName = "searching"

    private lateinit var assetPackState: AssetPackState
    private var onDemandAssetPack = "on_demand_quran"

    private lateinit var assetPackManager: AssetPackManager

    private var waitForWifiConfirmationShown: Boolean = false
    private var filename = "page009.png"
    private lateinit var reciterAdapter: ReciterSelectMainAdapter
    private lateinit var translationRcv: RecyclerView
    private lateinit var translationAdapter: TranslationSelectMainAdapter

    /**
     * Receives every state change of the asset pack download. Only COMPLETED and WAITING_FOR_WIFI
     * change app state; the other branches just log.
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

                // Computed as a Double, so a zero total gives NaN (or Infinity) instead of
                // throwing. For example, 50,000,000 of 200,000,000 bytes gives 25.0, logged as
                // "25.00".
                val percent = 100.0 * downloaded / totalSize
                // The flag lives in the companion object, so the start event is posted at most
                // once per process, even if the activity is recreated or several instances get
                // updates.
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
                // The pack is only usable once it reaches COMPLETED, so on-demand setup starts
                // here and not on DOWNLOADING or TRANSFERRING.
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
                // Play holds large packs until Wi-Fi is available unless the user agrees to mobile
                // data, so the confirmation dialog is shown from this state.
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
     * Lottie animations for the rating face. Index 0 is the neutral face and indices 1 to 5 follow
     * the star count in the resource names.
     */
    private var icons = intArrayOf(
        R.raw.rating_neutral_blushing,
        R.raw.rating_1_sad_face,
        R.raw.rating_2_pensive_face,
        R.raw.rating_3_surprised_face,
        R.raw.rating_4_smiley,
        R.raw.rating_5_smiling_hearts
    )


    private var downloadTafseerBroadcast: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Handles progress broadcasts for tafseer downloads and updates the progress bar, the
            // info text and the progress dialog.
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("TAGDownload", "QuranPageReadActivity  downloadBroadcast: ")
                Log.i("CHECK_INTERNET_LOST", "receive broad cast")
                // Both extras are read as Long and default to 0 when missing, then become Float so
                // that the MB and percent arithmetic below keeps its fractions.
                val current = intent.getLongExtra("Number", 0).toFloat()
                val max = intent.getLongExtra("max", 0).toFloat()
                val download_type = intent.getIntExtra("download_type", -1)
                val download_status = intent.getStringExtra("download")
                // Broadcasts without a status, or with a download_type other than 1, are meant for
                // other screens and are ignored.
                if (download_status == null || download_type != 1) {
                    return
                }
                // A broadcast can arrive before the views are bound, so nothing is touched until
                // the progress bar exists.
                if (!this@MainActivityDashBoard::downloadProgress.isInitialized) return
                if (download_status.equals("in download")) {
                    downloadProgress.setMax(max.toInt())
                    downloadProgress.setProgress(current.toInt())
                    val df = DecimalFormat("#.##")
                    // Sizes are shown in decimal megabytes with at most two decimals. For example,
                    // 15,400,000 bytes shows as "15.4".
                    val maxString = df.format((max / 1000000).toDouble())
                    val currentString = df.format((current / 1000000).toDouble())
                    // The total comes first, then the amount downloaded. For example, 7,700,000 of
                    // 15,400,000 bytes reads "15.4 MB / 7.7 MB (50% )". With max 0 the Float
                    // division gives NaN, which toInt turns into 0.
                    downloadInfo.setText(
                        maxString + " " + getString(R.string.mb) + " / " + currentString + " " + getString(
                            R.string.mb
                        ) + " (" +
                                (current * 100 / max).toInt() + "% )"
                    )
                } else if (download_status.equals("failed"))
                {

                    Log.i("CHECK_INTERNET_LOST", "in failed if")
                    // Max and progress both set to 1 fill the bar completely, whatever the byte
                    // counts were.
                    downloadProgress.setMax(1)
                    downloadProgress.setProgress(1)
                    progress.dismiss()
                    // Failure and success end the same way: the dialog closes and the tafseer
                    // lists are rebuilt from what is on disk.
                    TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                } else if (download_status.equals("success")) {

                    downloadProgress.setMax(1)
                    downloadProgress.setProgress(1)
                    progress.dismiss()

                    TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                } else if (download_status.equals("in extract")) {

                    // Extraction has no byte progress, so the bar is hidden and the text shows the
                    // "Files" extra instead.
                    downloadProgress.setVisibility(View.GONE)
                    downloadInfo.setText(intent.getStringExtra("Files"))

                } else if (download_status.equals("unzipped")) {
                    // The lists are rebuilt only while the dialog is still showing, so a later
                    // "unzipped" broadcast after success or failure has already closed it does not
                    // run the setup again.
                    if (!this@MainActivityDashBoard::progress.isInitialized) {
                    } else if (progress.isShowing) {

                        progress.dismiss()
                        TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)


                    }

                }
            }
        }


    /**
     * Loads one native ad into the template view. The view is shown only after an ad arrives. If
     * loading fails, the view keeps its current visibility.
     */
    fun showNative() {


        val adUnitId = getString(R.string.native_ad_id)
        val templateView = findViewById<TemplateView>(R.id.native_ad)

        val builder = AdLoader.Builder(this, adUnitId)

        builder.forNativeAd {
            templateView.visibility = View.VISIBLE
            Log.e("TAGMainAct", "showNative: ")
            // The loaded ad is kept in a lateinit field, so reading nativeAd before the first
            // successful load throws.
            nativeAd = it
            val styles =
                NativeTemplateStyle.Builder().build()
            // The default style builder leaves the template's layout styling unchanged.
            templateView.setStyles(styles)
            templateView.setNativeAd(it)

        }
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())


    }



}
