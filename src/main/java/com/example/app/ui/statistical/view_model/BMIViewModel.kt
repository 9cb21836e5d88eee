/*
 * Posts a BMI computed as normalized weight over the square of normalized height divided by 100.
 */
package com.example.app.ui.statistical.view_model

import android.app.Application
import androidx.lifecycle.MutableLiveData

import com.example.app.base.BaseViewModel
import com.example.app.utils.exts.normalizeHeight
import com.example.app.utils.exts.normalizeWeight
import kotlin.math.pow

class BMIViewModel(application: Application) : BaseViewModel(application) {
    val bmiNumber by lazy { MutableLiveData<Float>() }
    fun calculateBMI(
        weight: Float,
        height: Float
    ) {
        // For example, 70 and 175 give 70 / 1.75² ≈ 22.86, and a height of zero yields Infinity.
        bmiNumber.postValue(
            normalizeWeight(weight) / (normalizeHeight(height).toDouble() / 100).pow(2.0).toFloat()
        )
    }
}
