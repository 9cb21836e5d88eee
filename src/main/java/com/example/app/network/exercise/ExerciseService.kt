/*
 * Retrofit endpoint: id fills the detail/{id} path and languageId is sent as the language_id
 * query.
 */
package com.example.app.network.exercise

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ExerciseService {

    @GET("detail/{id}")
    suspend fun getDetailExercise(
        @Path("id") id: Int,
        @Query("language_id") languageId: Int
    ): ExerciseData

}
