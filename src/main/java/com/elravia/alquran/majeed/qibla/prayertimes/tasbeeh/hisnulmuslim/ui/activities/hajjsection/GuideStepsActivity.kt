/*
 * The extras supply the header texts and decide whether the Hajj or the Umrah arrays apply. The
 * day's steps are found indirectly: STEP_DAY_EN's position in the English days array indexes a
 * typed array of string-array ids. The chosen array is read as "title|text" entries, each inflated
 * as one row in parentLayout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities.hajjsection

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityGuideStepsBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.LayoutGuideStepsBinding

/**
 * The steps of one guide day, from the extras GuideAdapter puts: STEP_DAY, STEP_DAY_EN, STEP_TITLE
 * and STEPS_TYPE. Each step of the day's array is "title|text".
 */
class GuideStepsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuideStepsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideStepsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { finish() }
        binding.progressBar.visibility = View.GONE

        val day = intent.getStringExtra("STEP_DAY")
        val dayEn = intent.getStringExtra("STEP_DAY_EN")
        // The type is matched against the localized R.string.hajj text, the same label
        // HajjUmrahGuideActivity gives Hajj guides. Anything else, including a missing extra,
        // reads as Umrah.
        val isHajj = intent.getStringExtra("STEPS_TYPE") == getString(R.string.hajj)

        // Only Hajj days go through day_format; Umrah steps show the day text as given.
        binding.tvDayName.text = if (isHajj) getString(R.string.day_format, day) else day
        binding.tvDayNumberDesc.text = dayEn
        binding.tvTitle.text = intent.getStringExtra("STEP_TITLE")
        binding.ivStep.setImageResource(R.drawable.hajj_guide_placeholder)

        val daysEn = resources.getStringArray(if (isHajj) R.array.hajj_guide_days_en else R.array.umrah_guide_days_en)
        val stepArrays = resources.obtainTypedArray(if (isHajj) R.array.hajj_guide_steps else R.array.umrah_guide_steps)
        // If dayEn is third in daysEn, the id at index 2 of the steps typed array is used. Both
        // arrays must therefore list the days in the same order.
        val steps = resources.getStringArray(stepArrays.getResourceId(daysEn.indexOf(dayEn), 0))
        // The typed array is recycled once its one id has been read.
        stepArrays.recycle()

        for (step in steps) {
            // With a limit of two, "Tawaf|Walk around | pray" gives title "Tawaf" and text "Walk
            // around | pray". An entry with no pipe has one part, and parts[1] throws.
            val parts = step.split("|", limit = 2)
            // Inflated against parentLayout for its layout params but not attached, since addView
            // below attaches it.
            val row = LayoutGuideStepsBinding.inflate(layoutInflater, binding.parentLayout, false)
            row.titleTextView.text = parts[0]
            row.subtitleTextView.text = parts[1]
            binding.parentLayout.addView(row.root)
        }
    }
}
