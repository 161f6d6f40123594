package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadTafseerService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.ReciterSelectMainAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.TranslationSelectMainAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Reader
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.Settingsss

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// This part of the dashboard activity covers reciter and tafseer lists, their click handling,
// tafseer downloads and the checks that decide whether files are ready. Members used here but
// declared in other parts of the class:
// private BroadcastReceiver downloadTafseerBroadcast
// fun getValue1(context: Context, key: String): String
// fun getValueBoolean1(context: Context, key: String): Boolean
// private fun registerListener()
// private fun getAbsoluteAssetPath(assetPack: String, relativeAssetPath: String): String
// fun isInternetConnected(context: Context): Boolean
// fun validateFilesAndDownloadForRecitersTafaseerWithPageNumber(translationBook: String, readerID: Int)
// private class TafaseerListsInitialSetup : AsyncTask<Void, Void, Boolean>
class MainActivityDashBoard : AppCompatActivity() , PrayerAdapter.OnSettingChanged, LocationProvider.LocationProviderCallback,
    Constants {

     private lateinit var readersList : List<Reader>
     private lateinit var reciterRcv: RecyclerView
     private lateinit var reciterAdapter: ReciterSelectMainAdapter
     private lateinit var translationRcv: RecyclerView
     private lateinit var translationAdapter: TranslationSelectMainAdapter
     private var assetPackManager: AssetPackManager? = null

     private lateinit var progress: Dialog
     private lateinit var downloadProgress: ProgressBar
     private lateinit var downloadInfo: TextView

     /**
      * This is set once the tafseer download receiver is registered and guards against registering
      * it again.
      */
     private var isTafseerDownloadReceiverRegistered = false

     //Calculating Time difference

     private fun difftime(TimeFrom: String, TimeTo: String):String {
          // The AM/PM marker is parsed using the symbols of the default locale.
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
               // With the "hh:mm a" pattern both times parse to the same day, so for "05:30 PM" to
               // "01:15 PM" the difference is 4 h 15 min and the result reads "4 hrs 15 mins".
               diff = date1.time - date2.time
               // Whole days are taken out first so that hours and minutes only count what is left
               // after them.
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
          // Hours is reported as a size only, so swapping the two times does not give a negative
          // hour count.
          if (hours<0){
               hours=-hours
          }
          var x="$hours hrs $minutes mins"
          Log.i("======= Hours", " :: \$hours");
          return x
     }

     // check the internet connectivity
     private fun isConnectedToInternet(context: Context?): Boolean {

          // This stays false for a null context, no active network, or any exception while asking
          // for one.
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
          // This requests high accuracy at 500 ms intervals, only to check whether the device
          // settings allow such a request.
          val locationRequest = LocationRequest.create().setInterval(500).setFastestInterval(500).setPriority(
               LocationRequest.PRIORITY_HIGH_ACCURACY)
          val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
          val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())

          // When the settings are already suitable, nothing else happens.
          result.addOnSuccessListener(this, OnSuccessListener<LocationSettingsResponse?> {

          })
          // Only a ResolvableApiException brings up the system settings dialog. Other failures,
          // and a failed launch of that dialog, are ignored.
          result.addOnFailureListener(this, OnFailureListener { e ->
               if (e is ResolvableApiException) {
                    val resolvableApiException : ResolvableApiException = e as ResolvableApiException
                    try {
                         // The outcome comes back to this activity under request code 999.
                         resolvableApiException.startResolutionForResult(this, 999)
                    }
                    catch (sendEx : IntentSender.SendIntentException) {

                    }
               }
          })
     }

     //******************************** RecitersList *********************************************
     private fun initReciterList() {


          reciterAdapter = ReciterSelectMainAdapter(this)
          reciterRcv = findViewById(R.id.reciterRcv)

          val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
          reciterRcv.layoutManager = linearLayoutManager
          reciterRcv.visibility=View.VISIBLE

          // This catch only covers errors thrown while subscribing. Errors inside the stream go to
          // the error callback.
          try {


               Observable.fromCallable {
                    // This runs on the I/O thread. A null result from the database throws here,
                    // and the error callback below shows the retry toast.
                    readersList = DatabaseAccess().getAllReaders()!!

                    // Only readers whose audioType is 0 are kept. blockingGet is fine here because
                    // the callable is already off the main thread.
                    val sortedReadersList = Observable.fromIterable(readersList)
                         .filter { reader: Reader ->
                              reader.audioType == 0 && (Locale.getDefault().displayLanguage.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629") || !Locale.getDefault().displayLanguage.equals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629"))
                         }
                         .toList()
                         .blockingGet()

                    // The images are passed to the adapter in this exact order, next to the
                    // filtered reader list. Reordering or removing an entry changes what the
                    // adapter gets at each position.
                    val readerNamesList = Observable.fromArray(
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

                    Pair.create(sortedReadersList, readerNamesList)
               }.subscribeOn(Schedulers.io()) // Perform background tasks on an I/O thread
                    .observeOn(AndroidSchedulers.mainThread()) // Observe the result on the main thread
                    .subscribe(
                         { pair ->
                              val sortedReadersList = pair.first
                              val readerNamesList = pair.second
                              Log.e("TAGMainDashMain", "initReciterList:Rx: readersList: ${sortedReadersList.size}")
                              Log.e("TAGMainDashMain", "initReciterList:Rx: readersNames: ${readerNamesList.size}")
                              // The adapter is attached only once data is ready, so the list never
                              // shows an empty adapter first.
                              reciterRcv.adapter=reciterAdapter
                              reciterAdapter.setReciterDatainAdapter(sortedReadersList, readerNamesList)

                         },
                         { error ->
                              Log.e(" MainActivityDashBoard ", " initReciterList Rx : line(3432) : ")
                              Log.e("TAGMainDashMain", "An error occurred: ${error.message}")
                              runOnUiThread{
                                   Toast.makeText(this@MainActivityDashBoard, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                              }
                         }
                    )
          } catch (e: Exception) {

          }
     }

     fun reciterRcvClickListener(translationBook: String, readerID: Int, translationBookFullD : Reader){
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: translationBookFullD: ${translationBookFullD}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerID: ${translationBookFullD.readerID}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerName: ${translationBookFullD.readerName}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerNameEnglish: ${translationBookFullD.readerNameEnglish}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: downloadUrl: ${translationBookFullD.downloadUrl}")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: audioType: ${translationBookFullD.audioType}")


          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: reciter: $translationBook")
          Log.e("TAGQuranACt", "TAGMainDashMain reciterRcvClickListener:: readerID: $readerID")

          // The click is recorded before validation, so it is counted even if the files turn out
          // to be missing.
          FirebaseEvents().postEvents(this,"RECITERS_BTN_CLICK_MAIN")
            validateFilesAndDownloadForRecitersTafaseerWithPageNumber(translationBook,readerID)
     }

     //******************************* TafseerList ************************************************
     private fun initTafseerTranslationList() {
          translationAdapter = TranslationSelectMainAdapter(this)
          translationRcv = findViewById(R.id.translationRcv)

          val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
          translationRcv.layoutManager = linearLayoutManager

          // The task runs on the shared thread pool instead of the default serial executor, so it
          // does not wait behind other AsyncTasks.
          TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
     }




      /**
       * This returns true only when the asset pack's absolute path is not null. Any exception
       * counts as false.
       */
      private fun getAssetsPath(onDemandAssetPack: String): Boolean {
          try {
               // The manager is created once and then reused by the later asset-pack checks.
               if (assetPackManager == null) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                    assetPackManager = AssetPackManagerFactory.getInstance(this)
               }

               return getAbsoluteAssetPath(onDemandAssetPack,"") != null
          }catch(e: Exception){
               return false
          }
     }

    fun tafseerRcvClickListener(translationBook: TranslationBookNew){
        FirebaseEvents().postEvents(this,"TAFSEER_TRANSLATION_BTN_CLICK_MAIN")
        // The default tafseer is saved before the ad, so it is already set whichever ad callback
        // fires.
        AppPreference.setDefaultTafseer(translationBook.bookID)

        // Both callbacks open the same screen, so navigation does not depend on whether the ad
        // loads.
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

     fun downloadTafseerService(translationBook: TranslationBook){
          val path = File(QuranApplication.cw.filesDir.toString() + getString(R.string.app_folder_path) + "/tafaseer")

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
                              Toast.makeText(this, getString(R.string.translation_deleted), Toast.LENGTH_SHORT).show()

                         // The lists are rebuilt whether or not the delete worked, so the shown
                         // state is read again from disk.
                         TafaseerListsInitialSetup().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                    })
               dialogBuilder.show()
          }else{
               // While the download service is running, a tap does nothing, so a second download
               // is never started on top of the first.
               if (Settingsss.isMyServiceRunning(this , DownloadTafseerService::class.java)){

               }else {
                    // A positive status counts as connected. Anything else shows the no-internet
                    // alert instead.
                    if (Settingsss.checkInternetStatus(this) > 0) {

                         // The flag keeps the local receiver from being registered twice across
                         // repeated downloads.
                         if (!isTafseerDownloadReceiverRegistered) {
                              val filter = IntentFilter("DownloadStatusReciver")
                              LocalBroadcastManager.getInstance(this).registerReceiver(downloadTafseerBroadcast, filter)
                              isTafseerDownloadReceiverRegistered = true
                         }

                         // The tafaseer folder must exist before the service writes into it.
                         if (!path.exists()) {
                              path.mkdirs()
                         }

                         // The download type and ID are saved in preferences, and the same type is
                         // sent as an extra. The two must stay equal for the same download.
                         translationBook.downloading = true
                         AppPreference.setDownloadType(1)
                         AppPreference.setDownloadID(translationBook.bookID)
                         val iService = Intent(this, DownloadTafseerService::class.java)
                         // The location is the app folder, not the tafaseer subfolder held in
                         // path.
                         iService.putExtra("download_location", QuranApplication.cw.filesDir.toString() + getString(R.string.app_folder_path))
                         // The archive name follows the bookID. For example, bookID 7 gives
                         // tafseer7.zip.
                         iService.putExtra("download_url", "https://quran.islam-db.com/data/tafaseer/tafseer" + translationBook.bookID + ".zip")
                         iService.putExtra("download_type", 1)
                         startService(iService)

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
          Log.e("TAGMainDashMain", "showDownloadPop:")
          // A new dialog and new progress views are created on every call and kept in fields,
          // replacing any earlier ones.
          progress = Dialog(this)
          progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
          progress.setContentView(R.layout.download_popup)
          // Back presses and taps outside do not close the popup. Only the cancel button does.
          progress.setCancelable(false)

          downloadProgress = progress.findViewById(R.id.pb_download)
          downloadInfo = progress.findViewById(R.id.tv_download_info)
          val cancelDownload = progress.findViewById<Button>(R.id.b_cancel_download)
          // Cancelling refreshes the lists, closes the popup and stops the download service.
          cancelDownload.setOnClickListener {
               TafaseerListsInitialSetup().execute()
               progress.cancel()
               stopService(Intent(this, DownloadTafseerService::class.java))
          }
          progress.show()
     }

//     -------------------- Reciter Download List ---------------------------------

     fun validateFilesAndDownloadForRecitersTafaseer() {
          // Any exception here is swallowed, so a failure leaves the user on the dashboard with no
          // message.
          try{
               Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
               var path= getValue1(this, "finalpath")
               var isDownloaded = getValueBoolean1(this, "downloaded")
               // When the "downloaded" flag is set, the page reader opens straight away. Otherwise
               // an internet connection is needed to fetch data first.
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
                         // The asset pack manager and listener are set up before the data screen
                         // opens, so progress is already being observed.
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
          try{
               Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
               var isDownloaded = getValueBoolean1(this, "downloaded")
               // This follows the same rule as the reciter flow, except that an existing download
               // opens the translations list.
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
                         // The asset pack manager is created lazily and shared with the other
                         // checks.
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

}
