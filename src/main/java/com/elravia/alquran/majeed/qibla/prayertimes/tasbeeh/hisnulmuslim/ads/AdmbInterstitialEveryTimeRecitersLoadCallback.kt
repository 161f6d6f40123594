/*
 * Load step for the reciters flow. A loaded ad is shown and its events go to
 * AdmbInterstitialEveryTimeRecitersShowCallback with the same dialog, onPlay listener, adsManager
 * and activity. A failed load closes the dialog and reports failure through onPlay.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmbInterstitialEveryTimeRecitersLoadCallback(
    private val activity: Activity,
    private val dialog: Dialog,
    private val onPlay: LoadListener,
    private val adsManager: AdsManager
) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback =
            AdmbInterstitialEveryTimeRecitersShowCallback(dialog, onPlay, adsManager, activity)


        Log.d("TsdfsdAG", "onAdLoaded")
    }

    /**
     * No show callback exists yet when loading fails, so only the dialog and onPlay are handled
     * here. No timestamp or shown flag is written on this path.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        dialog.dismiss()
        onPlay.onAdFailed()
        Log.e("TsdfsdAG", loadAdError.message)
    }
}
