/*
 * Declares the Retrofit endpoints for plans: listing them by app id, creating, editing and
 * deleting them, and adding, removing, listing or reordering the workouts in one. All calls
 * suspend, so they must run in a coroutine, and all paths are relative to the client's base URL.
 */
package com.example.app.network.plan

import com.example.app.network.plan.entity.MyPlanCreatorResult
import com.example.app.network.plan.entity.MyPlanData
import com.example.app.network.plan.entity.WorkoutPlanAddingResult
import com.example.app.network.plan.entity.WorkoutsOfPlanData
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MyPlanService {
    @GET("list")
    suspend fun getAllMyPlan(@Query("app_id") appId: String): MyPlanData

    @GET("workouts")
    suspend fun getAllWorkoutOfPlan(@Query("plan_id") planId: Int): WorkoutsOfPlanData

    @POST("create/workout")
    suspend fun addWorkoutToPlan(@Body body: Map<String, String>): WorkoutPlanAddingResult

    @POST("create")
    suspend fun createMyPlan(@Body body: Map<String, String>): MyPlanCreatorResult

    @PUT("edit/{planId}")
    suspend fun editPlan(@Path("planId") planId: Int, @Body body: Map<String, String>): MyPlanData

    @DELETE("delete/{planId}")
    suspend fun deletePlan(@Path("planId") planId: Int): String

    @DELETE("delete/workout/{planId}/{workoutId}")
    suspend fun removeWorkoutOfPlan(@Path("planId") planId: Int, @Path("workoutId") workoutId: Int): String

    /**
     * Takes and returns raw Gson trees rather than typed entities, so the caller builds the
     * request body and reads the reply itself.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("workouts/sort")
    suspend fun sortWorkoutsOfPlan(@Body body: JsonObject): JsonElement
}
