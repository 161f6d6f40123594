package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ToDoDao {

    @Insert
    fun insert(toDo: ToDo): Long

    /** Emits again whenever the todo table changes. */
    @Query("SELECT COUNT(*) FROM todo")
    fun countToDos(): LiveData<Int>

    /**
     * All five date fields must match exactly, and rows of excludeCategory are skipped. EXISTS
     * yields 1 at the first match, which Room reads as true.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM todo WHERE category != :excludeCategory AND dayOfWeek = :dayOfWeek" +
            " AND dayOfMonth = :dayOfMonth AND month = :month AND year = :year)"
    )
    fun thereToDosOnDay(
        excludeCategory: String,
        dayOfWeek: String,
        dayOfMonth: Int,
        month: Int,
        year: Int
    ): Boolean
}
