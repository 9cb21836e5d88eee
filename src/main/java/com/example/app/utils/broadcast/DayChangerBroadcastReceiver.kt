/*
 * Notifies subclasses when the calendar day changes. The receiver listens for time, timezone, tick
 * and date broadcasts, compares today's date with the last recorded date, and calls onDayChanged
 * only when the two differ.
 */
package com.example.app.utils.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class DayChangerBroadcastReceiver : BroadcastReceiver() {
    companion object {
        val intentFilter: IntentFilter
            get() {
                val intentFilter = IntentFilter()
                for (action in actionsChecker) {
                    intentFilter.addAction(action)
                }
                return intentFilter
            }

        /**
         * onReceive also checks this list, so it ignores any other action delivered to the
         * receiver.
         */
        private val actionsChecker = arrayOf(
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_TICK,
            Intent.ACTION_DATE_CHANGED
        )
    }

    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyMMdd", Locale.getDefault()) }

    /**
     * This is set at construction, so a broadcast on the same day the receiver was created
     * triggers nothing.
     */
    private var date = Date()

    abstract fun onDayChanged()

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val currentDate = Date()
        if (actionsChecker.contains(action) && !isSameDay(currentDate)) {
            date = currentDate
            onDayChanged()
        }
    }

    private fun isSameDay(currentDate: Date): Boolean {
        return dateFormat.format(currentDate) == dateFormat.format(date)
    }
}
