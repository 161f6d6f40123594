package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.prayerTime.model

/**
 * One row of the day's times: the key from Constants.KEYS, the name's string id, the time text
 * and the alarm setting.
 */
class Prayer(val key: String, val nameId: Int, val time: String?, var setting: Int)
