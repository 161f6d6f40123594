/*
 * Turns a latitude and longitude into one place name from a suspend call. On API 33 and above, it
 * starts the listener-based geocoder lookup, and GeocodeDeferredListener completes a
 * CompletableDeferred with the result. Below API 33, it completes the deferred at once with
 * not_found. Either way, the call then awaits the deferred under a five-second timeout.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.content.Context
import android.location.Geocoder
import android.os.Build
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TiramisuAddressLookup(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend fun lookup(): String {
        val geocoder = Geocoder(context)
        val resultDeferred = CompletableDeferred<String>()
        try {
            // The listener overload of getFromLocation exists only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Asks for at most one result, so only the first address is ever used.
                geocoder.getFromLocation(
                    latitude, longitude, 1,
                    GeocodeDeferredListener(resultDeferred, context)
                )
            } else {
                resultDeferred.complete(context.getString(R.string.not_found))
            }

            // Wait at most five seconds for the geocoder result
            return withTimeout(5000) {
                DeferredAwaiter(resultDeferred).await()
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught here, before the next clause rethrows it.
            return context.getString(R.string.not_found)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so the caller's cancellation still propagates.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return context.getString(R.string.not_found)
        }
    }
}
