/*
 * Models a user response with status, message and a nested Results record, mapped from JSON keys
 * through Gson SerializedName annotations; both levels offer create to parse a JSON string
 * directly.
 */
package com.example.app.network.user

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class UserData (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val results: Results
) {
    data class Results (
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("app_id")
        val appId: String,
        @SerializedName("email")
        val email: String?,
        @SerializedName("email_verified_at")
        val emailVerifiedAt: String?,
        @SerializedName("height")
        var height: String,
        @SerializedName("weight")
        var weight: String,
        @SerializedName("target")
        val target: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        companion object {
            /**
             * Parses a bare Results object, without the status and message envelope.
             */
            fun create(json: String): Results = GsonBuilder().create().fromJson(json, Results::class.java)
        }
    }

    companion object {
        fun create(json: String): UserData = GsonBuilder().create().fromJson(json, UserData::class.java)
    }
}
