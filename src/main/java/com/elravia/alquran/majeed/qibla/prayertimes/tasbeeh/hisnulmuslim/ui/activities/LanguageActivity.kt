/*
 * Offers one radio button per language code. Tapping any of them saves that code through
 * LanguageManagerNew and leaves the screen at once, so there is no separate confirm step. Cancel
 * goes back without saving.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityLanguageBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities.LanguageManagerNew

/**
 * Language picker. Choosing a language saves it for LanguageManagerNew; on the first run the app
 * goes on to onboarding, and from the dashboard (FROM_MAIN) back to the dashboard.
 */
class LanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so whatever it applies is in place when the strings
        // load.
        LanguageManagerNew.setLocale(this)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val languages = with(binding) {
            mapOf(
                radioButtonArabic to "ar", radioButtonBangla to "bn", radioButtonEnglish to "en",
                radioButtonFrench to "fr", radioButtonGerman to "de", radioButtonHindi to "hi",
                radioButtonIndonesian to "in", radioButtonItalian to "it", radioButtonMalay to "ms",
                radioButtonPersian to "fa", radioButtonPortugese to "pt", radioButtonSomali to "so",
                radioButtonSpanish to "es", radioButtonTurkish to "tr", radioButtonUrdu to "ur",
                radioButtonhausa to "ha"
            )
        }
        val current = LanguageManagerNew.getLanguage(this)
        // Checks the button of the saved code; when no code matches, none is checked.
        languages.entries.firstOrNull { it.value == current }?.key?.isChecked = true
        languages.forEach { (button, language) ->
            button.setOnClickListener {
                LanguageManagerNew.saveLanguage(this, language)
                goNext()
            }
        }
        binding.btnCacncel.setOnClickListener { onBackPressed() }
    }

    private fun goNext() {
        // Without FROM_MAIN the screen is taken as the first-run path. FLAG_ACTIVITY_CLEAR_TOP
        // removes activities above the dashboard in the task.
        if (intent.getBooleanExtra("FROM_MAIN", false)) {
            startActivity(Intent(this, MainActivityDashBoard::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        } else {
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
        // Finished in both cases, so back does not return here.
        finish()
    }
}
