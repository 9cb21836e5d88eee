/*
 * Holds one page of the workout list response, read from the JSON keys status, message and
 * results.
 */
package com.example.app.network.workout

import com.example.app.network.exercise.ExerciseData
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class AllWorkoutData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val workouts: List<ExerciseData.Workout>,
) {
    companion object {
        /**
         * Parses with a new default Gson on each call, and malformed JSON throws from fromJson.
         */
        fun create(json: String): AllWorkoutData =
            GsonBuilder().create().fromJson(json, AllWorkoutData::class.java)
    }
}
