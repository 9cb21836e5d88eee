/*
 * Retrofit suspend declarations for the user endpoints. The relative paths resolve against the
 * repository's base URL, and each body map is sent as a JSON object.
 */
package com.example.app.network.user

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserService {

    @POST("me")
    suspend fun getUserData(@Body body: Map<String, String>): UserData

    @POST("create")
    suspend fun createNewUser(@Body body: Map<String, String>): UserData

    @POST("restart")
    suspend fun restartProgress(@Body body: Map<String, String>): JsonElement

    @POST("create/workout")
    suspend fun createUserWorkout(@Body body: Map<String, String>): UserWorkoutResponse

    /**
     * Only PUT endpoint; deviceId replaces {deviceId} in the relative URL.
     */
    @PUT("edit/{deviceId}")
    suspend fun editUser(@Body body: Map<String, String>, @Path("deviceId") deviceId: String): UserData

}
