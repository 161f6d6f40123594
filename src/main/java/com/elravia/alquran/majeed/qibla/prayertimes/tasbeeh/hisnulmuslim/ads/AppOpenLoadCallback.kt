/*
 * Receives the outcome of an app open ad load. On success it stores the ad in the manager and asks
 * the manager to show it, passing along the loading dialog. On failure it only closes that dialog.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AppOpenLoadCallback(private val appOpenManager: AppOpenManagerUpdated,private val dialog: Dialog):
    AppOpenAd.AppOpenAdLoadCallback(){

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("OpenAppAd", "Loaded")
        appOpenManager.appOpenAd = ad
        appOpenManager.showAd(dialog)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("OpenAppAd", "Failed Loading...")
        dialog.dismiss()
    }
}
