/*
 * Receives the show events for the counter flow. Dismissal closes the dialog, calls onAdLoaded,
 * zeroes AdConfig.interstitail_counter_quran and sets the shown flag, and it also clears the
 * application's displaying flag. No lastTimeAdShown is recorded, since no adsManager is held.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

class AdmbInterstitialWithCounterShowCallback(
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TsdfsdAG", "The ad was dismissed.")
        dialog.dismiss()
        listener.onAdLoaded()
        // The counter is shared static state in AdConfig. It returns to 0 only after a dismissed
        // ad, so a failed show lets it keep its count.
        AdConfig.interstitail_counter_quran = 0
        AdConfig.isIntersitialADShown = true
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            false
        )
    }

    /**
     * This failure path writes no shared state: AdConfig.isIntersitialADShown and the counter keep
     * their earlier values, and only the dialog and listener are handled.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        dialog.dismiss()
        listener.onAdFailed()

        Log.d("TsdfsdAG", "The ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
        (activity.getApplicationContext() as QuranApplication).setCurrentlyDisplayingInterstitial(
            true
        )
    }
}
