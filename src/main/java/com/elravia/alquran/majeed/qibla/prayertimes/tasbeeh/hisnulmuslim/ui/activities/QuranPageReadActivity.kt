/*
 * Pages through the Quran images from end to start, keeping the title and page number in step with
 * the pager. It also plays the shown sura's recitation for the reader picked in the spinner. A
 * recitation already on disk plays at once. Otherwise, when online and no other fetch is running,
 * the file is kept in fetching and DownloadService is started with download type 3. The local
 * broadcast receiver then drives the progress footer and plays that file on success; on failure or
 * cancel, fetching is cleared. Only one MediaPlayer lives at a time, released by stopPlayer.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Downloader.DownloadService
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityQuranPageReadBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentQuranPageReadBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Sora
import java.io.File
import java.util.Locale

/**
 * The Quran's 604 pages, right to left (PageNumber is a position: 603 is page 1), with the sura
 * and page shown. The reciters' spinner starts on the reciter handed in (READER_ID_TEMP) when
 * SELECT_READER is set; play fetches the sura's recitation through DownloadService when it is not
 * there yet, then plays it.
 */
class QuranPageReadActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuranPageReadBinding
    /**
     * Loaded when the activity is built; onPage needs it ordered by start page.
     */
    private val soras = DatabaseAccess().allSora
    /**
     * Spinner positions index this filtered list, so a reader's position here is its row in the
     * spinner.
     */
    private val readers = DatabaseAccess().getAllReaders().filter { it.audioType == 0 }
    private var player: MediaPlayer? = null
    /** The recitation being fetched, played once the download succeeds. */
    private var fetching: File? = null

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts of other download types, or any that arrive after fetching was cleared,
            // are ignored.
            if (intent.getIntExtra("download_type", -1) != 3 || fetching == null) return
            when (intent.getStringExtra("download")) {
                "in download" -> {
                    // The service sends longs; both are cut to Int for the bar.
                    binding.downloadProgress.max = intent.getLongExtra("max", 0).toInt()
                    binding.downloadProgress.progress = intent.getLongExtra("Number", 0).toInt()
                }
                "success" -> {
                    binding.footerdownload.visibility = View.GONE
                    // fetching is non-null here because of the check above. It is cleared after
                    // play so a new fetch can start.
                    play(fetching!!)
                    fetching = null
                }
                "failed" -> {
                    binding.footerdownload.visibility = View.GONE
                    fetching = null
                    Toast.makeText(context, getString(R.string.try_again), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranPageReadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.container.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 604
            // Position maps to page: position 0 is page 604, and position 603 is page 1.
            override fun getItem(position: Int) = PageFragment().apply {
                arguments = Bundle().apply { putInt("page", 604 - position) }
            }
        }
        binding.container.turnPages(intent, binding.forward, binding.before, ::showPage)

        binding.selectReader.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, readers.map { it.readerNameEnglish })
        if (intent.getBooleanExtra("SELECT_READER", false)) {
            binding.selectReader.setSelection(readers.indexOfFirst { it.readerID == intent.getIntExtra("READER_ID_TEMP", -1) })
        }
        // Registered for the activity's whole life and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, IntentFilter("DownloadStatusReciver"))
        binding.play.setOnClickListener { playSora() }
        binding.pausePlay.setOnClickListener { player?.run { if (isPlaying) pause() else start() } }
        binding.stop.setOnClickListener { stopPlayer() }
        binding.repeat.setOnClickListener {
            // The button's selected state mirrors looping; with no player, the tap does nothing.
            player?.run { isLooping = !isLooping; binding.repeat.isSelected = isLooping }
        }
        binding.canceldownload.setOnClickListener {
            // Cleared first, so any broadcast still arriving from the stopped service is ignored.
            fetching = null
            binding.footerdownload.visibility = View.GONE
            stopService(Intent(this, DownloadService::class.java))
        }
        binding.back.setOnClickListener { finish() }
    }

    private fun showPage(position: Int) {
        // onPage takes the last sura starting on or before the page. For page 50, that is the last
        // sura in the list whose start page is 50 or less.
        val sora = soras.onPage(position)
        binding.soraTitle.text = sora.nameEnglish
        binding.soraInfo.text = sora.name
        binding.pageNumber.text = getString(R.string.quran_page_format, 604 - position)
    }

    /** Plays the shown sura in the chosen reader's voice, fetching it first when it is not there. */
    private fun playSora() {
        val reader = readers[binding.selectReader.selectedItemPosition]
        // Locale.US keeps ASCII digits whatever the device locale, so sura 2 becomes 002.ogg.
        val name = String.format(Locale.US, "%03d.ogg", soras.onPage(binding.container.currentItem).soraNumber)
        val folder = File(filesDir.toString() + getString(R.string.app_folder_path) + "/audio/" + reader.downloadUrl)
        val file = File(folder, name)
        if (file.exists()) {
            play(file)
        } else if (!MainActivityDashBoard.isInternetConnected(this)) {
            Toast.makeText(this, getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show()
        } else if (fetching == null) {
            // The old recitation stops before the footer appears.
            stopPlayer()
            fetching = file
            binding.downloadProgress.progress = 0
            binding.footerdownload.visibility = View.VISIBLE
            startService(Intent(this, DownloadService::class.java)
                .putExtra("download_url", AppPreference.getRecitationBaseUrl() + reader.downloadUrl + name)
                .putExtra("download_location", folder.path)
                .putExtra("download_type", 3))
        }
    }

    private fun play(file: File) {
        stopPlayer()
        // prepare is synchronous, which suits a local file. A new player never loops, which is why
        // stopPlayer resets the repeat state.
        player = MediaPlayer().apply {
            setDataSource(file.path)
            prepare()
            start()
        }
    }

    private fun stopPlayer() {
        player?.run { stop(); release() }
        // Nulling the field makes later pause, repeat and stop taps no-ops.
        player = null
        binding.repeat.isSelected = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        stopPlayer()
    }

    /** One page: its image from the pages folder that the dashboard fills. */
    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentQuranPageReadBinding.inflate(inflater, container, false)
            // The page argument runs from 1 to 604, so page 1 becomes page001.png.
            val name = String.format(Locale.US, "page%03d.png", requireArguments().getInt("page"))
            // From S on the dashboard moves the pages into al_quran_data/quranpages; before S they
            // stay in the pack, whose path it keeps as "finalpath".
            val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) File(requireContext().filesDir, "al_quran_data/quranpages")
                else File(MainActivityDashBoard.getValue(requireContext(), "finalpath"))
            // BitmapFactory.decodeFile returns null when the file is missing or unreadable, which
            // leaves the page blank.
            binding.QuranPortrail.setImageBitmap(BitmapFactory.decodeFile(File(folder, name).path))
            return binding.root
        }
    }
}

/** The sura that the pager's page at position (pages run right to left from 604) lies in. */
internal fun List<Sora>.onPage(position: Int) = last { it.startPageNumber <= 604 - position }

/**
 * Opens the pager at the intent's "PageNumber" and shows each page as it is selected; next turns
 * one page on and previous one back.
 */
internal fun ViewPager.turnPages(intent: Intent, next: View, previous: View, showPage: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = showPage(position)
    })
    // The default, 603, is page 1.
    currentItem = intent.getIntExtra("PageNumber", 603)
    // Called directly too, because onPageSelected fires only when the item changes, and opening at
    // position 0 changes nothing.
    showPage(currentItem)
    // Pages run right to left, so next lowers the position: 603 (page 1) goes to 602 (page 2).
    // ViewPager keeps the item within 0..603, so taps past either end stay put.
    next.setOnClickListener { currentItem-- }
    previous.setOnClickListener { currentItem++ }
}
