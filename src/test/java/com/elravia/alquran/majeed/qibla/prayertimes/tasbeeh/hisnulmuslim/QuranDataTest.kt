/*
 * Robolectric tests for the Quran data paths: the bundled database's sura and quarter lists,
 * fetching the page pack, opening pages from the home lists, reciters, recitation download and
 * playback, translations, tafseer zips and DownloadService. The "downloaded" flag in
 * `pref_key_quran` decides whether the dashboard fetches data or opens content, so most tests set
 * it to true first. Download base URLs are pointed at local FileHost servers through
 * `quran_app_preference`. Services are not started automatically here: each test takes the started
 * service intent and runs it with Robolectric.buildService. RecyclerView rows are clicked only
 * after a forced measure and layout, so their view holders exist.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import filehost.FileHost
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QuranDataTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val quranPrefs = app.getSharedPreferences("pref_key_quran", Context.MODE_PRIVATE)
    /**
     * JUnit creates a new test instance for every test, so each test gets its own tafseer host,
     * and stopHost shuts it down afterwards.
     */
    private val host = FileHost.tafseer()

    @After
    fun stopHost() = host.stop()


    /**
     * The looper is idled first, so starts that a click posted have run. Callers dereference the
     * result with !!, so a missing start fails there.
     */
    private fun started(from: Activity): Intent {
        ShadowLooper.idleMainLooper()
        return shadowOf(from).nextStartedActivity
    }

    private fun dashboard(): MainActivityDashBoard =
        Robolectric.buildActivity(MainActivityDashBoard::class.java).setup().get()

    private fun RecyclerView.click(position: Int) {
        // A RecyclerView has no view holders until it is measured and laid out. The exact
        // 4000×4000 size is meant to bind the requested row; if that row is not bound, the !!
        // below throws.
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 4000, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun databaseGivesSurasPartsAndQuarters() {
        assertTrue(QuranValidateSources.validatAppDatabaseCopied(app))
        // This fills the static soraListModified and quarterListModified lists that the assertions
        // below read.
        MainActivityDashBoard.loadMainApplicationData()
        val soras = MainActivityDashBoard.soraListModified
        // Entries with soraNumber -1 are juz headers. Counting only the positive entries gives the
        // 114 suras.
        assertEquals(114, soras.count { it.soraNumber > 0 })
        assertEquals("114", soras.last().soraTag)
        // No sura starts in juz 2, so its header (page 22) comes before juz 3's and Aal-i-Imraan (page 50).
        assertEquals(listOf(-1, 1, 2, -1, -1, 3), soras.take(6).map { it.soraNumber })
        assertEquals(listOf(1, 1, 1, 2, 3, 3), soras.take(6).map { it.jozaNumber })
        assertEquals(listOf(22, 42, 50), soras.subList(3, 6).map { it.startPageNumber })
        val quarters = MainActivityDashBoard.quarterListModified
        // There are 240 quarters plus 30 juz headers, 270 rows in all, which HomeActivity's second
        // list must show again in the next test.
        assertEquals(240, quarters.count { it.soraNumber > 0 })
        assertEquals(30, quarters.count { it.soraNumber == -1 })
        assertEquals(599, quarters.last().startPageNumber)
    }

    @Test
    fun quranButtonFetchesPackMovesPagesThenOpensHome() {
        val controller = Robolectric.buildActivity(MainActivityDashBoard::class.java).setup()
        val main = controller.get()
        // Before the pack is downloaded, this opens QuranDataActivity. The same call at the later
        // step opens HomeActivity instead.
        main.validateFilesAndDownload()
        assertEquals(QuranDataActivity::class.java.name, started(main).component!!.className)
        // The data screen is built without the dashboard's intent; setting it up is what starts
        // the fetch.
        val data = Robolectric.buildActivity(QuranDataActivity::class.java).setup().get()
        waitFor { quranPrefs.getBoolean("downloaded", false) }
        // One page image is checked as a sample of the pages moved under filesDir.
        assertTrue(File(app.filesDir, "al_quran_data/quranpages/page009.png").exists())
        ShadowLooper.idleMainLooper()
        assertTrue(data.findViewById<View>(R.id.button).isShown)
        // Back on the dashboard, it loads the suras and quarters.
        controller.pause().resume()
        waitFor { main.findViewById<RecyclerView>(R.id.reciterRcv).adapter != null }

        main.validateFilesAndDownload()
        assertEquals(HomeActivity::class.java.name, started(main).component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // HomeActivity's sura list shows every entry of soraListModified, juz headers included.
        assertEquals(MainActivityDashBoard.soraListModified.size, home.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals(240 + 30, home.findViewById<RecyclerView>(R.id.recycler_view1).adapter!!.itemCount)

        // Al-Baqara (row 2) starts on page 2, Aal-i-Imraan (row 5) on page 50; quarter row 2 is on page 5.
        for ((list, row, page) in listOf(Triple(R.id.recycler_view, 2, 2), Triple(R.id.recycler_view, 5, 50), Triple(R.id.recycler_view1, 2, 5))) {
            home.findViewById<RecyclerView>(list).click(row)
            val intent = started(home)
            // Pages are passed reversed: the PageNumber extra is 604 minus the printed page. For
            // example, page 50 is sent as 554, which is why the reader opened with 554 below shows
            // Aal-i-Imraan.
            assertEquals(604 - page, intent.getIntExtra("PageNumber", -1))
            val reader = Robolectric.buildActivity(QuranPageReadActivity::class.java, intent).setup().get()
            // Every page image is expected to be 60 pixels wide.
            assertEquals(listOf(page, 60), shown(reader))
            reader.findViewById<View>(R.id.forward).performClick()
            assertEquals(listOf(page + 1, 60), shown(reader))
            // Two "before" clicks from page + 1 land on page - 1.
            reader.findViewById<View>(R.id.before).performClick()
            reader.findViewById<View>(R.id.before).performClick()
            assertEquals(page - 1, shown(reader)[0])
        }
        assertEquals("Aal-i-Imraan", Robolectric.buildActivity(QuranPageReadActivity::class.java, Intent().putExtra("PageNumber", 554))
            .setup().get().findViewById<TextView>(R.id.soraTitle).text)
    }

    /** The page number the reader shows and the width of the page image it shows. */
    private fun shown(reader: QuranPageReadActivity): List<Int> {
        ShadowLooper.idleMainLooper()
        // The "Page " prefix is stripped before parsing. Any other text format throws
        // NumberFormatException.
        val page = reader.findViewById<TextView>(R.id.pageNumber).text.toString().removePrefix("Page ").toInt()
        // The pager may keep several page fragments alive, so this picks the one whose "page"
        // argument matches the shown number. first() throws if none matches.
        val fragment = reader.supportFragmentManager.fragments.first { it.requireArguments().getInt("page") == page }
        val image = fragment.requireView().findViewById<ImageView>(R.id.QuranPortrail).drawable as BitmapDrawable
        return listOf(page, image.bitmap.width)
    }

    @Test
    fun recitersOpenThePagesWithTheChosenReader() {
        // Marking the data as downloaded makes the dashboard show its content lists instead of
        // starting a fetch.
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val main = dashboard()
        val reciters = main.findViewById<RecyclerView>(R.id.reciterRcv)
        waitFor { reciters.adapter?.itemCount == 18 }
        // Each pair is a row and its expected READER_ID_TEMP. For these two rows the id is the row
        // plus one.
        for ((position, id) in listOf(0 to 1, 10 to 11)) {
            reciters.click(position)
            val intent = started(main)
            assertEquals(QuranPageReadActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getIntExtra("READER_ID_TEMP", -1))
        }

        val all = Robolectric.buildActivity(RecitersActivity::class.java).setup().get()
        all.findViewById<RecyclerView>(R.id.recitersRcv).click(15)
        val page = Robolectric.buildActivity(QuranPageReadActivity::class.java, started(all)).setup().get()
        // The reader screen opened from the full list preselects the chosen reader and starts at
        // Al-Faatiha.
        assertEquals("Saad Al-Ghamdi", page.findViewById<Spinner>(R.id.selectReader).selectedItem)
        assertEquals("Al-Faatiha", page.findViewById<TextView>(R.id.soraTitle).text)
    }

    @Test
    fun recitationsDownloadFromTheHostThenPlayPauseAndStop() {
        val recitations = FileHost.recitations()
        // Recitation downloads go to this test's own host.
        app.getSharedPreferences("quran_app_preference", Context.MODE_PRIVATE).edit()
            .putString("recitation_base_url", recitations.baseUrl()).apply()
        QuranValidateSources.validatAppDatabaseCopied(app)
        val players = ArrayList<MediaPlayer>()
        // Every MediaPlayer created is recorded, so players.last() is always the newest.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val audio = File(app.filesDir, "al_quran/audio")
        for (reader in listOf("abdul_basit_mujawwad", "mishary_rashid_alafasy", "saad_al-ghamdi")) {
            // ShadowMediaPlayer can prepare only data sources that have registered media info.
            // Each reader's 001.ogg is given a duration of 1690 ms and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$audio/$reader/001.ogg"), ShadowMediaPlayer.MediaInfo(1690, 0))
        }
        // PageNumber 603 is printed page 604 - 603 = 1, Al-Faatiha, whose audio file is 001.ogg.
        val page = Robolectric.buildActivity(QuranPageReadActivity::class.java, Intent().putExtra("PageNumber", 603)
            .putExtra("READER_ID_TEMP", 1).putExtra("SELECT_READER", true)).setup().get()
        val downloadBar = page.findViewById<View>(R.id.footerdownload)

        // Reader 1, then reader 11 (spinner row 10): fetched through DownloadService, then played.
        for (row in listOf(0, 10)) {
            page.findViewById<Spinner>(R.id.selectReader).setSelection(row)
            page.findViewById<View>(R.id.play).performClick()
            assertTrue(downloadBar.isShown)
            // The intent the page started is built into a DownloadService and run by hand with
            // start id 1; the download bar closes once it finishes.
            val service = Robolectric.buildService(DownloadService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
            waitFor { !downloadBar.isShown }
            service.destroy()
            assertTrue(players.last().isPlaying)
            // Two pause_play clicks toggle the newest player off and then on again.
            page.findViewById<View>(R.id.pause_play).performClick()
            assertFalse(players.last().isPlaying)
            page.findViewById<View>(R.id.pause_play).performClick()
            assertTrue(players.last().isPlaying)
        }
        page.findViewById<View>(R.id.stop).performClick()
        assertFalse(players.last().isPlaying)
        // After both downloads, that reader's folder holds only the one file fetched.
        assertEquals(listOf("001.ogg"), audio.resolve("mishary_rashid_alafasy").list()!!.toList())

        // Downloaded already: plays without fetching.
        page.findViewById<Spinner>(R.id.selectReader).setSelection(0)
        page.findViewById<View>(R.id.play).performClick()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        assertTrue(players.last().isPlaying)

        // The host is gone: the fetch fails and the download bar closes.
        recitations.stop()
        page.findViewById<Spinner>(R.id.selectReader).setSelection(15)
        page.findViewById<View>(R.id.play).performClick()
        Robolectric.buildService(DownloadService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 2)
        waitFor { !downloadBar.isShown }
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast())
        // The failed fetch must leave no file behind for that reader.
        assertFalse(audio.resolve("saad_al-ghamdi/001.ogg").exists())
    }

    @Test
    fun translationsInstallShowTheirPagesAndOpenAsTheDefault() {
        QuranValidateSources.validatAppDatabaseCopied(app)
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val list = Robolectric.buildActivity(TranslationsActivity::class.java).setup().get()
        val books = list.findViewById<RecyclerView>(R.id.translationRcv)
        // Albanian (row 0) and Azerbaijani (row 1): their language packs are fetched.
        for (row in 0..1) {
            books.click(row)
            // The download view is visible while a book's language pack is being fetched.
            assertTrue(list.findViewById<View>(R.id.download_view).isShown)
            waitFor { !list.findViewById<View>(R.id.download_view).isShown }
        }
        // Once installed, clicking row 0 opens the reader instead of fetching again.
        books.click(0)
        val read = Robolectric.buildActivity(TranslationReadSecondActivity::class.java, started(list)).setup().get()
        // Opening row 0's book stores 202 as the default tafseer id. Choosing the spinner's second
        // entry later stores 207.
        assertEquals(202, AppPreference.getDefaultTafseer())
        val chooser = read.findViewById<Spinner>(R.id.s_tafaseer)
        assertEquals(listOf("Albanian - Hasan Nahi", "Azerbaijani - Musayev"), (0..1).map { chooser.adapter.getItem(it) })
        assertEquals("Hasan Nahi: Al-Faatiha 1:1", pageText(read).lines()[0])
        // ivNext moves the reader from Al-Faatiha 1:1 to Al-Baqara 2:1.
        read.findViewById<View>(R.id.ivNext).performClick()
        assertEquals("Hasan Nahi: Al-Baqara 2:1", pageText(read).lines()[0])
        // Switching the spinner changes the translation on the same page and also changes the
        // stored default.
        chooser.setSelection(1)
        assertEquals("Musayev: Al-Baqara 2:1", pageText(read).lines()[0])
        assertEquals(207, AppPreference.getDefaultTafseer())

        val main = dashboard()
        val translations = main.findViewById<RecyclerView>(R.id.translationRcv)
        // The dashboard lists just the two installed translations. Opening row 0 sets the default
        // back to 202.
        waitFor { translations.adapter?.itemCount == 2 }
        translations.click(0)
        assertEquals(TranslationReadSecondActivity::class.java.name, started(main).component!!.className)
        assertEquals(202, AppPreference.getDefaultTafseer())
    }

    /** The text of the page that the translation reader shows. */
    private fun pageText(read: TranslationReadSecondActivity): String {
        // One second of looper time runs the posted steps of the page turn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val pager = read.findViewById<ViewPager>(R.id.vp_container)
        pager.computeScroll() // a frame of the page turn, which nothing draws here
        // The visible page is the child whose left edge equals the pager's scroll offset. first()
        // throws if no child lines up, for example in the middle of a scroll.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        return page.findViewById<TextView>(R.id.ayatTranslation).text.toString()
    }

    @Test
    fun tafseerZipIsDownloadedUnzippedAndRemovedAndAMissingOneFails() {
        app.getSharedPreferences("quran_app_preference", Context.MODE_PRIVATE).edit()
            .putString("tafseer_base_url", host.baseUrl()).apply()
        quranPrefs.edit().putBoolean("downloaded", true).apply()
        val statuses = ArrayList<String>()
        // This collects the "download" extra of every DownloadStatusReciver local broadcast, in
        // order. The !! throws if a broadcast lacks that extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                statuses.add(intent.getStringExtra("download")!!)
            }
        }, IntentFilter("DownloadStatusReciver"))
        val main = dashboard()
        waitFor { main.findViewById<RecyclerView>(R.id.reciterRcv).adapter != null }

        for (id in listOf(1, 2)) {
            // Clearing the list for each id means the check after the loop sees only id 2's
            // statuses, and id 2 is expected to fail.
            statuses.clear()
            main.downloadTafseerService(TranslationBook(id, "", "", 0))
            val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            // The start id matches the book id: 1, then 2.
            Robolectric.buildService(DownloadTafseerService::class.java, service).create().startCommand(0, id)
            waitFor { "success" in statuses || "failed" in statuses }
            // distinct() is used because progress broadcasts may repeat a status. The order of
            // first appearance must still match.
            if (id == 1) assertEquals(listOf("in download", "in extract", "unzipped", "success"), statuses.distinct())
        }
        assertEquals(listOf("failed"), statuses)
        assertEquals(listOf(1), QuranValidateSources.getDownloadedTafaseer())

        // For a book already marked downloaded, the call asks for confirmation in an AlertDialog.
        // The positive button removes it, leaving no downloaded tafseer.
        main.downloadTafseerService(TranslationBook(1, "", "", 0).apply { isDownloaded = true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), QuranValidateSources.getDownloadedTafaseer())
    }

    @Test
    fun downloadServiceSavesTheFileAndStopsItself() {
        val folder = File(app.filesDir, "pages")
        // The service is started directly with a URL, a target folder and type 2. The file name is
        // kept, so the zip lands as pages/tafseer1.zip.
        val intent = Intent(app, DownloadService::class.java)
            .putExtra("download_url", host.baseUrl() + "tafseer1.zip")
            .putExtra("download_location", folder.path)
            .putExtra("download_type", 2)
        val controller = Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
        // isStoppedBySelf becomes true once the service calls stopSelf on its own.
        waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(File(folder, "tafseer1.zip").length() > 0)
        controller.destroy()
        // The default here is true, so the check fails both when the flag is still set and when it
        // was never written.
        assertFalse(app.getSharedPreferences("quran_app_preference", Context.MODE_PRIVATE).getBoolean("downloading", true))
    }
}
