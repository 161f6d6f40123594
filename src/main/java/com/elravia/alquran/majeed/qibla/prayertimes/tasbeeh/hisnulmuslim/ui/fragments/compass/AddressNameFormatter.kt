/*
 * Returns the placeName() of the first address in a shared mutable reference; that reference must
 * hold a non-empty list.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.ui.fragments.compass

import android.location.Address
import kotlin.jvm.internal.Ref

class AddressNameFormatter(private val addresses: Ref.ObjectRef<List<Address>>) {
    fun format(): String {
        return addresses.element!![0].placeName()
    }
}
