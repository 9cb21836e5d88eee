/*
 * Posts a reminder notification on a high-importance channel, with a tap intent that reopens the
 * app. The reminder id serves as both the notification id and the PendingIntent request code.
 */
package com.example.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.app.R
import com.example.app.ui.splash.SplashActivity

object NotificationUtils {
    private const val CHANNEL_REMINDER = "reminder"

    /**
     * Shows the reminder's notification under its id, so a newer one of the same reminder replaces
     * it. Tapping it starts the app from the splash screen.
     */
    fun showAlarmReminder(context: Context, id: Long, title: String) {
        val manager = NotificationManagerCompat.from(context)
        // Channels exist from Android O on; creating one that already exists does not reset the
        // settings the user gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_REMINDER,
                    context.getString(R.string.remind),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        val intent = Intent(context, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // A request code per reminder keeps the reminders' tap intents apart.
        val pendingIntent = PendingIntent.getActivity(
            context,
            id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setPriority counts only below O, where there are no channels; setAutoCancel removes the
        // notification when it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_REMINDER)
            .setSmallIcon(R.drawable.ic_noti_reminder)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.content_notify))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id.toInt(), notification)
    }
}
