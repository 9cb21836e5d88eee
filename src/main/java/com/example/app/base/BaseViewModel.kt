/*
 * Base view model exposing the Application as context, plus a loading flag.
 */
package com.example.app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val context: Application by lazy {
        application
    }
    /**
     * Created without a value, so observers receive nothing until one is set.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
}
