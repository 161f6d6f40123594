package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityQuranPageReadBinding

/**
 * A Quran page: the sura it is in, its number and the reciters, with the reciter handed in
 * (READER_ID_TEMP) chosen when SELECT_READER is set.
 */
class QuranPageReadActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuranPageReadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranPageReadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // PageNumber is a position among the 604 pages, which run right to left: 603 is page 1.
        val page = 604 - intent.getIntExtra("PageNumber", 603)
        val sora = DatabaseAccess().allSora.last { it.startPageNumber <= page }
        binding.soraTitle.text = sora.nameEnglish
        binding.soraInfo.text = sora.name
        binding.pageNumber.text = getString(R.string.quran_page_format, page)

        val readers = DatabaseAccess().getAllReaders().filter { it.audioType == 0 }
        binding.selectReader.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, readers.map { it.readerNameEnglish })
        if (intent.getBooleanExtra("SELECT_READER", false)) {
            binding.selectReader.setSelection(readers.indexOfFirst { it.readerID == intent.getIntExtra("READER_ID_TEMP", -1) })
        }
        binding.back.setOnClickListener { finish() }
    }
}
