/*
 * Fetches one exercise's detail from the exercise base URL, returning the parsed response or null.
 */
package com.example.app.network.exercise

import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant

class ExerciseRepository : RetrofitRepository<ExerciseService>() {

    override val baseUrl: String get() = Constant.BASE_URL_EXERCISE

    suspend fun getExerciseDetail(
        id: Int,
        languageId: Int
    ):ExerciseData?{
        // If the wrapped call's execute() yields no value, the method returns null early.
        val response = ResultWrapper {
            service.getDetailExercise(id, languageId)
        }.execute().value ?: return null
        response.exercise.workouts
        return response
    }
}
