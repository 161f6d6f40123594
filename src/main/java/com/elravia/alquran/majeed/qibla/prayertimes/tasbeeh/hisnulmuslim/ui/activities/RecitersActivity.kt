/*
 * Builds the reciter list synchronously in onCreate. Readers from the database are narrowed to
 * audio type 0, and each one is paired with the picture at its position in reciterImages. The
 * resulting ReaderNew list goes to RecitersSelectAdapterNew, and then the progress bar is hidden.
 * onItemClick turns a chosen reciter into extras for QuranPageReadActivity and opens it at pager
 * position 603.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.RecitersSelectAdapterNew
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityRecitersBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.ReaderNew

/**
 * Lists every reciter (the readers of audio type 0) with their pictures; a tap opens the Quran
 * pages with that reciter chosen.
 */
class RecitersActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecitersBinding

    /** The reciters' pictures, in the order of the readers table (as on the dashboard). */
    private val reciterImages = intArrayOf(
        R.drawable.qari_1_abdbasit,
        R.drawable.qari_1_abdbasit,
        R.drawable.qari_2_abdsudais,
        R.drawable.qari_5_basfar,
        R.drawable.qari_6_shatri,
        R.drawable.qari_7_alirahman,
        R.drawable.qari_8_rifai,
        R.drawable.qari_9_unknown,
        R.drawable.qari_10_muaiqly,
        R.drawable.qari_11_khaleel,
        R.drawable.qari_3_rashidalfasy,
        R.drawable.qari_9_unknown,
        R.drawable.qari_12_jibreel,
        R.drawable.qari_9_unknown,
        R.drawable.qari_13_minshawi,
        R.drawable.qari_15_sadghamdi,
        R.drawable.qari_14_shuraym,
        R.drawable.qari_16_yassir
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecitersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = RecitersSelectAdapterNew(this)
        binding.recitersRcv.layoutManager = LinearLayoutManager(this)
        binding.recitersRcv.adapter = adapter

        // Pictures are matched by position: the i-th reader left after the filter gets
        // reciterImages[i]. The database order of audio-type-0 readers must therefore match the
        // array order, and more than 18 such readers would make the lookup throw.
        val reciters = ArrayList<ReaderNew>()
        DatabaseAccess().getAllReaders().filter { it.audioType == 0 }.forEachIndexed { i, reader ->
            reciters.add(ReaderNew(reader.readerID, reader.readerName, reader.readerNameEnglish, reciterImages[i]))
        }
        // The list is fully built on the main thread before this call, so the progress bar can be
        // hidden right after handing it over.
        adapter.setReciterDatainAdapter(reciters)
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Public so it can be called from outside this activity. Position 603 is page 1 in the
     * reversed paging of the page reader. The reader goes as READER_NAME_TEMP and READER_ID_TEMP
     * with SELECT_READER set, and these keys must match what QuranPageReadActivity reads.
     */
    fun onItemClick(reader: ReaderNew) {
        startActivity(
            Intent(this, QuranPageReadActivity::class.java)
                .putExtra("PageNumber", 603)
                .putExtra("READER_NAME_TEMP", reader.readerNameEnglish)
                .putExtra("READER_ID_TEMP", reader.readerID)
                .putExtra("SELECT_READER", true)
        )
    }
}
