/*
 * Suspends the caller until the wrapped CompletableDeferred is completed, then returns its string.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import kotlinx.coroutines.CompletableDeferred

class DeferredAwaiter(private val resultDeferred: CompletableDeferred<String>) {
    suspend fun await(): String {
        return resultDeferred.await()
    }
}
