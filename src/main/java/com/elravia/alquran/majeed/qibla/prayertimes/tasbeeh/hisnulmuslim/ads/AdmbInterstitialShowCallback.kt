/*
 * Receives the show events for AdmbInterstitialLoadCallback. Dismissal closes the dialog, calls
 * onAdLoaded, sets AdConfig.isIntersitialADShown, stamps lastTimeAdShown and clears the
 * application's displaying flag. A failed show sets the flag false and calls onAdFailed. Unlike
 * the Quran and every-time variants, it never resets adClickCounter.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

class AdmbInterstitialShowCallback(
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val adsManager: AdsManager,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TsdfsdAG", "The ad was dismissed.")
        dialog.dismiss()
        listener.onAdLoaded()
                        AdConfig.isIntersitialADShown = true
        // lastTimeAdShown holds System.currentTimeMillis, milliseconds since the epoch, for later
        // elapsed-time comparisons.
        adsManager.lastTimeAdShown = System.currentTimeMillis()
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            false
        )
    }

    /**
     * The dialog is closed before the listener is told, on both the failure and dismissal paths.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdConfig.isIntersitialADShown = false
        dialog.dismiss()
        listener.onAdFailed()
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
