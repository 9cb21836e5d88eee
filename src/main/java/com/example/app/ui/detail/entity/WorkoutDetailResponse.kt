/*
 * Maps a JSON reply holding a status, a message and one results object onto data classes through
 * Gson, which binds each property by its SerializedName key rather than its Kotlin name; parsing
 * can begin at the whole reply or at the inner results object alone.
 */
package com.example.app.ui.detail.entity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class WorkoutDetailResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val results: Results
) {
    companion object {
        fun create(json: String): WorkoutDetailResponse {
            // Builds a new default Gson on each call; malformed JSON makes fromJson throw a
            // JsonSyntaxException.
            return GsonBuilder().create().fromJson(json, WorkoutDetailResponse::class.java)
        }
    }

    /**
     * count is typed Any, so Gson stores whatever JSON type arrives there, such as a Double for a
     * plain number.
     */
    data class Results(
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
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("audio")
        val audio: String,
        @SerializedName("time")
        val time: Int,
        @SerializedName("count")
        val count: Any,
        @SerializedName("calories")
        val calories: Double
    ) {
        companion object {
            fun create(json: String): Results {
                // Parses a results object on its own, without the outer status and message
                // wrapper.
                return GsonBuilder().create().fromJson(json, Results::class.java)
            }
        }
    }
}
