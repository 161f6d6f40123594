package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.viewmodel

/** Calendar display settings: Hijri day numbers in the month view, Hijri text for the selected day. */
data class Settings(
    val includeHijriDateInCalendar: Boolean = true,
    val isDisplayHijriDate: Boolean = true
)
