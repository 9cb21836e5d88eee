/*
 * Models a statistics reply parsed with Gson: status and message wrap a results object holding
 * today's and overall totals, a dated calorie chart, exercise figures and a list of weekly goal
 * integers. Each nested class has its own create that parses a JSON string into just that type, so
 * a fragment can be decoded without its enclosing object.
 */
package com.example.app.network.statistical

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class StatisticalData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val result: Result
) {
    companion object {
        /**
         * Gson fills fields reflectively, so a key missing from the JSON leaves its property null
         * despite the non-null Kotlin type.
         */
        fun create(json: String): StatisticalData {
            return GsonBuilder().create().fromJson(json, StatisticalData::class.java)
        }
    }

    data class Result(
        @SerializedName("today")
        val today: Total,
        @SerializedName("total")
        val total: Total,
        @SerializedName("chart")
        val chart: List<Chart>,
        @SerializedName("exercise")
        val exercise: Exercise,
        @SerializedName("weekly_goals")
        val weeklyGoals: List<Int>
    ) {
        companion object {
            fun create(json: String): Result {
                return GsonBuilder().create().fromJson(json, Result::class.java)
            }
        }
    }

    data class Total(
        @SerializedName("time")
        val time: Int,
        @SerializedName("calories")
        val calories: Int,
        @SerializedName("workouts")
        val workouts: Int
    ) {
        companion object {
            fun create(json: String): Total {
                return GsonBuilder().create().fromJson(json, Total::class.java)
            }
        }
    }

    data class Chart(
        @SerializedName("date")
        val date: String,
        @SerializedName("calories")
        val calories: Float
    ) {
        companion object {
            fun create(json: String): Chart {
                return GsonBuilder().create().fromJson(json, Chart::class.java)
            }
        }
    }

    /**
     * Unlike Total, calories here is a Float, so fractional calorie values parse in this block and
     * in Chart.
     */
    data class Exercise(
        @SerializedName("workouts")
        val workouts: Int,
        @SerializedName("calories")
        val calories: Float,
        @SerializedName("time")
        val time: Int,
    ) {
        companion object {
            fun create(json: String): Exercise {
                return GsonBuilder().create().fromJson(json, Exercise::class.java)
            }
        }
    }
}
