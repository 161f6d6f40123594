/*
 * Passes the fragment's not_found string to the callback. requireContext() throws if the fragment
 * is not attached when notifyNotFound() is called.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.R

class NotFoundCallback(
    private val callback: (String) -> Unit,
    private val fragment: CompassFragment
) {
    fun notifyNotFound() {
        callback(fragment.requireContext().getString(R.string.not_found))
    }

}
