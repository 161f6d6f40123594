/*
 * Receives the show events of an ad loaded by AdmbInterstitialEveryTimeLoadCallback. While the ad
 * is on screen, the application is marked as displaying an interstitial. Dismissal unmarks it,
 * closes the dialog, calls onAdLoaded, sets the shared shown flag and records the time. A failed
 * show sets the flag false, closes the dialog, calls onAdFailed and still records the time.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

class AdmbInterstitialEveryTimeShowCallback(
    private val adsManager: AdsManager,
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("AdManager", "The ad was dismissed.")
        // The counter restarts from 0 only when an ad was actually dismissed; a failed show leaves
        // adClickCounter as it was.
        adsManager.adClickCounter = 0
        dialog.dismiss()
        listener.onAdLoaded()
        AdConfig.isIntersitialADShown = true
        adsManager.lastTimeAdShown = System.currentTimeMillis()
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            false
        )
    }

    /**
     * The shown flag lives in AdConfig rather than in this instance, so a failure here overwrites
     * the value left by any earlier successful show.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdConfig.isIntersitialADShown = false
        dialog.dismiss()
        listener.onAdFailed()
        adsManager.lastTimeAdShown = System.currentTimeMillis()

        Log.d("AdManager", "The ad failed to show.")
    }

    /**
     * Only this event sets the application's displaying flag to true. Only dismissal sets it back
     * to false.
     */
    override fun onAdShowedFullScreenContent() {
        Log.d("AdManager", "The ad was shown.")
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            true
        )
    }
}
