package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.models

/**
 * One day (Hajj) or step (Umrah) of a guide. dayEng is the day's English label, which picks its
 * steps; guideType is the localized guide name (R.string.hajj for the Hajj guide).
 */
class Guide(
    val day: String,
    val dayEng: String,
    val dayTitle: String,
    val guideType: String,
    val stepImage: Int
)
