/*
 * Load step for the counter flow. It has no adsManager, so it and its show callback touch only the
 * dialog, the listener and shared static state. A loaded ad is shown with
 * AdmbInterstitialWithCounterShowCallback. A failed load closes the dialog and reports onAdFailed.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmbInterstitialWithCounterLoadCallback(
    private val activity: Activity,
    private val dialog: Dialog,
    private val listener: LoadListener
) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback =
            AdmbInterstitialWithCounterShowCallback(dialog, listener, activity)


        Log.d("TsdfsdAG", "onAdLoaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        dialog.dismiss()
        listener.onAdFailed()
        Log.e("TsdfsdAG", loadAdError.message)
    }
}
