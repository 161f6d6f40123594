/*
 * Tracks the Play asset pack on_demand_quran. On opening it shows the done state when Play reports
 * a location for the pack, and 0 percent otherwise. It then follows the state updates from a
 * listener registered for the activity's lifetime. This screen neither starts nor cancels the
 * download; both buttons only close it.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.databinding.ActivityQuranDataBinding

/**
 * Shows the download of the Quran pages pack that the dashboard started; the dashboard moves the
 * pages into place once the pack is there.
 */
class QuranDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuranDataBinding
    private lateinit var assetPackManager: AssetPackManager
    private val onDemandAssetPack = "on_demand_quran"

    /**
     * Held in a field so the same instance is registered in onCreate and unregistered in
     * onDestroy.
     */
    private val assetPackStateUpdateListener = AssetPackStateUpdateListener { state -> showState(state) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuranDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btndownloadinbg.setOnClickListener { finish() }
        binding.button.setOnClickListener { finish() }

        assetPackManager = AssetPackManagerFactory.getInstance(this)
        assetPackManager.registerListener(assetPackStateUpdateListener)
        // getPackLocation is null while the pack is not installed.
        if (assetPackManager.getPackLocation(onDemandAssetPack) != null) {
            showDownloaded()
        } else {
            showPercent(0)
        }
    }

    private fun showState(state: AssetPackState) {
        // The listener hears about every pack; only this one counts.
        if (state.name() != onDemandAssetPack) return
        when (state.status()) {
            AssetPackStatus.DOWNLOADING, AssetPackStatus.TRANSFERRING -> if (state.totalBytesToDownload() > 0) {
                // The arithmetic is done in Long before toInt, so 25 MB of 100 MB gives 25. The
                // total check avoids dividing by zero before Play knows the size.
                showPercent((state.bytesDownloaded() * 100 / state.totalBytesToDownload()).toInt())
            }
            AssetPackStatus.COMPLETED -> showDownloaded()
            // Other states, such as pending, leave the screen unchanged.
            AssetPackStatus.FAILED, AssetPackStatus.CANCELED -> binding.downloadInformation.text = getString(R.string.try_again)
        }
    }

    private fun showPercent(percent: Int) {
        binding.circularprogressBar.progress = percent.toFloat()
        binding.tvdownloadPercent.text = getString(R.string.quran_percent_format, percent)
    }

    private fun showDownloaded() {
        showPercent(100)
        // The percent text is swapped for the done image, and the background button for the close
        // button.
        binding.tvdownloadPercent.visibility = View.GONE
        binding.imageViewDownloaded.visibility = View.VISIBLE
        binding.downloadInformation.text = getString(R.string.quran_downloaded)
        binding.btndownloadinbg.visibility = View.GONE
        binding.button.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        assetPackManager.unregisterListener(assetPackStateUpdateListener)
    }
}
