/*
 * Retrofit endpoint for one page of workouts, chosen by the limit and offset query parameters.
 */
package com.example.app.network.workout

import retrofit2.http.GET
import retrofit2.http.Query

interface WorkoutService {
    @GET("list")
    suspend fun getAllWorkouts(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): AllWorkoutData

}
