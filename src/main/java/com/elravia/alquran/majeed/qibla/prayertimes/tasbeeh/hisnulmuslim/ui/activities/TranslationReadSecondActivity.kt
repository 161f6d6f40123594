package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityTranslationReadSecondBinding

/** A Quran page in the default translation (AppPreference.getDefaultTafseer). */
class TranslationReadSecondActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTranslationReadSecondBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslationReadSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // PageNumber is a position among the 604 pages, which run right to left: 603 is page 1.
        val page = 604 - intent.getIntExtra("PageNumber", 603)
        val sora = DatabaseAccess().allSora.last { it.startPageNumber <= page }
        binding.toolbar.title = sora.nameEnglish
        binding.toolbar.subtitle = getString(R.string.quran_page_format, page)

        val bookID = AppPreference.getDefaultTafseer()
        val books = DatabaseAccess().getAllTranslations().filter { it.bookID == bookID }
        binding.sTafaseer.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, books.map { it.bookName + " - " + it.info })
        binding.back.setOnClickListener { finish() }
    }
}
