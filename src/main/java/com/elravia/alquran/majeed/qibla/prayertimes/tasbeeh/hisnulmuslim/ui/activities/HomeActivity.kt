/*
 * Turns the dashboard's already loaded sura and quarter lists into title and info rows and shows
 * them in two RecyclerViews from included layouts. Tapping a row opens the reading screen at that
 * row's start page. Both lists share one adapter class, which only displays rows and forwards
 * clicks to open.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentPartsBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.FragmentQuartersBinding

/**
 * The Quran's index: the suras and the hizb quarters that the dashboard loaded
 * (soraListModified, quarterListModified), each under its part (juz).
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // A soraNumber of -1 marks a part header inside the list; it becomes a juz and page row.
        // Every other entry becomes a sura row with its tag, names, start page and verse count.
        // Row order follows the dashboard's list.
        val soras = MainActivityDashBoard.soraListModified.map {
            if (it.soraNumber == -1) Row(getString(R.string.quran_juz_format, it.jozaNumber), getString(R.string.quran_page_format, it.startPageNumber), it.startPageNumber)
            else Row(getString(R.string.quran_sora_format, it.soraTag, it.nameEnglish, it.name), getString(R.string.quran_sora_info_format, it.startPageNumber, it.ayaCount), it.startPageNumber)
        }
        // Same marker as above; quarter rows show their label, then the sura, verse and start
        // page.
        val quarters = MainActivityDashBoard.quarterListModified.map {
            if (it.soraNumber == -1) Row(getString(R.string.quran_juz_format, it.joza), getString(R.string.quran_page_format, it.startPageNumber), it.startPageNumber)
            else Row(it.label, getString(R.string.quran_quarter_info_format, it.soraNameEnglish, it.ayaNumber, it.startPageNumber), it.startPageNumber)
        }
        // The layouts are bound from their included views by id, so R.id.parts and R.id.quarters
        // must be present in activity_home.
        FragmentPartsBinding.bind(findViewById(R.id.parts)).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = RowAdapter(soras)
        }
        FragmentQuartersBinding.bind(findViewById(R.id.quarters)).recyclerView1.apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = RowAdapter(quarters)
        }
    }

    /** Opens the pages at the row's start page (PageNumber runs right to left: 603 is page 1). */
    private fun open(row: Row) {
        // E.g. a row starting on page 50 opens position 554, and page 604 opens position 0.
        startActivity(Intent(this, QuranPageReadActivity::class.java).putExtra("PageNumber", 604 - row.page))
    }

    private class Row(val title: String, val info: String, val page: Int)

    private inner class RowAdapter(private val rows: List<Row>) : RecyclerView.Adapter<RowAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(android.R.id.text1)
            val info: TextView = view.findViewById(android.R.id.text2)
        }

        /**
         * Uses the platform's two-line list item, whose text1 and text2 the holder looks up.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = rows[position].title
            holder.info.text = rows[position].info
            // The click reads the position bound here; the rows never change, so it stays valid.
            holder.itemView.setOnClickListener { open(rows[position]) }
        }

        override fun getItemCount() = rows.size
    }
}
