/*
 * Receives the full-screen events of an interstitial in the reciters flow. The application-wide
 * displaying flag is set to true while the ad is on screen and cleared on dismissal. Dismissal
 * also closes the dialog, lets onPlay continue through onAdLoaded, sets
 * AdConfig.isIntersitialADShown and stamps adsManager.lastTimeAdShown.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

class AdmbInterstitialEveryTimeRecitersShowCallback(
    private val dialog: Dialog,
    private val onPlay: LoadListener,
    private val adsManager: AdsManager,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TsdfsdAG", "The ad was dismissed.")
        dialog.dismiss()
        onPlay.onAdLoaded()
        AdConfig.isIntersitialADShown = true
        // The timestamp is written on dismissal and also on a failed show, so any elapsed-time
        // check based on lastTimeAdShown restarts in both cases.
        adsManager.lastTimeAdShown = System.currentTimeMillis()
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            false
        )
    }

    /**
     * A failed show takes onPlay down the onAdFailed path instead of onAdLoaded. It does not touch
     * the application's displaying flag.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdConfig.isIntersitialADShown = false
        dialog.dismiss()
        onPlay.onAdFailed()
        adsManager.lastTimeAdShown = System.currentTimeMillis()

        Log.d("TsdfsdAG", "The ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            true
        )
    }
}
