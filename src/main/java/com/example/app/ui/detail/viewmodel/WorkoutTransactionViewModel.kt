/*
 * Shares a finish-dialog flag and a selected exercise with observers of this view model, creating
 * each LiveData lazily on first access.
 */
package com.example.app.ui.detail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.app.base.BaseViewModel
import com.example.app.network.exercise.ExerciseData

class WorkoutTransactionViewModel(application: Application) : BaseViewModel(application) {

    val finishingTransaction by lazy { MutableLiveData<Boolean>() }

    val exerciseLiveData by lazy { MutableLiveData<ExerciseData.Exercise>() }

    fun emitFinishDialogAction(isDismiss: Boolean = true, isSet: Boolean = false) {
        // With isSet, value is assigned at once and must run on the main thread; otherwise
        // postValue queues it, and quick repeated posts may deliver only the last one.
        if (isSet) {
            finishingTransaction.value = isDismiss
        } else {
            finishingTransaction.postValue(isDismiss)
        }
    }

    fun selectExerciseLiveData(exercise: ExerciseData.Exercise, isSet: Boolean = false) {
        // Same main-thread rule as in emitFinishDialogAction.
        if (isSet) {
            exerciseLiveData.value = exercise
        } else {
            exerciseLiveData.postValue(exercise)
        }
    }
}
