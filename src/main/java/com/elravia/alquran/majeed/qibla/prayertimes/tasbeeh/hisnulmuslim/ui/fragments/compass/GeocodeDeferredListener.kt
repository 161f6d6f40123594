/*
 * Completes a CompletableDeferred with the first address's placeName(), or with the not_found
 * string when the result is empty or an error is reported. A coroutine awaiting the deferred
 * therefore always gets a string, never an exception.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import kotlinx.coroutines.CompletableDeferred

class GeocodeDeferredListener(
    private val resultDeferred: CompletableDeferred<String>,
    private val context: Context
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.isNotEmpty()) {
            resultDeferred.complete(addresses[0].placeName())
        } else {
            resultDeferred.complete(context.getString(R.string.not_found))
        }
    }

    /**
     * complete() only takes effect once, so if a second callback arrives, the first value stays.
     */
    override fun onError(errorMessage: String?) {
        resultDeferred.complete(context.getString(R.string.not_found))
    }
}
