/*
 * GUIDE_TYPE chooses the Hajj or Umrah set of three string arrays. These are paired by index into
 * Guide rows carrying the localized guide label and a placeholder picture, then handed to
 * GuideAdapter. The screen reuses the famous places layout, so every view it touches comes from
 * that binding.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.adapter.GuideAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityFamousPlacesBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models.Guide

/**
 * The days of the Hajj guide or the steps of the Umrah guide (extra GUIDE_TYPE). It has no layout of
 * its own: it shows its list in the famous places layout (a title and a list).
 */
class HajjUmrahGuideActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFamousPlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { finish() }
        binding.progressBar.visibility = View.GONE

        // Any value other than GUIDE_UMRAH, including a missing extra, shows the Hajj guide.
        val isHajj = intent.getStringExtra(GUIDE_TYPE) != GUIDE_UMRAH
        // For Hajj this is the R.string.hajj text that GuideStepsActivity compares STEPS_TYPE
        // with. The guide_umrah text fails that comparison and so reads as Umrah there.
        val guideType = getString(if (isHajj) R.string.hajj else R.string.guide_umrah)
        binding.tvGuideTitle.text = guideType

        val days = resources.getStringArray(if (isHajj) R.array.hajj_guide_days else R.array.umrah_guide_days)
        // The English day names double as the lookup key GuideStepsActivity uses to find a day's
        // steps.
        val daysEn = resources.getStringArray(if (isHajj) R.array.hajj_guide_days_en else R.array.umrah_guide_days_en)
        val titles = resources.getStringArray(if (isHajj) R.array.hajj_guide_titles else R.array.umrah_guide_titles)
        val list = ArrayList<Guide>()
        // days drives the loop, so daysEn and titles need at least as many entries in the same
        // order, or the lookup throws.
        for (i in days.indices) {
            list.add(Guide(days[i], daysEn[i], titles[i], guideType, R.drawable.hajj_guide_placeholder))
        }

        val adapter = GuideAdapter(this)
        binding.rcvPlaces.layoutManager = LinearLayoutManager(this)
        binding.rcvPlaces.adapter = adapter
        adapter.setData(list)
    }

    companion object {
        const val GUIDE_TYPE = "GUIDE_TYPE"
        const val GUIDE_HAJJ = "hajj"
        const val GUIDE_UMRAH = "umrah"
    }
}
