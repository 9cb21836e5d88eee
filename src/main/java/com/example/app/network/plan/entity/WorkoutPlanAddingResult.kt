/*
 * Holds the reply to adding a workout to a plan, whose results object is read as one
 * ExerciseData.Workout; create parses that JSON with a default Gson.
 */
package com.example.app.network.plan.entity

import com.example.app.network.exercise.ExerciseData
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class WorkoutPlanAddingResult(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val workout: ExerciseData.Workout
){
    companion object {
        fun create(json: String): WorkoutPlanAddingResult {
            val gson = GsonBuilder()
                .create()
            return gson.fromJson(json, WorkoutPlanAddingResult::class.java)
        }
    }
}
