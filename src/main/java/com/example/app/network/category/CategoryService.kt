/*
 * Retrofit endpoint: GET "list", sending the tab as "type" and the language as "language_id".
 */
package com.example.app.network.category

import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryService {

    @GET("list")
    suspend fun getAllCategory(
        @Query("type") tab: String,
        @Query("language_id") languageId: Int
    ): CategoryData

}
