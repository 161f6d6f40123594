/*
 * Stores the chosen language code in "pref_key_quran" and applies it to the process's default
 * locale and to a context's resources.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context
import java.util.Locale

object LanguageManagerNew {
    private const val PREF_NAME = "pref_key_quran"
    private const val KEY_LANGUAGE = "selected_language"

    fun saveLanguage(context: Context, language: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply()
    }

    fun getLanguage(context: Context): String {
        // An unset language reads as "en". The !! holds because getString returns the given
        // default for a missing key.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en")!!
    }

    /** Applies the saved language to the context's resources, with its layout direction. */
    fun setLocale(context: Context) {
        val locale = Locale(getLanguage(context))
        // Changing the default locale also steers formatters that read Locale.getDefault(), such
        // as the Hijri date helpers.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
