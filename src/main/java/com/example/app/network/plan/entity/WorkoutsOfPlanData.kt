/*
 * Holds the reply listing a plan's workouts, reading results as a list of ExerciseData.Workout;
 * create parses that JSON string with a new default Gson.
 */
package com.example.app.network.plan.entity

import com.example.app.network.exercise.ExerciseData
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class WorkoutsOfPlanData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val workouts: List<ExerciseData.Workout>
){
    companion object {
        fun create(json: String): WorkoutsOfPlanData {
            val gson = GsonBuilder()
                .create()
            return gson.fromJson(json, WorkoutsOfPlanData::class.java)
        }
    }
}
