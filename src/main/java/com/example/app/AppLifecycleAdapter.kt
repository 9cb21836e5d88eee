/*
 * Ties the day-change receiver to the process lifecycle by registering the app's shared DayChanger
 * on create and unregistering that same instance on destroy.
 */
package com.example.app

import com.example.app.base.lifecycle.BaseLifecycleEvent
import com.example.app.utils.broadcast.DayChangerBroadcastReceiver

class AppLifecycleAdapter(private val app: App): BaseLifecycleEvent() {
    override fun onCreate() {
        app.registerReceiver(app.dayChanger, DayChangerBroadcastReceiver.intentFilter)
    }

    override fun onDestroy() {
        app.unregisterReceiver(app.dayChanger)
    }
}
