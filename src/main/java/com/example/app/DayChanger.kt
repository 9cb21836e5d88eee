/*
 * Turns each day-change broadcast into an EventState.STATE_DAY_CHANGED post on the default
 * EventBus for any subscribers.
 */
package com.example.app

import com.example.app.model.EventState
import com.example.app.utils.broadcast.DayChangerBroadcastReceiver
import org.greenrobot.eventbus.EventBus

class DayChanger: DayChangerBroadcastReceiver() {
    override fun onDayChanged() {
        EventBus.getDefault().post(EventState.STATE_DAY_CHANGED)
    }
}
