package com.example.app.ui.commons.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.BaseSingletonObject
import com.example.app.ui.commons.repositories.SharingRepository
import com.example.app.utils.Constant
import com.example.app.utils.exts.launchIO
import com.safedk.android.utils.Logger
import java.io.File

class SharingViewModel(application: Application): BaseViewModel(application) {
    // Reuse the shared instance, creating and registering it on first use
    private val sharingRepository: SharingRepository by lazy {
        BaseSingletonObject.repoInstanceMap[SharingRepository::class.java.simpleName] as SharingRepository?
            ?: SharingRepository::class.java.getConstructor().newInstance().apply {
                BaseSingletonObject.repoInstanceMap[SharingRepository::class.java.simpleName] = this
            }
    }

    val sharingFileResult: MutableLiveData<File> by lazy {
        MutableLiveData()
    }

    fun shareResult(view: View) = launchIO(viewModelScope) {
        // A failed capture posts null, so observers must handle a null file.
        sharingFileResult.postValue(sharingRepository.captureToFile(view))
    }

    fun shareImage(activity: Activity) {
        // The URI is fixed rather than taken from the captured file; the app's ResultImageProvider
        // resolves it to the saved image, and the picked app is granted reading it.
        val uri: Uri = Uri.parse("content://loseflat.example/${Constant.SCREENSHOT_FILE_NAME}")
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser makes the user pick a target each time, under the title "Workout result".
        startActivityIfNotNull(activity, Intent.createChooser(share, "Workout result"))
    }

    companion object {
        // Logs the call and starts the activity unless the intent is null
        @JvmStatic
        fun startActivityIfNotNull(activity: Activity, intent: Intent?) {
            // The call is logged before the null check, so a null intent is logged but never
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
