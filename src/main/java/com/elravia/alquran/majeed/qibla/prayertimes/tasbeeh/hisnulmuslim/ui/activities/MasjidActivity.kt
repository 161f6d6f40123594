package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityMasjidBinding
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.utils.AppSettings

/**
 * Mosques near the current location: a map search in the web view around the location the
 * dashboard stored in AppSettings, or without coordinates while none is stored.
 */
class MasjidActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMasjidBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMasjidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { finish() }

        val settings = AppSettings.getInstance(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(if (settings.hasLocation()) getString(R.string.masjid_search_url, settings.latitude.toString(), settings.longitude.toString())
            else getString(R.string.masjid_search_url_nowhere))
    }
}
