package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ToDo::class], version = 1, exportSchema = false)
abstract class appDatabase : RoomDatabase() {

    abstract fun toDoDao(): ToDoDao

    companion object {
        @Volatile
        private var INSTANCE: appDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): appDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, appDatabase::class.java, "app_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
