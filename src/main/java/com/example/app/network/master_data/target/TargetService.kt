/*
 * Retrofit endpoint returning the full target list, parsed into TargetData.
 */
package com.example.app.network.master_data.target

import retrofit2.http.GET

interface TargetService {

    @GET("target/list")
    suspend fun getAllTarget(): TargetData
}
