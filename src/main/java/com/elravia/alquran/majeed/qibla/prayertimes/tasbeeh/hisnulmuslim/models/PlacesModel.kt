package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models

import com.google.android.gms.maps.model.LatLng

/** A famous place of Makkah or Madinah, opened in street view at latLng. */
class PlacesModel(
    val name: String,
    val image: Int,
    val latLng: LatLng
)
