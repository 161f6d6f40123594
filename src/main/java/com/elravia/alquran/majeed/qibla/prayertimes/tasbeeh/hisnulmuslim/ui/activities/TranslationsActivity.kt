/*
 * The asset pack listener is registered in onCreate and removed in onDestroy. fetchingPack ties it
 * to the one download this screen started: it is set when a fetch begins, read by the listener to
 * ignore other packs, and cleared on completion, failure or cancellation. showTranslations
 * rebuilds all rows from the database, taking each book's downloaded flag from its pack location.
 * It runs again when a fetch completes, so the fetched book becomes openable. onItemClick either
 * makes a downloaded book the default and opens the reader, or starts a fetch when none is running
 * and the device is online.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.TranslationAdapterNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityTranslationBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.TranslationBookNewDetail

/**
 * Lists the translations under their languages. A translation whose language pack is there opens
 * as the default one; any other fetches its language pack, with the progress shown, and the list
 * is shown again once the pack is there.
 */
class TranslationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTranslationBinding
    private lateinit var adapter: TranslationAdapterNew
    private lateinit var assetPackManager: AssetPackManager
    /** The language pack being fetched, if any. */
    private var fetchingPack: String? = null

    private val assetPackStateUpdateListener = AssetPackStateUpdateListener { state ->
        if (state.name() == fetchingPack) {
            when (state.status()) {
                AssetPackStatus.DOWNLOADING -> {
                    // Both values are byte counts, so the bar shows the fraction downloaded; for
                    // example, 5 MB of 20 MB fills a quarter.
                    binding.downloadProgress.max = state.totalBytesToDownload().toInt()
                    binding.downloadProgress.progress = state.bytesDownloaded().toInt()
                }
                // Clearing fetchingPack first lets a new fetch start, and rebuilding the rows
                // marks the fetched book as downloaded.
                AssetPackStatus.COMPLETED -> {
                    fetchingPack = null
                    binding.downloadView.visibility = View.GONE
                    showTranslations()
                }
                // Any status not listed in this when leaves the screen unchanged, with the
                // download view still visible.
                AssetPackStatus.FAILED, AssetPackStatus.CANCELED -> {
                    fetchingPack = null
                    binding.downloadView.visibility = View.GONE
                    Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        assetPackManager = AssetPackManagerFactory.getInstance(this)
        assetPackManager.registerListener(assetPackStateUpdateListener)
        adapter = TranslationAdapterNew(this)
        binding.translationRcv.layoutManager = LinearLayoutManager(this)
        binding.translationRcv.adapter = adapter
        // Only the progress is shown for a fetch; this screen offers no way to cancel it.
        binding.cancelDownload.visibility = View.GONE
        showTranslations()
    }

    private fun showTranslations() {
        val rows = ArrayList<TranslationBookNewDetail>()
        // Starts empty so the first row is marked as starting a group. With names English,
        // English, Urdu the flags are true, false, true, so grouping depends on the database
        // returning each language's books together.
        var language = ""
        for (book in DatabaseAccess().getAllTranslationsNew()) {
            val downloaded = assetPackManager.getPackLocation(book.assetpath) != null
            rows.add(TranslationBookNewDetail(book.bookID, book.bookName, book.info, book.assetpath, downloaded, book.bookName != language))
            language = book.bookName
        }
        // The second list holds only the rows whose pack is installed.
        adapter.setTranslationDatainAdapter(rows, ArrayList(rows.filter { it.isDownloaded }))
        // The empty message shows only when the database returns no translations at all.
        binding.tvEmpty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.progressBar.visibility = View.GONE
    }

    fun onItemClick(book: TranslationBookNewDetail) {
        if (book.isDownloaded) {
            // Stored before the reader starts, so the reader's spinner opens on this book.
            AppPreference.setDefaultTafseer(book.bookID)
            // 603 is page 1 in the reader's reversed paging.
            startActivity(Intent(this, TranslationReadSecondActivity::class.java).putExtra("PageNumber", 603))
        } else if (fetchingPack == null) {
            if (MainActivityDashBoard.isInternetConnected(this)) {
                fetchingPack = book.assetpath
                binding.downloadProgress.progress = 0
                binding.downloadView.visibility = View.VISIBLE
                // The result arrives only through the listener above.
                assetPackManager.fetch(listOf(book.assetpath))
            } else {
                Toast.makeText(this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops pack updates from touching this activity's views after it is
        // gone.
        assetPackManager.unregisterListener(assetPackStateUpdateListener)
    }
}
