/*
 * Holds the reply to creating a plan: status, message and the new plan as a MyPlanData.Result;
 * create parses that JSON with a default Gson.
 */
package com.example.app.network.plan.entity

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class MyPlanCreatorResult(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("results")
    val result: MyPlanData.Result
){
    companion object {
        fun create(json: String): MyPlanCreatorResult {
            val gson = GsonBuilder()
                .create()
            return gson.fromJson(json, MyPlanCreatorResult::class.java)
        }
    }
}
