/*
 * Gson model for the create/workout response, with a JSON round trip: toString writes the instance
 * as JSON, and create parses a JSON string into one.
 */
package com.example.app.network.user

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class UserWorkoutResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val results: String,
    @SerializedName("extraData")
    val extraData: Any
) {
    override fun toString(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }

    companion object {
        /**
         * Gson throws JsonSyntaxException on malformed JSON.
         */
        fun create(json: String): UserWorkoutResponse {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, UserWorkoutResponse::class.java)
        }
    }
}
