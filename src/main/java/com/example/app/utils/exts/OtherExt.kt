/*
 * Registers or unregisters any object with the default EventBus only when its current registration
 * state allows it.
 */
package com.example.app.utils.exts

import org.greenrobot.eventbus.EventBus

fun Any.registerEventBusBy(needToSubscribe: Boolean = true) {
	// The registration check makes repeated calls harmless.
	if (!EventBus.getDefault().isRegistered(this) && needToSubscribe) {
		EventBus.getDefault().register(this)
	}
}

fun Any.unRegisterEventBus() {
	if (EventBus.getDefault().isRegistered(this)) {
		EventBus.getDefault().unregister(this)
	}
}
