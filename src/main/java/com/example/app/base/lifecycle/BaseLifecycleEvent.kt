/*
 * Once added to a lifecycle, onCreate runs on its ON_CREATE event and onDestroy on ON_DESTROY;
 * subclasses override either one.
 */
package com.example.app.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lifecycle observer with no-op hooks for the create and destroy events.
 */
abstract class BaseLifecycleEvent : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {}
}
