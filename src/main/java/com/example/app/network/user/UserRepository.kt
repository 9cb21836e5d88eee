/*
 * Sends user requests through ResultWrapper, saves any returned user data to
 * AppPreferences.userData, and publishes it on one shared LiveData. Nearly every request carries
 * AppPreferences.appId. The exception is resetProgress, whose app id comes from the caller.
 * createUser and getUserInformation always post something: when the result has no value they post
 * the cached user instead. editUser posts only when the result has a value. createUserWorkout and
 * resetProgress hand the result back and change no shared state.
 */
package com.example.app.network.user

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant
import com.google.gson.JsonElement

class UserRepository : RetrofitRepository<UserService>() {

    override val baseUrl: String get() = Constant.BASE_URL_USER

    /**
     * Created on first access and shared by createUser, getUserInformation and editUser. postValue
     * is used because these suspend functions may run off the main thread.
     */
    val userCreatorLiveData by lazy { MutableLiveData<UserData>() }

    suspend fun createUser(
        name: String,
        weight: String,
        height: String,
        target: Int
    ) {
        val params = hashMapOf<String, String>()
        params["name"] = name
        params["app_id"] = AppPreferences.appId
        params["height"] = height
        params["weight"] = weight
        params["target"] = target.toString()
        val result = ResultWrapper { service.createNewUser(params) }.execute()
        // Posts before the cache is written, so the fallback here is the previous cached user. On
        // success the new user is posted directly, so the order does not change what observers
        // see.
        userCreatorLiveData.postValue(result.value ?: AppPreferences.userData)
        result.value?.let {
            AppPreferences.userData = it
        }
    }

    suspend fun getUserInformation(): UserData? {
        val result = ResultWrapper {
            service.getUserData(hashMapOf("app_id" to AppPreferences.appId))
        }.execute()
        // With no value, the cached user is posted, null is returned and the cache is left
        // unchanged.
        userCreatorLiveData.postValue(result.value ?: AppPreferences.userData)
        return result.value?.also {
            AppPreferences.userData = it
        }
    }

    /**
     * Returns the wrapper's result as is, with no caching or LiveData update.
     */
    suspend fun createUserWorkout(workoutId: Int) = ResultWrapper {
        service.createUserWorkout(
            mapOf(
                "workout_id" to workoutId.toString(),
                "app_id" to AppPreferences.appId
            )
        )
    }.execute()

    suspend fun editUser(
        name: String,
        weight: String,
        height: String,
        target: Int,
    ) {
        val params = hashMapOf<String, String>()
        params["name"] = name
        params["app_id"] = AppPreferences.appId
        params["height"] = height
        params["weight"] = weight
        params["target"] = target.toString()
        val result = ResultWrapper {
            // The app id goes both in the body and into the {deviceId} path segment.
            service.editUser(params, AppPreferences.appId)
        }.execute()
        // Unlike createUser, nothing is posted when the result has no value.
        result.value?.let {
            AppPreferences.userData = it
            userCreatorLiveData.postValue(it)
        }
    }

    /**
     * The caller-supplied appId is used here in place of AppPreferences.appId.
     */
    suspend fun resetProgress(appId: String): JsonElement? {
        return ResultWrapper {
            service.restartProgress(
                mapOf(
                    "app_id" to appId
                )
            )
        }.execute().value //todo handle errors
    }

}
