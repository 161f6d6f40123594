/*
 * Sends one analytics event by name with an empty parameter bundle. It fetches the app's
 * FirebaseAnalytics instance on each call.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.utilities

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEvents {
    fun postEvents(context: Context, event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
    }
}
