/*
 * Shows a splash interstitial on the given activity as soon as it loads, and attaches a
 * SplashAdCallback for its later events. A failed load goes straight to the listener's onAdFailed.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class SplashAdLoadCallback(
    private val activity: Activity,
    private val listener: LoadListener,
    private val adsManager: AdsManager
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback = SplashAdCallback(listener,adsManager)
        Log.d("TsdfsdAG", "onAdLoaded")
    }

    /**
     * No SplashAdCallback exists on this path, so lastTimeAdShown is not updated when loading
     * fails.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        listener.onAdFailed()
        Log.e("TsdfsdAG", adError.message)
    }
}
