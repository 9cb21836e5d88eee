/*
 * Checks that a reminder's alarm, fired through Robolectric's shadow AlarmManager, makes
 * AlarmReceiver post a notification only when today is one of the reminder's repeat days. The
 * checks also cover whether the stored reminder survives. storeAndFire inserts the reminder into
 * remind.db, schedules its alarm, and fires exactly the alarm whose intent carries that reminder's
 * id. The tests then read the shadow NotificationManager and the repository.
 */
package com.example.app.ui.remind

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.example.app.base.repository.RoomRepository
import com.example.app.database.RemindDatabaseRepo
import com.example.app.host.Host
import com.example.app.ui.remind.entity.Reminder
import com.example.app.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** J14: a stored reminder's alarm reaches AlarmReceiver, which notifies on its repeat days. */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    @Before
    fun setUp() = Host.start()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val repo get() = RoomRepository.instantiate<RemindDatabaseRepo>(context)
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * DAY_OF_WEEK runs from Sunday = 1, so subtracting one gives the repeat-array index with
     * Sunday at 0. On a Monday, for example, today is 1.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1

    /** Stores the reminder, sets its alarm and lets AlarmManager fire it. */
    private fun storeAndFire(title: String, repeats: BooleanArray, isOneTime: Boolean = false): Reminder {
        // A random id keeps the alarm of this reminder apart from the alarms of other reminders
        // inside the same test.
        val reminder = Reminder(Utils.randomLong(), title, 8, 0, repeats, true, isOneTime, true, 0)
        repo.insertReminder(reminder)
        reminder.setAlarm(context)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // single() both finds the alarm that matches this reminder's "id" extra and asserts that
        // exactly one alarm carries it.
        alarms.fireAlarm(alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getLongExtra("id", 0) == reminder.id })
        Host.advance(100)
        return reminder
    }

    @Test
    fun firedAlarmShowsTheRemindersNotification() {
        storeAndFire("Stretch", BooleanArray(7) { true })
        assertEquals("Stretch", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun notifiesOnlyOnRepeatDaysAndRemovesOneShotReminders() {
        // When every day except today is ticked, no notification is posted and the reminder stays
        // stored.
        val notToday = storeAndFire("Rest", BooleanArray(7) { it != today })
        assertTrue(notifications.isEmpty())
        assertNotNull(repo.findReminderById(notToday.id))

        // A one-time reminder that repeats only today notifies, and it is then removed from the
        // database.
        val oneShot = storeAndFire("Once", BooleanArray(7) { it == today }, isOneTime = true)
        assertEquals("Once", notifications.single().extras.getString(Notification.EXTRA_TITLE))
        assertNull(repo.findReminderById(oneShot.id))
    }
}
