/*
 * Load step for the plain interstitial flow. It takes the same four inputs as the other load
 * callbacks but resets no counter. A loaded ad is shown and paired with
 * AdmbInterstitialShowCallback. A failed load closes the dialog and reports onAdFailed.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmbInterstitialLoadCallback(
    private val activity: Activity,
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val adsManager: AdsManager
) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback =
            AdmbInterstitialShowCallback(dialog, listener, adsManager, activity)


        Log.d("TsdfsdAG", "onAdLoaded")
    }

    /**
     * The listener learns of the failure at once, so the caller can go on without waiting for an
     * ad.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        dialog.dismiss()
        listener.onAdFailed()
        Log.e("TsdfsdAG", loadAdError.message)
    }
}
