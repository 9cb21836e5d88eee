/*
 * Gives FrameLayout subclasses their own inflated binding, a hook that runs after the first
 * layout, and an event-bus subscription that follows window attachment. Construction inflates the
 * layout into this view, then the init block schedules onViewDrawn with binding as receiver. Each
 * attach registers according to needToSubscribeEventBus and each detach unregisters, so a subclass
 * only overrides the flag and the hook.
 */
package com.example.app.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.registerEventBusBy
import com.example.app.utils.exts.unRegisterEventBus

/**
 * Custom view that inflates its VB layout into itself. binding is ready inside the subclass
 * constructors; onViewDrawn runs once, after the first layout.
 */
abstract class BaseInflateCustomView<VB : ViewBinding> : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * A property initialiser, so it runs before the init block below and before any subclass
     * constructor body; the init block can therefore use binding.
     */
    val binding: VB = inflateViewBinding(LayoutInflater.from(context), this, true)

    /**
     * True registers the view on the event bus while it is attached to a window.
     */
    open val needToSubscribeEventBus: Boolean
        get() = false

    init {
        doOnViewDrawn { binding.onViewDrawn() }
    }

    open fun VB.onViewDrawn() {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and attached again subscribes again.
        registerEventBusBy(needToSubscribeEventBus)
    }

    override fun onDetachedFromWindow() {
        unRegisterEventBus()
        super.onDetachedFromWindow()
    }
}
