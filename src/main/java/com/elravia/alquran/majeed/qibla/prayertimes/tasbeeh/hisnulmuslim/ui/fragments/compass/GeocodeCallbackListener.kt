/*
 * Turns the platform's asynchronous geocoder answer into one string passed to a callback. A
 * non-empty result gives the first address's placeName(). An empty result or an error gives the
 * fragment's not_found text.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.location.Address
import android.location.Geocoder
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R

class GeocodeCallbackListener(
    private val callback: (String) -> Unit,
    private val fragment: CompassFragment
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
            callback(addresses[0].placeName())
        } else {
            callback(fragment.requireContext().getString(R.string.not_found))
        }
    }

    /**
     * The error message is ignored, so every failure gives the same not_found text.
     */
    override fun onError(errorMessage: String?) {
        callback(fragment.requireContext().getString(R.string.not_found))
    }
}
