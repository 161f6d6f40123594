package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadTafseerService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBook
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.HomeActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.MainActivityDashBoard
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.QuranDataActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.QuranPageReadActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.RecitersActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.TranslationReadSecondActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.TranslationsActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.QuranValidateSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tafseerhost.TafseerHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranDataTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val quranPrefs = app.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)
    private val host = TafseerHost.start()

    @After
    fun stopHost() = host.stop()


    private fun started(from: Activity): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(from).nextStartedActivity
    }

    private fun dashboard(): MainActivityDashBoard =
        Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()

    private fun RecyclerView.click(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun databaseGivesSurasPartsAndQuarters() {
        assertTrue(QuranValidateSources.validatAppDatabaseCopied(app))
        MainActivityDashBoard.loadMainApplicationData()
        val soras = MainActivityDashBoard.soraListModified
        assertEquals(114, soras.count { it.soraNumber > 0 })
        assertEquals("114", soras.last().soraTag)
        // No sura starts in juz 2, so its header (page 22) comes before juz 3's and Aal-i-Imraan (page 50).
        assertEquals(listOf(-1, 1, 2, -1, -1, 3), soras.take(6).map { it.soraNumber })
        assertEquals(listOf(1, 1, 1, 2, 3, 3), soras.take(6).map { it.jozaNumber })
        assertEquals(listOf(22, 42, 50), soras.subList(3, 6).map { it.startPageNumber })
        val quarters = MainActivityDashBoard.quarterListModified
        assertEquals(240, quarters.count { it.soraNumber > 0 })
        assertEquals(30, quarters.count { it.soraNumber == -1 })
        assertEquals(599, quarters.last().startPageNumber)
    }

    @Test
    fun quranButtonFetchesPackMovesPagesThenOpensHome() {
        val main = dashboard()
        main.validateFilesAndDownload()
        assertEquals(QuranDataActivity::class.java.name, started(main).component!!.className)
        val data = Robolectric.buildActivity(QuranDataActivity::class.java).setup().get()
        waitFor { quranPrefs.getBoolean("downloaded", false) }
        assertTrue(File(app.filesDir, "al_quran_data/quranpages/page009.png").exists())
        ShadowLooper.idleMainLooper()
        assertTrue(data.findViewById<View>(R.id.button).isShown)

        main.validateFilesAndDownload()
        assertEquals(HomeActivity::class.java.name, started(main).component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(MainActivityDashBoard.soraListModified.size, home.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals(240 + 30, home.findViewById<RecyclerView>(R.id.recycler_view1).adapter!!.itemCount)
    }

    @Test
    fun recitersOpenThePagesWithTheChosenReader() {
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val main = dashboard()
        val reciters = main.findViewById<RecyclerView>(R.id.reciterRcv)
        waitFor { reciters.adapter?.itemCount == 18 }
        for ((position, id) in listOf(0 to 1, 10 to 11)) {
            reciters.click(position)
            val intent = started(main)
            assertEquals(QuranPageReadActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getIntExtra("READER_ID_TEMP", -1))
        }

        val all = Robolectric.buildActivity(RecitersActivity::class.java).setup().get()
        all.findViewById<RecyclerView>(R.id.recitersRcv).click(15)
        val page = Robolectric.buildActivity(QuranPageReadActivity::class.java, started(all)).setup().get()
        assertEquals("Saad Al-Ghamdi", page.findViewById<Spinner>(R.id.selectReader).selectedItem)
        assertEquals("Al-Faatiha", page.findViewById<TextView>(R.id.soraTitle).text)
    }

    @Test
    fun installedTranslationsOpenAsTheDefault() {
        QuranValidateSources.validatAppDatabaseCopied(app)
        for (pack in listOf("on_lang_pack_albanian", "on_lang_pack_uzbek")) {
            File(app.filesDir, "assetpacks/$pack/assets").mkdirs()
        }
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val main = dashboard()
        val translations = main.findViewById<RecyclerView>(R.id.translationRcv)
        waitFor { translations.adapter?.itemCount == 2 }
        translations.click(1)
        assertEquals(TranslationReadSecondActivity::class.java.name, started(main).component!!.className)
        assertEquals(304, AppPreference.getDefaultTafseer())

        val list = Robolectric.buildActivity(TranslationsActivity::class.java).setup().get()
        list.findViewById<RecyclerView>(R.id.translationRcv).click(0)
        val read = Robolectric.buildActivity(TranslationReadSecondActivity::class.java, started(list)).setup().get()
        assertEquals(202, AppPreference.getDefaultTafseer())
        assertEquals("Albanian - Hasan Nahi", read.findViewById<Spinner>(R.id.s_tafaseer).selectedItem)
    }

    @Test
    fun tafseerZipIsDownloadedUnzippedAndRemovedAndAMissingOneFails() {
        app.getSharedPreferences("quran_app_preference", Context.MODE_PRIVATE).edit()
            .putString("tafseer_base_url", host.baseUrl()).apply()
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val statuses = ArrayList<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                statuses.add(intent.getStringExtra("download")!!)
            }
        }, IntentFilter("DownloadStatusReciver"))
        val main = dashboard()
        waitFor { main.findViewById<RecyclerView>(R.id.reciterRcv).adapter != null }

        for (id in listOf(1, 2)) {
            statuses.clear()
            main.downloadTafseerService(TranslationBook(id, "", "", 0))
            val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            Robolectric.buildService(DownloadTafseerService::class.java, service).create().startCommand(0, id)
            waitFor { "success" in statuses || "failed" in statuses }
            if (id == 1) assertEquals(listOf("in download", "in extract", "unzipped", "success"), statuses.distinct())
        }
        assertEquals(listOf("failed"), statuses)
        assertEquals(listOf(1), QuranValidateSources.getDownloadedTransaltions())

        main.downloadTafseerService(TranslationBook(1, "", "", 0).apply { isDownloaded = true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), QuranValidateSources.getDownloadedTransaltions())
    }

    @Test
    fun downloadServiceSavesTheFileAndStopsItself() {
        val folder = File(app.filesDir, "pages")
        val intent = Intent(app, DownloadService::class.java)
            .putExtra("download_url", host.baseUrl() + "tafseer1.zip")
            .putExtra("download_location", folder.path)
            .putExtra("download_type", 2)
        val controller = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(File(folder, "tafseer1.zip").length() > 0)
        controller.destroy()
        assertFalse(app.getSharedPreferences("quran_app_preference", Context.MODE_PRIVATE).getBoolean("downloading", true))
    }
}
