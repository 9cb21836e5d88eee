/*
 * Room entity for one reminder that also schedules and cancels its own AlarmManager alarm.
 * setAlarm and cancelAlarm both build their PendingIntent through alarmIntent, so the id and
 * action they share let cancelAlarm find what setAlarm set. The alarm broadcasts to AlarmReceiver
 * with the id as an extra, and getRepeatsString turns repeats into text for the list.
 */
package com.example.app.ui.remind.entity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.app.R
import com.example.app.ui.remind.AlarmReceiver
import java.util.Calendar

/**
 * A daily reminder at hours:mins. repeats holds one flag per weekday, index 0 = Sunday through
 * 6 = Saturday; the alarm fires every day and AlarmReceiver notifies only on repeat days.
 */
@Entity(tableName = "reminder")
class Reminder(
    @PrimaryKey var id: Long,
    var title: String,
    var hours: Int,
    var mins: Int,
    var repeats: BooleanArray,
    /**
     * State of the row's switch; the alarm is set while it is on.
     */
    var isEnabled: Boolean,
    /**
     * Fires once: AlarmReceiver deletes it after its alarm.
     */
    var isOneTime: Boolean,
    /**
     * Kept in the reminder list; AlarmReceiver deletes a reminder that is not.
     */
    var isShown: Boolean,
    var timestamp: Long
) {
    companion object {
        /**
         * Action of the alarm broadcast; the id extra under EXTRA_ID says which reminder fired.
         */
        const val ACTION_ALARM = "com.app.action.alarmmanager"
        const val EXTRA_ID = "id"
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the repeats
     * index: on a Wednesday, 4 - 1 reads repeats[3]. repeats must hold seven entries.
     */
    fun hasToday(): Boolean = repeats[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    fun isDisplay(): Boolean = isShown && !isOneTime

    /**
     * Schedules the daily alarm at hours:mins, from today if that time is still ahead, otherwise
     * from tomorrow. Setting it again replaces the previous one.
     */
    fun setAlarm(context: Context) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hours)
            set(Calendar.MINUTE, mins)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // A time equal to now also counts as passed: at exactly 08:00, a reminder for 08:00 starts
        // tomorrow.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Repeats every INTERVAL_DAY from the first trigger; RTC_WAKEUP wakes the device at that
        // wall-clock time.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            alarmIntent(context)
        )
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent(context))
    }

    /**
     * Same request code and intent for a given id, so cancelAlarm matches what setAlarm set.
     */
    private fun alarmIntent(context: Context): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(ACTION_ALARM)
            .putExtra(EXTRA_ID, id)
        // PendingIntents are matched by request code and intent, not by extras, so the request
        // code is the Int of id; FLAG_UPDATE_CURRENT writes the current extras into a matching
        // one.
        return PendingIntent.getBroadcast(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The names of the repeat days, Sunday first and comma separated; all seven give "every day".
     */
    fun getRepeatsString(context: Context): String {
        if (repeats.all { it }) return context.getString(R.string.everyday)
        val dayNames = intArrayOf(
            R.string.repeat_sun, R.string.repeat_mon, R.string.repeat_tue, R.string.repeat_wed,
            R.string.repeat_thu, R.string.repeat_fri, R.string.repeat_sat
        )
        // Keeps the names whose index is true: repeats true only at 1 and 3 gives the Monday and
        // Wednesday strings joined with ", "; with no day set the result is empty.
        return dayNames.filterIndexed { index, _ -> repeats[index] }
            .joinToString(", ") { context.getString(it) }
    }
}
