/*
 * Handles how a splash interstitial ends. A dismissal and a failure to show both notify the
 * listener and stamp adsManager.lastTimeAdShown with the current time in milliseconds, while the
 * showed event only logs.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class SplashAdCallback( private val listener: LoadListener,private val adsManager: AdsManager)  : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TsdfsdAG", "The ad was dismissed.")
        listener.onAdLoaded()
        adsManager.lastTimeAdShown=System.currentTimeMillis()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        listener.onAdFailed()
        adsManager.lastTimeAdShown=System.currentTimeMillis()
        Log.d("TsdfsdAG", "The ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")

    }
}
