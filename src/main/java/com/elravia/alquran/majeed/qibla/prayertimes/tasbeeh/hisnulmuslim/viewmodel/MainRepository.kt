/*
 * Keeps one process-wide repository that passes to-do queries through to the DAO obtained from
 * AppDatabase, created lazily with double-checked locking.
 */
package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.ToDoDao
import com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.Database.AppDatabase

class MainRepository private constructor(private val applicationContext: Context) {


    /**
     * The DAO is looked up through AppDatabase.getInstance on every access instead of being stored
     * in a field.
     */
    private val toDoDao: ToDoDao
        get() = AppDatabase.getInstance(applicationContext).toDoDao()

    fun thereToDosOnDay(
        excludeCategory: String,
        dayOfWeek: String,
        dayOfMonth: Int,
        month: Int,
        year: Int
    ): Boolean {
        return toDoDao.thereToDosOnDay(excludeCategory, dayOfWeek, dayOfMonth, month, year)
    }

    fun countToDos(): LiveData<Int> = toDoDao.countToDos()


    companion object {
        // Volatile makes the assignment to INSTANCE visible to threads that read it outside the
        // lock.
        @Volatile
        private var INSTANCE: MainRepository? = null
        @JvmStatic
        fun getInstance(context: Context): MainRepository {
            if (INSTANCE == null) {
                synchronized(this) {
                    // Checking again inside the lock means that two threads which both saw null
                    // still build only one repository.
                    if (INSTANCE == null) {
                        INSTANCE = buildRepository(context)
                    }
                }
            }
            // The !! cannot fail here, because INSTANCE is assigned above and never set back to
            // null.
            return INSTANCE!!
        }

        private fun buildRepository(context: Context): MainRepository {
            // Keeping the application context rather than the caller's context stops the singleton
            // from holding an Activity.
            return MainRepository(context.applicationContext)
        }
    }
}
