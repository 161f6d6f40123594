package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager

object DeviceStatus {
    /** Whether a service of this app of the given class is running now. */
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) return true
        }
        return false
    }

    /** 0 when there is no connected network; else 1 for Wi-Fi, 2 for mobile data, 3 for any other. */
    fun checkInternetStatus(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) return 0
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> 1
            ConnectivityManager.TYPE_MOBILE -> 2
            else -> 3
        }
    }
}
