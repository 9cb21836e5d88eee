/*
 * Gson models for the target list response: a status flag, a message and a list of target entries,
 * each parseable from raw JSON.
 */
package com.example.app.network.master_data.target

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class TargetData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val results: List<Results>,
) {
    companion object {
        fun create(json: String): TargetData {
            return GsonBuilder().create().fromJson(json, TargetData::class.java)
        }
    }

    /**
     * One target row, whose status is an Int, unlike the Boolean status of the envelope.
     */
    data class Results(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    ) {
        companion object {
            fun create(json: String): Results {
                return GsonBuilder().create().fromJson(json, Results::class.java)
            }
        }
    }
}
