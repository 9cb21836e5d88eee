/*
 * Declares a suspending POST feedback call that sends the text and app id as query parameters.
 */
package com.example.app.network.setting

import retrofit2.http.POST
import retrofit2.http.Query

interface SettingService {
    @POST("feedback/create")
    suspend fun feedback(
        @Query("content_feedback") contentFeedback: String,
        @Query("app_id") appId: String
    ): ObjectTranslate
}
