package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R

object QuranConfig {
    /**
     * The link of the page-image set that fits this screen: the pages base URL (string resource
     * quran_pages_base_url) followed by the width class of the screen, e.g. ".../1080/".
     */
    fun getResolutionURLLink(context: Context): String {
        val metrics = context.resources.displayMetrics
        val width = Math.min(metrics.widthPixels, metrics.heightPixels)
        val resolution = when {
            width <= 480 -> "480"
            width <= 800 -> "800"
            width <= 1080 -> "1080"
            else -> "1440"
        }
        return context.getString(R.string.quran_pages_base_url) + resolution + "/"
    }
}
