package com.example.app.ui.statistical.view_model

import android.app.Application
import androidx.lifecycle.MediatorLiveData

import com.example.app.base.BaseViewModel
import com.example.app.data.AppPreferences

class WeeklyGoalViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Mirrors the preference, and local edits stay here until updatePref writes them back.
     */
    val weeklyTrainingDays by lazy {
        MediatorLiveData<Int?>().apply {
            addSource(AppPreferences.weeklyTrainingDayLiveData) {
                postValue(it)
            }
        }
    }

    val firstDayOfWeek by lazy {
        MediatorLiveData<Int?>().apply {
            addSource(AppPreferences.firstDayOfWeekLiveData) {
                postValue(it)
            }
        }
    }

    fun updatePref() {
        // A null value skips the write. Values still pending from postValue are not yet visible
        // here. The first day of the week goes first: the training-days write reloads the report,
        // which reads it.
        firstDayOfWeek.value?.let { AppPreferences.firstDayOfWeek = it }
        weeklyTrainingDays.value?.let { AppPreferences.weeklyTrainingDay = it }
    }
}
