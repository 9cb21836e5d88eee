/*
 * Inflates the binding with no parent, makes its root the content view and runs init, all in
 * onCreate, so the hooks run once per activity instance. onStart registers on the event bus when
 * needToSubscribeEventBus is true and creates the IO scope on the first start. onDestroy
 * unregisters and cancels the scope.
 */
package com.example.app.base.component.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.example.app.base.component.BaseAndroidComponent
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.registerEventBusBy
import com.example.app.utils.exts.unRegisterEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Base activity whose content view is its VB binding; the hooks run once in onCreate.
 */
abstract class NormalActivity<VB : ViewBinding> : AppCompatActivity(), BaseAndroidComponent<VB> {
    override val needToSubscribeEventBus = false
    override lateinit var binding: VB

    override var safetyScope: CoroutineScope? = null

    override fun getViewBinding(parent: ViewGroup?): VB = inflateViewBinding(layoutInflater, parent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding(null)
        // init runs after setContentView, so the hooks work on views already attached to the
        // activity.
        setContentView(binding.root)
        init(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        registerEventBusBy(needToSubscribeEventBus)
        // Kept across restarts, so onDestroy cancels every coroutine launched in it.
        safetyScope = safetyScope ?: CoroutineScope(Dispatchers.IO)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
        safetyScope?.cancel()
    }
}
