/*
 * Reacts to the full-screen events of an interstitial shown behind a dialog. It closes the dialog,
 * tells the listener how the ad ended, and keeps the application's interstitial flag set while the
 * ad is on screen, so the app open ad stays back.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Application.QuranApplication

internal class CounterDuaAdCallback(
    private val dialog: Dialog,
    private val listener: LoadListener,
    private val activity: Activity,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("TsdfsdAG", "The ad was dismissed.")
        dialog.dismiss()
        listener.onAdLoaded()
        // Only a dismissal sets isIntersitialADShown and resets the counter to zero; a failure to
        // show leaves both as they were and does not touch the flag.
        AdConfig.isIntersitialADShown = true
        AdConfig.interstitail_counter_dua =0
        (activity.applicationContext as QuranApplication).setCurrentlyDisplayingInterstitial(false)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        dialog.dismiss()
        listener.onAdFailed()
        Log.d("TsdfsdAG", "The ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.")
        (activity.applicationContext as QuranApplication).setCurrentlyDisplayingInterstitial(true)

    }
}
