/*
 * The spinner lists only translations whose asset pack has a location on the device, so a spinner
 * position is also an index into books. Selecting one stores it as the default, parses its text
 * file into the pages map and calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, every live page is then rebuilt with the new text. Pages are inflated on demand
 * from soras, the spinner's current label and pages, with the page number taken as 604 minus the
 * pager position. turnPages wires the arrows and showPage, which keeps the toolbar on the current
 * sura and page.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppPreference
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.DatabaseAccess
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityTranslationReadSecondBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentTafseerSecondBinding
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import java.io.File

/**
 * The Quran's pages in the default translation (AppPreference.getDefaultTafseer), right to left
 * like the page reader (PageNumber is a position: 603 is page 1). The spinner lists the
 * translations whose language pack is installed; choosing one shows it and makes it the default.
 * A pack holds <bookID>.txt, one aya a line: page|sura|aya|text.
 */
class TranslationReadSecondActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTranslationReadSecondBinding
    /**
     * Loaded once when the activity is constructed. It is looked up by pager position through
     * onPage, both for each page and for the toolbar.
     */
    private val soras = DatabaseAccess().allSora
    /** The default translation's text of each page. */
    private var pages: Map<String, String> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTranslationReadSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val assetPackManager = AssetPackManagerFactory.getInstance(this)
        // A pack counts as installed when getPackLocation returns non-null at this moment. The
        // list is not rebuilt if that changes while the screen is open.
        val books = DatabaseAccess().getAllTranslationsNew().filter { assetPackManager.getPackLocation(it.assetpath) != null }
        binding.sTafaseer.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, books.map { it.bookName + " - " + it.info })
        // indexOfFirst gives -1 when the stored default is not among the installed books.
        binding.sTafaseer.setSelection(books.indexOfFirst { it.bookID == AppPreference.getDefaultTafseer() })
        binding.sTafaseer.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val book = books[position]
                AppPreference.setDefaultTafseer(book.bookID)
                // The non-null assertion leans on the filter above, which kept only books whose
                // pack had a location.
                val text = File(assetPackManager.getPackLocation(book.assetpath)!!.assetsPath(), "${book.bookID}.txt")
                // Each line is split into at most four parts so pipes inside the text survive:
                // "5|2|30|A | B" gives page "5" with text "A | B". Lines with fewer than four
                // parts are dropped. The rest are grouped by their page field and joined with
                // newlines in file order. A missing file leaves every page blank.
                pages = if (text.exists()) text.readLines().map { it.split("|", limit = 4) }.filter { it.size == 4 }
                    .groupBy({ it[0] }, { it[3] }).mapValues { it.value.joinToString("\n") } else emptyMap()
                // Relies on the pager adapter set below already being in place when the selection
                // callback runs.
                binding.vpContainer.adapter!!.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.vpContainer.adapter = object : PagerAdapter() {
            // One pager position per Quran page, 0..603.
            override fun getCount() = 604
            override fun isViewFromObject(view: View, item: Any) = view === item
            // Reporting every page as gone makes the pager destroy and re-instantiate its pages on
            // notifyDataSetChanged. This is how a newly chosen translation reaches pages already
            // on screen.
            override fun getItemPosition(item: Any) = POSITION_NONE
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = FragmentTafseerSecondBinding.inflate(layoutInflater, container, false)
                page.soraName.text = soras.onPage(position).nameEnglish
                // The label is the spinner's current "bookName - info" text, or null when nothing
                // is selected. The text key is the page number, so position 603 reads pages["1"]
                // and position 0 reads pages["604"].
                page.titleAndInfo.text = binding.sTafaseer.selectedItem as String?
                page.ayatTranslation.text = pages[(604 - position).toString()]
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Hands the pager the intent, the two arrow buttons and showPage; this activity keeps no
        // field for the current position.
        binding.vpContainer.turnPages(intent, binding.ivNext, binding.ivPrevious, ::showPage)
        binding.back.setOnClickListener { finish() }
    }

    /**
     * Position 603 gives subtitle page 1, and position 0 gives page 604.
     */
    private fun showPage(position: Int) {
        binding.toolbar.title = soras.onPage(position).nameEnglish
        binding.toolbar.subtitle = getString(R.string.quran_page_format, 604 - position)
    }
}
