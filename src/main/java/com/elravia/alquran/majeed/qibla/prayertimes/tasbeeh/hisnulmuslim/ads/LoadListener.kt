/*
 * Callback pair for ad loading: one call when an ad has loaded and one when loading fails, neither
 * with arguments.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ads

interface LoadListener {
    fun onAdLoaded()
    fun onAdFailed()
}
