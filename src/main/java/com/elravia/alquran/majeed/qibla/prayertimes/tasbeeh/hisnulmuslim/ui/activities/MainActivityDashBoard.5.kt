package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.location.LocationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Quarter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Sora
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FilenameUtils
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranConfig
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranValidateSources
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.Settingsss
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged, LocationProvider.LocationProviderCallback,
    Constants {
    lateinit var drawerLayout: DrawerLayout
    lateinit var tvSeeallReciters:TextView
    lateinit var ClReciterClickDownload:ConstraintLayout
    lateinit var ClTranslationClickDownload:ConstraintLayout
    lateinit var clViewMoreTranslations:ConstraintLayout
    private var assetPackState: AssetPackState? = null
    private var assetPackManager: AssetPackManager? = null
    /**
     * This must match the on-demand asset pack name used for fetch and getPackLocation.
     */
    private var onDemandAssetPack = "on_demand_quran"

    //Show the dialog once.
    private var waitForWifiConfirmationShown = false

    private var filename = "page009.png"
    companion object {
        /**
         * Both lists are lateinit. Reading them before one of the load functions has run throws
         * UninitializedPropertyAccessException.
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
                // Only Wi-Fi and mobile networks count. Any other active network type, or none at
                // all, reports false.
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                } else if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
            return false
        }
        @JvmStatic
        fun loadMainApplicationData() {
            val quarterList: MutableList<Quarter?> = ArrayList()
            val instance = DatabaseAccess()
            quarterList.addAll(instance.allQuarters)
            quarterListModified = ArrayList()
            var previousJoza = 0
            for (quarter in quarterList) {
                val joza = quarter!!.joza
                // previousJoza starts at 0, so the first quarter always gets a header. The list
                // must come grouped by joza, or the same joza gets a header again each time it
                // reappears.
                if (previousJoza != joza) {
                    previousJoza = joza
                    // A header row is marked by empty strings and -1 fields. Only the part's start
                    // page and its joza number carry data.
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
            val quarterList1: MutableList<Sora?> = ArrayList()
            quarterList1.addAll(DatabaseAccess().allSora)
            soraListModified = ArrayList()
            var previousJoza1 = 0
            var pos = 1
            for (quarter in quarterList1) {
                val joza = quarter!!.jozaNumber
                if (previousJoza1 != joza) {
                    // A jump of exactly 2 means one joza has no sura starting in it, so that joza
                    // gets its own header before the new one. For example, previous 1 and next 3
                    // add headers for 2 and 3. A jump of 3 or more adds a header only for the new
                    // joza.
                    if ((joza - previousJoza1) == 2) {
                        previousJoza1 = previousJoza1 + 1
                        val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                        soraListModified.add(part)
                    }
                    previousJoza1 = joza
                    val part = Sora("", "", -1, DatabaseAccess().getPartStartPage(previousJoza1), previousJoza1, -1)
                    soraListModified.add(part)
                }
                // Only real suras take a tag, so headers never use up a number. The first sura is
                // "1" and the count stays unbroken across the inserted headers.
                quarter.soraTag = pos++.toString()
                soraListModified.add(quarter)
            }
        }

        @JvmStatic
        fun loadMainApplicationDataRx(): Observable<String> {
            // The callable runs on the io scheduler but assigns the shared companion lists from
            // that thread. Subscribers get the fixed message on the main thread only after both
            // lists are complete.
            return Observable.fromCallable {
                // This code runs on a background thread
                val quarterList: MutableList<Quarter?> = ArrayList()
                val instance = DatabaseAccess()
                quarterList.addAll(instance.allQuarters)
                quarterListModified = ArrayList()
                var previousJoza = 0
                for (quarter in quarterList) {
                    val joza = quarter!!.joza
                    if (previousJoza != joza) {
                        previousJoza = joza
                        val part = Quarter("", "", -1, DatabaseAccess().getPartStartPage(joza), -1, -1, "", -1, -1, joza)
                        quarterListModified.add(part)
                    }
                    quarterListModified.add(quarter)
                }

                val quarterList1: MutableList<Sora?> = ArrayList()
                quarterList1.addAll(DatabaseAccess().allSora)
                soraListModified = ArrayList()
                var previousJoza1 = 0
                var pos = 1
                for (quarter in quarterList1) {
                    val joza = quarter!!.jozaNumber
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
                    quarter.soraTag = pos++.toString()
                    soraListModified.add(quarter)
                }
                "Main application data loaded successfully"
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

// Function that returns a Completable
        @JvmStatic
        fun loadMainApplicationDataCompletable(): Completable {
            // This only logs. It loads no data, despite its name.
            return Completable.fromRunnable {
                Log.e(" MainActivityDashBoard ", " loadMainApplicationDataCompletable : "+"line(1664) : ")
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
 private fun checkifDBCopied() {
        // The source checks run off the main thread. Every view change below is posted with
        // runOnUiThread, because views may only be touched on the UI thread.
        val thread =  Thread(object : Runnable {
            override fun run() {
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ")

                QuranConfig.getResolutionURLLink(this@MainActivityDashBoard)
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ValidateSource: " + QuranValidateSources.validatAppDatabaseCopied(this@MainActivityDashBoard))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: ValidateSource: " + QuranValidateSources.validatAppMainFoldersAndFiles(this@MainActivityDashBoard))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: isMyServiceRunning: " + Settingsss.isMyServiceRunning(this@MainActivityDashBoard, DownloadService::class.java))
                Log.e("TAGMainDashMain", "checkifDBCopied: run: getDownloadType: " + AppPreference.getDownloadType())
                Log.e("TAGMainDashMain", "checkifDBCopied: run: DownType == Pref.IMAGES: " + (AppPreference.getDownloadType() == 2))

                if (QuranValidateSources.validatAppDatabaseCopied(this@MainActivityDashBoard)) {
                    if (getValueBoolean1(this@MainActivityDashBoard, "downloaded")) {

                        runOnUiThread(object : Runnable {
                            override fun run() {
                                // A failed load is swallowed so the reciter and translation views
                                // are still shown. The lists may then remain uninitialized.
                                try {
                                    loadMainApplicationData()
                                } catch (e: java.lang.Exception) {
                                }
                                tvSeeallReciters.setVisibility(View.VISIBLE)
                                ClReciterClickDownload.setVisibility(View.GONE)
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


    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 112 must match the one used when the permission was asked for. Only the
        // first grant result is checked.
        if (requestCode == 112) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    validateFilesAndDownload()

                } catch (ignore: Exception) {
                }
            } else {
                Toast.makeText(this, getString(R.string.without_permission), Toast.LENGTH_LONG)
                    .show()
            }

        }
    }

    fun validateFilesAndDownload() {
        try {
            Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : "+"line(1426) : ")

            getValue1(this, "finalpath")
            // The "downloaded" preference alone decides between opening the reader and starting
            // the pack download.
            if (getValueBoolean1(this, "downloaded")) {
                FirebaseEvents().postEvents(this, "QURAN_BTN_CLICK_MAIN")

                AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this, true,
                    object : LoadListener {
                        // Both callbacks open the same screen, so the user moves on whether or not
                        // the ad loads.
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

                if (isInternetConnected(this)) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                    // The manager is created lazily here because registerListener and
                    // getAbsoluteAssetPath dereference it with !!.
                    if (assetPackManager == null) {
                        Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                        assetPackManager = AssetPackManagerFactory.getInstance(this)
                    }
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



    private fun initOnDemand() {
        // try to get asset path with on demand pack, if null that mean the pack not downloaded yet
        val assetPath = getAbsoluteAssetPath(onDemandAssetPack, "")
        // With no pack location, the pack state is queried and "downloaded" is reset to false, so
        // the next tap goes through the download path again.
        if (assetPath == null) {
            getPackStates(onDemandAssetPack)
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
            spDownloadAssets(this, "downloaded", false)
        }
        if (assetPath != null) {

            // On S and above, moveAssetsAsync does the work and this method stores no path and
            // sets no flag. Below S, the pack path itself is saved as "finalpath" and marked
            // downloaded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                moveAssetsAsync(assetPath).execute()
            }
            else{
                spDownloadAssetPath(this, "finalpath", assetPath.toString())
                spDownloadAssets(this, "downloaded", true)
                File("$assetPath${File.separator}$filename")

                FirebaseEvents().postEvents(this, "QURAN_DOWNLOADED_SUCCESS")
                try {
                    loadMainApplicationData()
                } catch (e: java.lang.Exception) {
                }
            }


        }
    }


    fun moveAssets(assetPath: String?): File? {
        // The pack files end up under filesDir/al_quran_data/quranpages. The method returns null
        // if that folder can't be created or a move throws an IOException.
        val sourceDir = File(assetPath)
        Log.e( " MainActivityDashBoard", " moveAssets: 2135 ")

        // Define the destination directory
        val documentsDir =
            File(QuranApplication.cw.filesDir, "al_quran_data")
        val destinationDir = File(documentsDir, "quranpages/")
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

    fun moveAssetsTest(): File? {


        // Define the destination directory
        val documentsDir =
            File(QuranApplication.cw.filesDir, "al_quran_data")
        // This moves the files from quranpages into a sibling assets folder and follows the same
        // null-on-failure rule.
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

    @Throws(IOException::class)
    private fun moveDirectory(sourceDir: File, destDir: File) {
        Log.e( " MainActivityDashBoard", " moveDirectory: " + 2177 + " " + sourceDir)
        Log.e( " MainActivityDashBoard", " moveDirectory: " + 2177 + " " + destDir)
        if (sourceDir.isDirectory) {
            val files = sourceDir.list()
            if (files != null) {
                Log.e( " MainActivityDashBoard", " moveDirectory: " + 2182 + " " + files.size)
            }
            if (files != null) {
                for (fileName in files) {
                    val srcFile = File(sourceDir, fileName)
                    val destFile = File(destDir, fileName)
                    // Only plain files directly inside sourceDir are moved. Subdirectories are
                    // skipped, so the recursion never goes more than one level deep.
                    if (srcFile.isFile) moveDirectory(srcFile, destFile)
                }
            }
        } else {
            moveFile(sourceDir, destDir)
        }
    }

    @Throws(IOException::class)
    private fun moveFile(sourceFile: File, destFile: File) {
        Log.e( " MainActivityDashBoard", " moveFile: 2197 ")
        // A missing source returns quietly rather than throwing, so callers still treat the move
        // as a success.
        if (!sourceFile.exists()) {
            Log.e("MainActivityDashBoard", "Source file does not exist: " + sourceFile.path)
            return
        }

        // Missing parent folders are created, and a failed mkdirs aborts the move before anything
        // is copied.
        if (!destFile.parentFile.exists()) {
            val created = destFile.parentFile.mkdirs()
            if (!created) {
                throw IOException("Failed to create directory: " + destFile.parentFile.path)
            }
        }

        // The file is copied first and only then deleted. If the delete fails, the file stays in
        // both places and only a log line records it.
        FileInputStream(sourceFile).channel.use { sourceChannel ->
            FileOutputStream(destFile).channel.use { destinationChannel ->
                destinationChannel.transferFrom(sourceChannel, 0L, sourceChannel.size())
            }
        }
        val deleteSuccess = sourceFile.delete()
        if (!deleteSuccess) {
            Log.e("MainActivityDashBoard", "Failed to delete source file: " + sourceFile.path)
        }
    }

    private fun getPackStates(assetPackName: String) {
        assetPackManager!!.getPackStates(Collections.singletonList(assetPackName))
            .addOnCompleteListener(object :
                OnCompleteListener<AssetPackStates> {
                override fun onComplete(task: Task<AssetPackStates>) {
                    try {
                        val assetPackStates: AssetPackStates
                        // task.result throws when the query failed. The catch below only logs it,
                        // so assetPackState keeps its previous value.
                        assetPackStates = task.result
                        assetPackState =
                            assetPackStates.packStates()[assetPackName]
                        if (assetPackState != null) {
                            // Status code 7 leads back to registerListener, which fetches again
                            // while the pack has no location.
                            if (assetPackState!!.status() == 7) {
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

    private fun registerListener() {
        val assetPath = getAbsoluteAssetPath(onDemandAssetPack, "")
        Log.e(" MainActivityDashBoard ", " registerListener : "+"line(2121) : ")

        // With no pack location yet, this registers for state updates and starts a fetch. Once a
        // location exists it goes straight to initOnDemand. assetPackManager must already be set,
        // or the !! throws.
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

    private fun showWifiConfirmationDialog() {
        if (!waitForWifiConfirmationShown) {
            assetPackManager!!.showCellularDataConfirmation(this)
                .addOnSuccessListener(object : OnSuccessListener<Int> {
                    override fun onSuccess(resultCode: Int) {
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
            // The flag is set as soon as the request is made, not in the callback. The
            // confirmation is offered at most once per activity instance, even after the user
            // refuses.
            waitForWifiConfirmationShown = true
        }
    }
  private fun getAbsoluteAssetPath(
        assetPack: String,
        relativeAssetPath: String
    ): String? {
        // A null location means the pack is not on the device, and callers treat a null result as
        // "not downloaded".
        val packLocation: AssetPackLocation? = assetPackManager!!.getPackLocation(assetPack)
        return if (packLocation == null) {
            null
        } else FilenameUtils.concat(packLocation.assetsPath(), relativeAssetPath)
    }

    override fun onBackPressed() {
        // An open drawer is closed first, and the exit dialog only appears when the drawer is
        // already shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            exit_dialog()
        }
    }

}
