/*
 * Loads workouts one page at a time and keeps them all in allWorkoutLiveData. getAllWorkout takes
 * the next page's offset from the size of that list, appends the returned workouts to it, and sets
 * canNextPage from the page size.
 */
package com.example.app.network.workout

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.network.exercise.ExerciseData
import com.example.app.utils.Constant
import com.example.app.utils.exts.addAllItem

class WorkoutRepository : RetrofitRepository<WorkoutService>() {

    var canNextPage = true

    val allWorkoutLiveData by lazy { MutableLiveData<List<ExerciseData.Workout>>() }

    override val baseUrl: String get() = Constant.BASE_URL_WORKOUT

    suspend fun getAllWorkout(limit: Int = DEFAULT_LIMIT): AllWorkoutData? {
        val result = ResultWrapper {
            // Once a short page has arrived, no more requests are sent.
            if (!canNextPage) return@ResultWrapper null
            // The offset is the number of workouts already loaded
            val offset = allWorkoutLiveData.value?.size ?: 0
            service.getAllWorkouts(limit = limit, offset = offset)
        }.execute()
        return result.value?.apply {
            // A page smaller than limit marks the end. For example, 10 workouts returned with a
            // limit of 25 sets canNextPage to false.
            canNextPage = workouts.size >= limit
            allWorkoutLiveData.addAllItem(workouts)
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 25
    }
}
