/*
 * Implementers supply a binding and a coroutine scope. init runs initView, initListener and
 * setupViewModel on the binding in that order, so listeners can rely on views being set up and
 * view models come last. Each hook does nothing by default.
 */
package com.example.app.base.component

import android.os.Bundle
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * Common contract of the app's activities, fragments and dialogs: each inflates its VB binding
 * and then calls init, which runs the three hooks on it in order.
 */
interface BaseAndroidComponent<VB : ViewBinding> {
    val needToSubscribeEventBus: Boolean
    var binding: VB
    var safetyScope: CoroutineScope?

    fun getViewBinding(parent: ViewGroup?): VB

    /**
     * Needs binding to be set already.
     */
    fun init(savedInstanceState: Bundle?) {
        binding.initView(savedInstanceState)
        binding.initListener()
        binding.setupViewModel()
    }

    fun VB.initView(savedInstanceState: Bundle?) {}

    fun VB.initListener() {}

    fun VB.setupViewModel() {}
}
