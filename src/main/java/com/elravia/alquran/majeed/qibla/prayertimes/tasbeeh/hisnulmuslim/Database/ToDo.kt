package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored to-do entry on one calendar day. month is zero-based like Calendar months and
 * dayOfWeek holds Calendar's DAY_OF_WEEK as text (Sunday is "1").
 */
@Entity(tableName = "todo")
data class ToDo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val category: String,
    val dayOfWeek: String,
    val dayOfMonth: Int,
    val month: Int,
    val year: Int
)
