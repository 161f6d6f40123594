package com.elravia.alquran.majeed.qibla.prayertimes.tasbeeh.hisnulmuslim.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = MainRepository.getInstance(application)
    private val selectedToDoDate = MutableLiveData(LocalDate.now())
    private val settings = MutableLiveData(Settings())

    fun getSelectedToDoDate(): LocalDate = selectedToDoDate.value!!

    fun getSettingsValue(): Settings? = settings.value

    /** Emits whenever the stored to-dos change, so the calendar redraws its event dots. */
    fun getTriggerCalendarUpdate(): LiveData<Int> = repository.countToDos()

    fun thereToDosOnDay(dayOfWeek: String, dayOfMonth: Int, month: Int, year: Int): Boolean =
        repository.thereToDosOnDay(EXCLUDED_CATEGORY, dayOfWeek, dayOfMonth, month, year)

    /** Takes the selected day as milliseconds since the epoch (midnight UTC). */
    fun setToDoParameters(dateInMillis: Long) {
        selectedToDoDate.value = LocalDate.ofEpochDay(Math.floorDiv(dateInMillis, 86400000L))
    }

    companion object {
        /** Completed to-dos put no dot on their day. */
        const val EXCLUDED_CATEGORY = "completed"
    }
}
