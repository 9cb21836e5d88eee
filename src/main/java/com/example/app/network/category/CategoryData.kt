/*
 * Gson model of a category reply: a status flag, a message, a list of categories each with its
 * exercises, and one banner entry. Field names follow the JSON keys through @SerializedName, so a
 * Kotlin property can be renamed while each key string must match the server.
 */
package com.example.app.network.category

import com.example.app.R
import com.google.gson.annotations.SerializedName

/**
 * One tab of categories; extraData is the home banner, pointing at one exercise.
 */
data class CategoryData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,

    @SerializedName("results")
    val categories: List<Category>,
    @SerializedName("extraData")
    val extraData: ExtraData
) {
    /**
     * exercises carries full exercise entries, each with its own level scale.
     */
    data class Category(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("level")
        val level: Int,
        @SerializedName("exercises")
        val exercises: List<Exercises>
    ) {
        /**
         * A string resource id. Category levels run from 1 to 3: 1 gives beginer, 2 gives
         * intermediate, anything else advanced.
         */
        val levelLabel: Int
            get() = when (level) {
                // A level outside 1 to 3, such as 0, also lands on advanced.
                1 -> R.string.beginer
                2 -> R.string.intermediate
                else -> R.string.advanced
            }
    }

    /**
     * workouts is the number of workouts of the exercise, not the list.
     */
    data class Exercises(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("level")
        val level: Int,
        @SerializedName("workouts")
        val workouts: Int
    ) {
        /**
         * Returns a string resource id, the same label as ExerciseData.Exercise.levelLabel.
         */
        fun getLevelOfDiffString(): Int {
            // Exercise levels start at 0, not at 1 as in Category: level 1 is medium here but
            // beginer for a category, and 2 or above is advanced.
            return when (level) {
                0 -> R.string.beginer
                1 -> R.string.medium
                else -> R.string.advanced
            }
        }
    }

    /**
     * Has no level or workout count, unlike Exercises, so the banner carries no difficulty label.
     */
    data class ExtraData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("thumbnail")
        val thumbnail: String
    )
}
