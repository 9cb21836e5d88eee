/*
 * Loads workout lists and computes a calorie and duration summary for a list of workouts,
 * publishing both through LiveData. The repository is taken from a shared instance map or created
 * and registered on first use, and loading and calculation both run as coroutines in the view
 * model scope.
 */
package com.example.app.ui.commons.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.exercise.ExerciseData.Workout
import com.example.app.network.workout.WorkoutRepository
import com.example.app.utils.exts.launchIO
import kotlinx.coroutines.Job

class WorkoutViewModel(application: Application) : BaseViewModel(application) {

    //复用已缓存的仓库实例，没有则创建并缓存
    private val workoutRepo by lazy {
        RetrofitRepository.repoInstanceMap[WorkoutRepository::class.java.simpleName] as WorkoutRepository?
            ?: WorkoutRepository::class.java.getConstructor().newInstance().apply {
                RetrofitRepository.repoInstanceMap[WorkoutRepository::class.java.simpleName] = this
            }
    }

    /**
     * Receives a value only from getAllWorkouts with loadMore set to true.
     */
    val pagingWorkoutLiveData by lazy { MutableLiveData<List<Workout>>() }

    val allWorkoutLiveData: LiveData<List<Workout>> by lazy { workoutRepo.allWorkoutLiveData }

    val workoutResult by lazy {
        MutableLiveData<WorkoutResult>()
    }

    fun getAllWorkouts(loadMore: Boolean = false): Job = viewModelScope.launchIO {
        val resultData = workoutRepo.getAllWorkout()
        // A null result posts an empty list.
        if (loadMore) pagingWorkoutLiveData.postValue(resultData?.workouts ?: ArrayList())
    }

    val canLoadMoreWorkout get() = workoutRepo.canNextPage

    fun calculateWorkoutResult(workouts: List<Workout>): Job = viewModelScope.launchIO {
        var totalCalories = 0f
        var totalSeconds = 0
        workouts.forEach {
            val calories = it.calories.toDouble()
            val time = if (it.time > 0) it.time else null
            // A positive time wins, then count, then 1; for example, time 0, count 12, calories
            // 0.5 and weight 60 give 12 × 0.5 × 60 = 360 calories.
            val totalCount: Number = time ?: it.count ?: 1f
            //时长或次数按每单位10秒计算
            val totalTime = (time ?: it.count ?: 0) * 10
            val bodyWeight =
                AppPreferences.userData?.results?.weight?.toDouble() ?: 1.0
            totalCalories += ((totalCount.toDouble() * calories) * bodyWeight).toFloat()
            //加上组间休息时间
            totalSeconds += totalTime + AppPreferences.breakTimeSetting
        }
        // postValue can be called from a background thread.
        workoutResult.postValue(
            WorkoutResult(
                totalCalories,
                totalSeconds,
                workouts.size
            )
        )
    }

    class WorkoutResult(val calories: Float, val time: Int, val workoutTotal: Int)

}
