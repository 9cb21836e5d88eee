/*
 * Keeps one lazily created LiveData string, and updateTextTransform posts each value to it, so
 * callers on any thread can update observers.
 */
package com.example.app.ui.commons.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.example.app.base.BaseViewModel

class EditTextDFTransformViewModel(application: Application): BaseViewModel(application) {
    val textTransformLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun updateTextTransform(value: String) {
        textTransformLiveData.postValue(value)
    }
}
