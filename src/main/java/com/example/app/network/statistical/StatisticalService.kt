/*
 * Declares the POST chart call, sending the parameter map as body.
 */
package com.example.app.network.statistical

import retrofit2.http.Body
import retrofit2.http.POST

interface StatisticalService {
    @POST("chart")
    suspend fun getStatisticalData(@Body parameter: Map<String, String>): StatisticalData
}
