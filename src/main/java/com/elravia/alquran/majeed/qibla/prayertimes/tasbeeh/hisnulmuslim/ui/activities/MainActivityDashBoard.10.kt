package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.TranslationSelectMainAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.AdsManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads.LoadListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.FirebaseEvents
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranValidateSources
import java.io.File
import java.io.IOException

class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged, LocationProvider.LocationProviderCallback, Constants {
    private var assetPackManager: AssetPackManager? = null
    /**
     * These lists are reassigned from doInBackground on a worker thread and read on the UI thread
     * in onPostExecute. Each run replaces them with new instances.
     */
    private lateinit var listToDownloadAll: MutableList<TranslationBook>
    private lateinit var listAlreadyDownloadedAll: MutableList<TranslationBook>
    private lateinit var listToDownloadTafseer: MutableList<TranslationBook>
    private lateinit var listAlreadyDownloadedTafseer: MutableList<TranslationBook>
    private lateinit var listTafseerBoth: MutableList<TranslationBook>
    private lateinit var listToDownloadTranslations: MutableList<TranslationBookNew>
    private lateinit var listAlreadyDownloadedTranslations: MutableList<TranslationBookNew>
    private lateinit var listTranslationsBoth: MutableList<TranslationBookNew>
    private lateinit var listTranslationsDownTransl: MutableList<TranslationBookNew>
    private lateinit var translationAdapter: TranslationSelectMainAdapter
    /**
     * Marker file name that moveAssetsAsync.onPostExecute looks for to decide whether the moved
     * page set counts as complete.
     */
    private var filename = "page009.png"
    private lateinit var translationRcv: RecyclerView
    /**
     * These views must be assigned before TafaseerListsInitialSetup finishes, because its
     * onPostExecute changes their visibility.
     */
    lateinit var ClTranslationClickDownload: ConstraintLayout
    lateinit var clViewMoreTranslations: ConstraintLayout
    lateinit var tvSeealltranslation: TextView
      /**
       * Two paths. If the "downloaded" flag is set, an interstitial is shown and then
       * QuranPageReadActivity opens with the chosen reader. Otherwise, with a connection, the
       * asset pack manager is prepared and QuranDataActivity opens; without one, only a toast is
       * shown.
       */
      fun validateFilesAndDownloadForRecitersTafaseerWithPageNumber(
        translationBook:String,
        readerID:Int,
    ) {
        // Any exception in this block ends the call with no navigation and no message.
        try {
            Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1426) : ")
            getValue1(
                this@MainActivityDashBoard,
                "finalpath"
            )
            // The !! throws if getValueBoolean1 returns null. The catch below absorbs it, so
            // nothing opens in that case.
            if (getValueBoolean1(
                    this@MainActivityDashBoard,
                    "downloaded"
                )!!
            ) {

                // Both callbacks start the same screen, so the ad outcome only delays navigation
                // and never blocks it.
                AdsManager.getInstance().loadAndShowAdmobInterstitialPreLoad(this@MainActivityDashBoard, true,
                    object : LoadListener {
                        override fun onAdLoaded() {
                            // The page number is fixed at 603 for every reader. Only the reader
                            // name and id vary between calls.
                            startActivity(
                                Intent(
                                    this@MainActivityDashBoard, QuranPageReadActivity::class.java
                                )
                                    .putExtra("PageNumber", 603)
                                    .putExtra("READER_NAME_TEMP", translationBook)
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
                                    .putExtra("READER_NAME_TEMP", translationBook)
                                    .putExtra("READER_ID_TEMP", readerID)
                                    .putExtra("SELECT_READER", true)

                            )

                        }

                    })
            } else {
                Log.e(" MainActivityDashBoard ", " validateFilesAndDownload : line(1434) : ")

                if (isInternetConnected(this@MainActivityDashBoard)) {
                    Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(164) : ")
                    // The manager is created at most once per activity instance and reused on
                    // later calls. registerListener still runs on every online call.
                    if (assetPackManager == null) {
                        Log.e("MainActivityDashBoard  ", "initAssetPackManager  : line(166) : ")
                        assetPackManager = AssetPackManagerFactory.getInstance(this)
                    }
                    registerListener()

                        // As above, loaded and failed ads both lead to QuranDataActivity.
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
                    // Offline with no completed download, the user only sees this toast and
                    // nothing is registered.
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
    private fun initDrawerclicklistener() {

    }
     override fun onGPSisDisable() {

    }
    /**
     * Moves the page files at assetPath into filesDir/al_quran_data/quranpages and returns that
     * directory. It returns null if the directory cannot be created or the move throws
     * IOException. Only IOException is caught here, so any other exception from moveDirectory
     * escapes doInBackground.
     */
    private inner class moveAssetsAsync (private val assetPath: String) : AsyncTask<Void, Void,File?>() {
        override fun onPreExecute() {
            super.onPreExecute()

            runOnUiThread {
            }
        }
        override fun doInBackground(vararg params: Void?): File? {
            val index = File(assetPath)
            var baseDir: File? = null
            Log.e(" MainActivityDashBoard", " moveAssets: 2135 ")

            val alQuranDataDir =
                File(QuranApplication.cw.filesDir, "al_quran_data")
            val quranPagesDir = File(alQuranDataDir, "quranpages/")

            // mkdirs runs only when the directory is missing. If it cannot be created, the move is
            // skipped and the result is null.
            if (!quranPagesDir.exists() && !quranPagesDir.mkdirs()) {
                Log.e(
                    "MainActivityDashBoard",
                    " moveAssets:  2128  Failed to create destination directory:" + quranPagesDir.path
                )
                return null
            }

            try {
                moveDirectory(index, quranPagesDir)
                // baseDir is set only after moveDirectory returns normally, so a non-null result
                // means the move finished without IOException.
                baseDir = quranPagesDir
            } catch (e: IOException) {
                Log.e("MainActivityDashBoard", "Error moving files", e)
                return null
            }

            return baseDir
        }

        override fun onPostExecute(result: File?) {
            super.onPostExecute(result)
            runOnUiThread {
                Toast.makeText(this@MainActivityDashBoard,getString(R.string.update_downloaded_reload_to_install),Toast.LENGTH_SHORT).show()
            }
            // These three preferences are written whatever doInBackground returned, so a failed
            // move still sets "downloaded" to true.
            // validateFilesAndDownloadForRecitersTafaseerWithPageNumber reads that flag to decide
            // between opening the page reader and starting a fresh download.
            spDownloadAssets(this@MainActivityDashBoard, "down_moved", true)
            spDownloadAssetPath(
                this@MainActivityDashBoard,
                "finalpath",
                assetPath.toString()
            )
            spDownloadAssets(this@MainActivityDashBoard, "downloaded", true)
            // The success check looks for the marker file under the source path. For example,
            // assetPath "/data/pack/assets" is checked as "/data/pack/assets/page009.png". When it
            // is absent, no success event is posted and loadMainApplicationData is not called, but
            // the flags above are already set.
            val APPDefaultStorageDirectory3 = assetPath + File.separator + filename
            var file3 = File(APPDefaultStorageDirectory3);
            if (file3.exists()) {
                FirebaseEvents().postEvents(
                    this@MainActivityDashBoard,
                    "QURAN_DOWNLOADED_SUCCESS"
                )

                // Exceptions from loadMainApplicationData are ignored, so the toast and
                // preferences above stay in place even if loading fails.
                try {
                    loadMainApplicationData()
                } catch (e: Exception) {

                }


            }

        }

    }
    /**
     * Loads every translation from the database and marks those whose bookID appears in the
     * downloaded ids, adding each match to listAlreadyDownloadedAll.
     */
    private inner class TafaseerListsAfterDownload : AsyncTask<Void, Void, Boolean>() {


        override fun doInBackground(vararg params: Void?): Boolean {

            listAlreadyDownloadedAll = ArrayList()
            // The !! throws inside doInBackground if getAllTranslations returns null.
            listToDownloadAll = DatabaseAccess().getAllTranslations()!!
            listAlreadyDownloadedAll.clear()

            QuranValidateSources()
            val listbookAlreadyDownloadedInfo = QuranValidateSources.getDownloadedTransaltions()

            // mark every translation whose id is among the downloaded ones
            for (translation in listToDownloadAll) {
                for (downloadedTranslation in listbookAlreadyDownloadedInfo) {
                    // The match is on id equality with no break, so an id listed twice among the
                    // downloaded ids adds the same translation twice. The scan costs (translations
                    // × downloaded ids) comparisons.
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
     * Rebuilds the translation lists from a fixed catalog. Each entry's asset pack is checked, and
     * the entries whose check passes are handed to translationAdapter.
     */
    private inner class TafaseerListsInitialSetup : AsyncTask<Void?, Void?, Boolean>() {

        override fun doInBackground(vararg voids: Void?): Boolean {

            // Every list is replaced with a new ArrayList at the start of each run, so running the
            // task again never appends to results from an earlier run.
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
            var listTrnslationsDecoded = ArrayList<TranslationBookNew>()
            var listTrnslationsDownloaded = ArrayList<TranslationBookNew>()
            var listTrnslationsTODownloaded = ArrayList<TranslationBookNew>()
            var translationList = ArrayList<TranslationBookNew>()
            // Catalog of translations. bookIDs are unique and ascending (202 to 304) but not
            // contiguous. Several entries share one asset pack: the five English ones use
            // on_lang_pack_english, and German, Persian, Russian, Turkish and Urdu each have
            // three. All entries of a shared pack therefore land on the same side of the split
            // below.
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

            for (trans in translationList) {
                    Log.e("TranslationsActivity", "init  : line(215) : ")

                    val assetPath = trans.assetpath

                    // The split depends only on the pack name. With 49 entries, an installed
                    // on_lang_pack_english moves all five English books into the downloaded list
                    // together.
                    if (getAssetsPath(assetPath)) {

                        Log.e(
                            "TranslationsActivity",
                            "init  : line(217) apath: $assetPath BID ${trans.bookID}"
                        )
                        // A new object is added rather than the catalog entry, so translationList
                        // itself is never modified. The fifth argument is true here and false in
                        // the else branch; the sixth is false in both.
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

            // Only the entries found by the pack check reach the shared lists.
            // listTranslationsDownTransl decides which layout onPostExecute shows.
            listTranslationsBoth.addAll(listTrnslationsDownloaded)
            listTranslationsDownTransl.addAll(listTrnslationsDownloaded)
            Log.e(
                "TafaseerListsInitialS",
                "doInBackground : line(4426)a : ${listTranslationsDownTransl.size}"
            )

            return true
        }

        /**
         * Touches the lateinit views and translationAdapter, so they must be assigned before this
         * task runs. Otherwise an UninitializedPropertyAccessException is thrown on the UI thread.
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
                // The adapter is attached before it receives data. The second list passed to it
                // was reset at the start of doInBackground and this task never fills it, so it is
                // empty here.
                translationRcv.adapter = translationAdapter

                translationAdapter.setTranslationDatainAdapter(
                    listTranslationsDownTransl,
                    listAlreadyDownloadedTranslations
                )
            } else {
                // With no downloaded translations, the download prompt and the view-more area
                // replace the list.
                ClTranslationClickDownload.visibility = View.VISIBLE
                translationRcv.visibility = View.GONE
                // INVISIBLE keeps the "see all" text's layout space while hidden, whereas the
                // other views here use GONE and give their space up.
                tvSeealltranslation.visibility = View.INVISIBLE
                clViewMoreTranslations.visibility = View.VISIBLE
            }

        }
    }
}
