/*
 * Sends user feedback for a settings screen. It takes a settings repository shared through a
 * process-wide map, runs the send in a coroutine launched by launchIO, and posts each result to
 * its own LiveData. The repository's feedback LiveData is exposed separately from feedbackResult.
 */
package com.example.app.ui.more.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.setting.ObjectTranslate
import com.example.app.network.setting.SettingRepository
import com.example.app.utils.exts.launchIO

import kotlinx.coroutines.Job

class SettingViewModel(application: Application) : BaseViewModel(application) {

    // Reuses the cached repository instance, or creates and caches a new one
    private val settingRepo by lazy {
        // The key is the simple class name. A missing entry casts to null, which leads to
        // reflective creation through the no-arg constructor.
        RetrofitRepository.repoInstanceMap[SettingRepository::class.java.simpleName] as SettingRepository?
            ?: SettingRepository::class.java.getConstructor().newInstance().apply {
                RetrofitRepository.repoInstanceMap[SettingRepository::class.java.simpleName] = this
            }
    }

    val feedbackLiveData: LiveData<ObjectTranslate> by lazy { settingRepo.feedBackLiveData }

    val feedbackResult by lazy { MutableLiveData<ObjectTranslate>() }

    fun sendFeedback(context: Context,sendText: String): Job = launchIO(viewModelScope) {
        val result = settingRepo.sendFeedBack(context, sendText)
        // postValue, not setValue, lets a coroutine off the main thread deliver the result.
        feedbackResult.postValue(result)
    }
}
