/*
 * Loads one exercise's detail and publishes it through LiveData. The repository is read from a
 * shared map keyed by class simple name, or built by reflection and stored there.
 * getDetailExercise then runs the request through launchIO in viewModelScope and posts the result.
 */
package com.example.app.ui.commons.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.exercise.ExerciseData
import com.example.app.network.exercise.ExerciseRepository
import com.example.app.utils.exts.launchIO

class ExerciseViewModel(application: Application): BaseViewModel(application) {
    // Reuse the shared instance, creating and registering it on first use
    private val exerciseRepo: ExerciseRepository by lazy {
        RetrofitRepository.repoInstanceMap[ExerciseRepository::class.java.simpleName] as ExerciseRepository?
            ?: ExerciseRepository::class.java.getConstructor().newInstance().apply {
                RetrofitRepository.repoInstanceMap[ExerciseRepository::class.java.simpleName] = this
            }
    }

    val exercisesLiveData: MutableLiveData<ExerciseData> by lazy {
        MutableLiveData()
    }

    fun getDetailExercise(id: Int) = launchIO(viewModelScope) {
        // Uses language id 1 when the current language or its id is null, and posts the result
        // because this runs inside launchIO.
        exercisesLiveData.postValue(
            exerciseRepo.getExerciseDetail(id, AppPreferences.getCurrentLanguage()?.id ?: 1)
        )
    }
}
