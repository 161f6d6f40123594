/*
 * Inflates a layout and fills its selected_date view with the Hijri date text, with no month grid;
 * the text is built once, when the view is created.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.generateDateText

class CalendarBelowOreoFragment : Fragment() {
    lateinit var date: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_calendar_below_oreo, container, false).apply {
        // date is set inside apply on the freshly inflated root, before displayHijriDate reads it;
        // reading this lateinit field before onCreateView throws.
        date = findViewById(R.id.selected_date)
        displayHijriDate()
    }

    private fun displayHijriDate() {
        // The generated date is passed as the format argument of the hijri_date resource, and the
        // result is parsed as HTML in legacy mode, so markup in the resource shows as styled text.
        date.text = HtmlCompat.fromHtml(
            getString(
                R.string.hijri_date,
                generateDateText(isHijri = true)
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        date.visibility = View.VISIBLE
    }
}
