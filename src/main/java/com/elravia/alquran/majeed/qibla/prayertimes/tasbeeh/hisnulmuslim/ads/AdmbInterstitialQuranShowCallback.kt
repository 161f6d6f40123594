/*
 * Receives the show events of an interstitial loaded for the Quran screen. Showing marks the
 * application as displaying an interstitial. Dismissal clears that mark, resets the click counter,
 * closes the dialog, calls onAdLoaded, records the time and sets the shared shown flag.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

class AdmbInterstitialQuranShowCallback(
    private val adsManager: AdsManager,
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // The reset comes before listener.onAdLoaded, so code run by the listener already sees
        // adClickCounter at 0.
        adsManager.adClickCounter = 0
        Log.d("TsdfsdAG", "The ad was dismissed.")
        dialog.dismiss()
        listener.onAdLoaded()
        // Here the time is recorded before the shown flag is set, the reverse of the other show
        // callbacks. Nothing shown reads these fields between the two steps.
        adsManager.lastTimeAdShown = System.currentTimeMillis()
        AdConfig.isIntersitialADShown = true
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            false
        )

    }

    /**
     * A failed show keeps adClickCounter, sets the shown flag false and still calls onAdFailed.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdConfig.isIntersitialADShown = false
        dialog.dismiss()
        listener.onAdFailed()
        adsManager.lastTimeAdShown = System.currentTimeMillis()

        Log.d("TsdfsdAG", "The ad failed to show.")
    }

    /**
     * This event only logs and sets the application's displaying flag. Dialog and listener
     * handling wait for dismissal or failure.
     */
    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            true
        )
    }
}
