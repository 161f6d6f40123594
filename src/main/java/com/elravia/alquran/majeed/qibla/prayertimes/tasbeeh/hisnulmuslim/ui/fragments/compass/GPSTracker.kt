package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat

/**
 * Reads the device position when built: the newest last-known fix of the GPS and network
 * providers. When none is known yet it asks an enabled provider for one current fix, which fills
 * this tracker when it arrives and is the last-known fix for trackers built later. Without the
 * location permission the position stays at (0, 0), which the callers read as "no fix yet".
 */
class GPSTracker(private val locationManager: LocationManager?) {

    constructor(context: Context?) : this(
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    )

    private var canGetLocation = false

    var latitude = 0.0
        private set
    var longitude = 0.0
        private set

    init {
        getLocation()
    }

    private fun getLocation() {
        val manager = locationManager ?: return
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        canGetLocation = providers.isNotEmpty()
        try {
            val last = providers.mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (last != null) {
                setPosition(last)
            } else if (canGetLocation) {
                val mainThread = Handler(Looper.getMainLooper())
                LocationManagerCompat.getCurrentLocation(
                    manager, providers[0], null, { mainThread.post(it) }
                ) { location -> location?.let { setPosition(it) } }
            }
        } catch (e: SecurityException) {
        }
    }

    private fun setPosition(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
    }

    /** True when the GPS or the network provider is switched on. */
    fun canGetLocation(): Boolean = canGetLocation
}
