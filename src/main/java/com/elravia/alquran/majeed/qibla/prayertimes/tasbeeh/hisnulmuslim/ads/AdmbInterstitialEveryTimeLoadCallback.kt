/*
 * Handles the outcome of an interstitial load request. On success it shows the ad in the given
 * activity and installs AdmbInterstitialEveryTimeShowCallback with the same adsManager, dialog,
 * listener and activity, so that callback can later close the dialog and notify the listener. On
 * failure it closes the dialog and calls onAdFailed itself.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Same load-then-show flow as the plain variant, but its show callback resets
 * adsManager.adClickCounter after dismissal.
 */
class AdmbInterstitialEveryTimeLoadCallback(
    private val activity: Activity,
    private val adsManager: AdsManager,
    private val dialog: Dialog,
    private val listener: LoadListener
) : InterstitialAdLoadCallback() {


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        interstitialAd.show(activity)
        interstitialAd.fullScreenContentCallback =
            AdmbInterstitialEveryTimeShowCallback(adsManager, dialog, listener, activity)


        Log.d("AdManager", "onAdLoaded")
    }

    /**
     * A load failure never reaches a show callback, so this path must close the dialog and notify
     * the listener itself. adClickCounter, lastTimeAdShown and AdConfig.isIntersitialADShown stay
     * as they were.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        dialog.dismiss()
        listener.onAdFailed()
        Log.e("TsdfsdAG", loadAdError.message)
    }
}
