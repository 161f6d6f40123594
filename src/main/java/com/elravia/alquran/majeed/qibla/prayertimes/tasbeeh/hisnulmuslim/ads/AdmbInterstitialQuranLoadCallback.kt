/*
 * Load step for the Quran screen. A loaded ad is shown and handed to
 * AdmbInterstitialQuranShowCallback. That callback owns the dialog and listener from then on and
 * also writes to adsManager. A failed load closes the dialog and reports onAdFailed directly.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Quran-screen load-then-show; its show callback resets adsManager.adClickCounter when the ad is
 * dismissed.
 */
class AdmbInterstitialQuranLoadCallback(
    private val activity: Activity,
    private val adsManager: AdsManager,
    private val dialog: Dialog,
    private val listener: LoadListener
) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback =
            AdmbInterstitialQuranShowCallback(adsManager, dialog, listener, activity)


        Log.d("TsdfsdAG", "onAdLoaded")
    }

    /**
     * Because this path has no show callback, adClickCounter and lastTimeAdShown keep their
     * previous values after a load failure.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        dialog.dismiss()
        listener.onAdFailed()
        Log.e("TsdfsdAG", loadAdError.message)
    }
}
