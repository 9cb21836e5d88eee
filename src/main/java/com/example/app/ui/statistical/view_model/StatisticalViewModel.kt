/*
 * Fetches statistics for the stored app ID and day range on an IO coroutine through a
 * StatisticalRepository instance shared among view models via RetrofitRepository's map, keyed by
 * the class's simple name. statisticalData exposes the repository's own LiveData, while
 * exerciseStatistical also receives the returned result whenever an exercise ID is given.
 */
package com.example.app.ui.statistical.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.statistical.StatisticalData
import com.example.app.network.statistical.StatisticalRepository
import com.example.app.utils.exts.launchIO

class StatisticalViewModel(application: Application) : BaseViewModel(application) {

    // Shared repository instance, created by reflection on first use
    private val statisticalRepo by lazy {
        (RetrofitRepository.repoInstanceMap[StatisticalRepository::class.java.simpleName] as StatisticalRepository?)
            ?: StatisticalRepository::class.java.getConstructor().newInstance().apply {
                // Registering the new instance lets later lookups of the same key reuse it instead
                // of constructing another.
                RetrofitRepository.repoInstanceMap[StatisticalRepository::class.java.simpleName] = this
            }
    }
    val statisticalData: LiveData<StatisticalData> by lazy { statisticalRepo.statisticalData }
    val exerciseStatistical by lazy { MutableLiveData<StatisticalData?>() }

    fun getAllStatistical(exerciseId: Int? = null) = viewModelScope.launchIO {
        val dayRange = AppPreferences.dayRange
        statisticalRepo.getStatistical(
            AppPreferences.appId,
            exerciseId,
            dayRange.first,
            dayRange.second
        ).also {
            // With no exercise ID the result is not posted here.
            if (exerciseId != null) {
                exerciseStatistical.postValue(it)
            }
        }
    }
}
