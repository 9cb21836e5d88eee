/*
 * Models an exercise response parsed with Gson. A status and message envelope wraps one Exercise,
 * whose workouts list holds Workout entries. Each class offers a create helper that builds a
 * default Gson instance and parses a JSON string directly into that type. Exercise also turns its
 * numeric level into a string resource for display.
 */
package com.example.app.network.exercise

import com.example.app.R
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class ExerciseData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,

    @SerializedName("results")
    val exercise: Exercise,
    @SerializedName("extraData")
    val extraData: Any
) {
    companion object {
        /**
         * Gson fills properties by reflection, so a key missing from the JSON can leave a non-null
         * property null; malformed JSON makes fromJson throw.
         */
        fun create(json: String): ExerciseData =
            GsonBuilder().create().fromJson(json, ExerciseData::class.java)
    }

    data class Exercise(
        @SerializedName("id")
        val id: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,

        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("level")
        val level: Int,
        @SerializedName("estimated_time")
        val estimatedTime: String,
        @SerializedName("workouts")
        val workouts: List<Workout>
    ) {
        companion object {
            fun create(json: String): Exercise =
                GsonBuilder().create().fromJson(json, Exercise::class.java)
        }

        /**
         * Level 0 gives R.string.beginer and 1 gives R.string.medium; any other value, such as 2,
         * 5 or -1, gives R.string.advanced.
         */
        val levelLabel: Int
            get() {
                return when (level) {
                    0 -> R.string.beginer
                    1 -> R.string.medium
                    else -> R.string.advanced
                }
            }
    }

    /**
     * Among the fields, count alone is nullable, so a workout JSON may omit it or send null.
     */
    data class Workout(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("exercises_id")
        val exercisesId: Int,
        @SerializedName("time")
        val time: Int,
        @SerializedName("count")
        val count: Int?,
        @SerializedName("calories")
        val calories: Double,
        @SerializedName("description")
        val description: String,

        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("status")
        val status: Int
    ) {
        companion object {
            /**
             * Parses one standalone workout object rather than a whole exercise response.
             */
            fun create(json: String): Workout =
                GsonBuilder().create().fromJson(json, Workout::class.java)
        }
    }

}
