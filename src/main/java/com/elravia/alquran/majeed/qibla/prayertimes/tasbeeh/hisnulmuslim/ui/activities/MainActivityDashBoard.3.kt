package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.adapter.PrayerAdapter
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.Constants
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.LocationProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

class MainActivityDashBoard : AppCompatActivity(), PrayerAdapter.OnSettingChanged,
    LocationProvider.LocationProviderCallback, Constants {
    /**
     * This holds the zikar last picked by initgetTasbeehDaily, or null until the first pick.
     */
    var randomZikarValue: String? = null
    lateinit var tvTasbeehDayArabic: TextView
    lateinit var tvAyatDayArabic: TextView
    lateinit var tvAyatDayEnglish: TextView

    private fun initgetTasbeehDaily() {
        try {
            // defer delays reading the resource array until subscription, so the read happens on
            // the io thread.
            Observable.defer {
                Observable.just(resources.getStringArray(R.array.zikar_ar))
            }
                .subscribeOn(Schedulers.io()) // Perform heavy work on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Update UI on main thread
                .subscribe({ zikarArray ->
                    if (zikarArray.size > 0) {
                        // The index is in [0, size). The size check above keeps nextInt from
                        // getting a zero bound.
                        val randomIndex = Random().nextInt(zikarArray.size)
                        val randomValue = zikarArray[randomIndex]

                        // Set the random value directly to the TextView
                        randomZikarValue = randomValue
                        Log.e("TAGMainDash", "initgetTasbeehDaily: randomValue: $randomZikarValue")
                        tvTasbeehDayArabic.text = randomZikarValue
                    }
                }, { throwable ->
                    Log.e(
                        "TAGMainDash",
                        "Error fetching zikar list",
                        throwable
                    ) // Handle any error
                })
        } catch (ex: Exception) {
        }
    }

    /**
     * This is the number of retries left after a network error.
     */
    var dailyayatretry = 0

    /**
     * This loads a random verse with one translation, shows it, and caches it for offline
     * fallback.
     */
    private fun initgetdailyayat() {
        Log.e("TAGMainDashayat", "ayat initgetdailyayat  ")

            AndroidNetworking.get("https://api.quran.com/api/v4/verses/random?words=false&translations=20&fields=text_uthmani")
            .setPriority(Priority.LOW)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {

                    Log.e("TAGMainDashayat", "ayat initgetdailyayat onResponse: $response")

                    try {
                        val jsonObject = response.getJSONObject("verse")
                        val verseKey = jsonObject.getString("verse_key")
                        val textUthmani = jsonObject.getString("text_uthmani")

                        val translationsArray = jsonObject.getJSONArray("translations")
                        // This throws JSONException when the translations array is empty, which
                        // sends the flow to the cached fallback.
                        val englishtranslation = translationsArray.getJSONObject(0)
                        // The value is discarded, but a missing resource_id still throws and
                        // triggers the fallback.
                        englishtranslation.getInt("resource_id")
                        val text = englishtranslation.getString("text")

                        Log.e("TAGMainDashayat", "ayat initgetdailyayat textUthmani: $textUthmani")
                        Log.e(
                            "TAGMainDashayat",
                            "ayat initgetdailyayat textUthmani: ${textUthmani.length}"
                        )
                        // Fetch another verse when this one is too long to show
                        if (textUthmani.length > 200) {
                            // Each over-long verse starts a new request. This path does not use
                            // dailyayatretry, so it repeats until a verse of 200 characters or
                            // fewer arrives.
                            initgetdailyayat()
                        } else {
                            val formattedMessage = resources.getString(
                                R.string.ayatofdayformat,
                                textUthmani,
                                verseKey
                            )

                            tvAyatDayArabic.text = formattedMessage
                            try {
                                // The saved Arabic is the already formatted string, so the
                                // fallback shows it as is.
                                saveValue1(this@MainActivityDashBoard, "ayat_arabic_key", formattedMessage)
                            } catch (ex: Exception) {
                            }


                            tvAyatDayEnglish.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)  // The String text will print as HTML
                            try {
                                // The English text is saved as raw HTML, so each reader runs it
                                // through fromHtml again.
                                saveValue1(this@MainActivityDashBoard, "ayat_eng_key", text)
                            } catch (ex: Exception) {
                            }
                        }


                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A malformed response falls back to the last verse saved by a successful
                        // response. If nothing was saved yet, getValue1 returns a single space, so
                        // both views show blank.
                        try {
                            val ayatdayAR =
                                getValue1(this@MainActivityDashBoard, "ayat_arabic_key")
                            val ayatdayEng =
                                getValue1(this@MainActivityDashBoard, "ayat_eng_key")
                            tvAyatDayArabic.text = ayatdayAR
                            tvAyatDayEnglish.text = HtmlCompat.fromHtml(ayatdayEng, HtmlCompat.FROM_HTML_MODE_LEGACY)

                        } catch (ex: Exception) {
                        }
                        Log.e("TAGMainDashayat", "ayat initgetdailyayat resultString: $e")
                    }
                }

                override fun onError(error: ANError) {
                    Log.e("TAGMainDashayat", "ayat initgetdailyayat onError: $error")
                    try {
                        val ayatdayAR =
                            getValue1(this@MainActivityDashBoard, "ayat_arabic_key")
                        val ayatdayEng =
                            getValue1(this@MainActivityDashBoard, "ayat_eng_key")
                        tvAyatDayArabic.text = ayatdayAR
                        tvAyatDayEnglish.text = HtmlCompat.fromHtml(ayatdayEng, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    } catch (ex: Exception) {
                    }

                    // The retry is posted to the main looper 6 seconds later, so it runs on the UI
                    // thread and not inside the error callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        Log.e("TAGMainDashayat", "ayat initgetdailyayat onError: postDelayed")
                        // With the counter at its starting 0, a failed request shows the cached
                        // verse and is not retried. Each retry uses up one count.
                        if (dailyayatretry > 0) {
                            Log.e(
                                "TAGMainDashayat",
                                "ayat initgetdailyayat onError: postDelayed > 0"
                            )
                            dailyayatretry--
                            initgetdailyayat()
                        }
                    }, 6000) // 6000ms = 6 seconds
                }
            })
    }

    companion object {
        /**
         * Every helper shares the "pref_key_quran" file. apply() writes to disk asynchronously, so
         * a read straight after a save sees the in-memory value.
         */
        @JvmStatic
        fun saveValue1(context: Context, key: String, value: String) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        @JvmStatic
        fun spDownloadAssets(context: Context, key: String, value: Boolean?) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // A null value throws NullPointerException here instead of being stored.
            editor.putBoolean(key, value!!)
            editor.apply()
        }

        @JvmStatic
        fun spDownloadAssetPath(context: Context, key: String, value: String) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        @JvmStatic
        fun getValue1(context: Context, key: String): String {
            val sharedPreferences = context
                .getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            // With a non-null default of one space, a missing key never yields null.
            return sharedPreferences.getString(key, " ")!!
        }

        @JvmStatic
        fun getValueBoolean1(context: Context, key: String): Boolean {
            val sharedPreferences = context
                .getSharedPreferences("pref_key_quran", MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, false)
        }
    }

}
