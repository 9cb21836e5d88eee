/*
 * Handles reminder alarm broadcasts. For the ACTION_ALARM action it reads the reminder id from the
 * intent, loads that reminder from the shared reminder database, and shows a notification when the
 * reminder's hasToday() is true. A reminder whose isDisplay() is false is then deleted. Broadcasts
 * with any other action do nothing.
 */
package com.example.app.ui.remind

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.app.base.repository.RoomRepository
import com.example.app.database.RemindDatabaseRepo
import com.example.app.ui.remind.entity.Reminder
import com.example.app.utils.NotificationUtils

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Shared database repository, created once and cached by its class name
        val remindDB = RoomRepository.instanceMap[RemindDatabaseRepo::class.java.name] as RemindDatabaseRepo?
            ?: RemindDatabaseRepo::class.java.getConstructor(Context::class.java).newInstance(context).apply {
                RoomRepository.instanceMap[RemindDatabaseRepo::class.java.name] = this
            }
        try {
            if (intent.action == Reminder.ACTION_ALARM) {
                // A missing extra yields 0, which is looked up like any other id; no match leads
                // to the null branch below.
                val id = intent.getLongExtra(Reminder.EXTRA_ID, 0L)

                Log.e("status", "receive id: $id")

                val reminder = remindDB.findReminderById(id)

                Log.e("status", "reminderId=${reminder?.id}")

                if (reminder != null) {
                    if (reminder.hasToday()) {
                        Log.e("status", "show notify alarm")
                        NotificationUtils.showAlarmReminder(
                            context,
                            id,
                            reminder.title
                        )
                    } else {
                        Log.e("status", "not today")
                    }

                    // Runs whether or not a notification was shown, so a reminder with isDisplay()
                    // false is removed even on a day that hasToday() rejects.
                    if (!reminder.isDisplay()) {
                        remindDB.deleteReminder(reminder)
                    }
                } else {
                    Log.e("status", "alarm null")
                }
            }
        } catch (e: Exception) {
            // Any failure in lookup, notification or deletion is only printed, and onReceive still
            // returns normally.
            e.printStackTrace()
        }
    }
}
