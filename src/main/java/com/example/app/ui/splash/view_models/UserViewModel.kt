/*
 * Runs user, target and statistics repository calls in coroutines started by launchIO on
 * viewModelScope, so they are cancelled with the view model. Results reach the UI through LiveData
 * owned by the repositories, which the getters below expose. resetProgress chains two calls: it
 * resets the progress, posts the raw result, and then reloads statistics for the saved day range.
 */
package com.example.app.ui.splash.view_models

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.utils.exts.retrofitRepo
import com.example.app.data.AppPreferences
import com.example.app.network.master_data.target.TargetData
import com.example.app.network.master_data.target.TargetRepository
import com.example.app.network.statistical.StatisticalRepository
import com.example.app.network.user.UserData
import com.example.app.network.user.UserRepository
import com.example.app.utils.exts.launchIO
import com.example.app.utils.exts.normalizeHeight
import com.example.app.utils.exts.normalizeWeight
import com.google.gson.JsonElement
import kotlinx.coroutines.Job

class UserViewModel(application: Application) : BaseViewModel(application) {
    // Reuses the cached repository instance, creating and caching it on first use
    private val userRepository by lazy {
        RetrofitRepository.repoInstanceMap[UserRepository::class.java.simpleName] as UserRepository?
            ?: UserRepository::class.java.getConstructor().newInstance().apply {
                RetrofitRepository.repoInstanceMap[UserRepository::class.java.simpleName] = this
            }
    }
    private val reportRepository by retrofitRepo<StatisticalRepository>()
    /**
     * The getter reads the repository on every access, so the first read also creates and caches
     * the lazy repository.
     */
    val userLiveData: LiveData<UserData> get() = userRepository.userCreatorLiveData
    private val targetRep by retrofitRepo<TargetRepository>()
    val targetsLiveData: LiveData<TargetData> get() = targetRep.targetsLiveData
    fun fetchAllTargets() = launchIO(viewModelScope) {
        targetRep.fetchAllTarget()
    }

    /**
     * Weight and height go through normalizeWeight and normalizeHeight first and are then sent as
     * strings.
     */
    fun createUser(name: String, weight: Float, height: Float, target: Int) = launchIO(viewModelScope) {
        userRepository.createUser(
            name,
            normalizeWeight(weight).toString(),
            normalizeHeight(height).toString(),
            target,
        )
    }

    fun editUser(name: String, weight: Float, height: Float, target: Int) = launchIO(viewModelScope) {
        userRepository.editUser(name, normalizeWeight(weight).toString(), normalizeHeight(height).toString(), target)
    }

    /**
     * Holds the reset response as its JSON string, or null when the repository returned no
     * response.
     */
    val resetUserProgressResult: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun resetProgress() = launchIO(viewModelScope) {

        val response: JsonElement? = userRepository.resetProgress(AppPreferences.appId)

        // postValue may be called from any thread, so it can be used inside the launched
        // coroutine.
        resetUserProgressResult.postValue(response?.toString())


        // A null or empty response ends the coroutine here, so statistics are reloaded only after
        // a reset that returned content.
        if (response?.toString().isNullOrEmpty()) return@launchIO

        // The saved day range is split into its start and end, and statistics are requested with
        // null as the second argument.
        val (from, to) = AppPreferences.dayRange
        reportRepository.getStatistical(
            AppPreferences.appId,
            null,
            from,
            to
        )
    }

    fun fetchCurrentUser() = launchIO(viewModelScope) {
        userRepository.getUserInformation()
    }

    fun createUserWorkout(workoutID: Int) =
        launchIO(viewModelScope) { userRepository.createUserWorkout(workoutID) }
}
