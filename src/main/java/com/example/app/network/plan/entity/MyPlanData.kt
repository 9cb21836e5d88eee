/*
 * Models the plan-list reply: status, message and a mutable list of Result entries, one per plan.
 * At each level, create parses a JSON string into that type with a new default Gson, matching keys
 * by SerializedName.
 */
package com.example.app.network.plan.entity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class MyPlanData(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val results: MutableList<Result>
) {
    companion object {
        fun create(json: String): MyPlanData {
            val gson = GsonBuilder()
                .create()
            // Gson fills fields without running the Kotlin constructor, so a missing key leaves a
            // non-null property null or zero instead of failing.
            return gson.fromJson(json, MyPlanData::class.java)
        }
    }
    data class Result(
        @SerializedName("id")
        val id: Int,
        @SerializedName("sort_order")
        val sortOrder: Int,
        @SerializedName("app_id")
        val appId: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("workouts")
        var workouts: Int
    ){
        companion object {
            fun create(json: String): Result {
                val gson = GsonBuilder()
                    .create()
                return gson.fromJson(json, Result::class.java)
            }
        }
    }
}
