/*
 * Tests a Reminder's alarm time and its repeat text. reminderAt builds reminder id 1 at a given
 * hour and minute, by default repeating every day. The alarm test reads the trigger times that
 * setAlarm schedules on the shadow AlarmManager. The repeat test checks that Reminder and
 * AddRemindBSDF render the same repeat array to the same text.
 */
package com.example.app.ui.remind.entity

import android.app.AlarmManager
import android.content.Context
import com.example.app.host.Host
import com.example.app.ui.remind.bottomsheet.AddRemindBSDF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Before
    fun setUp() = Host.start()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Only the hour and minute of the time are used, so seconds are dropped and a time three
     * minutes ahead can trigger a little under three minutes from now.
     */
    private fun reminderAt(time: Calendar, repeats: BooleanArray = BooleanArray(7) { true }) =
        Reminder(1, "Run", time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE], repeats, true, false, true, 0)

    @Test
    fun alarmIsSetForTheNextOccurrence() {
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val now = System.currentTimeMillis()
        val minute = 60_000L
        // Still ahead today: fires within the next minutes
        reminderAt(Calendar.getInstance().apply { add(Calendar.MINUTE, 3) }).setAlarm(context)
        assertTrue(alarms.scheduledAlarms.single().triggerAtTime - now in 1..3 * minute)
        // Already past today: fires tomorrow, replacing the alarm of the same id
        reminderAt(Calendar.getInstance().apply { add(Calendar.MINUTE, -2) }).setAlarm(context)
        // Both reminders use id 1, so single() shows that the second alarm replaced the first. A
        // time 2 minutes in the past moves to the next day, about 23 h 58 min ahead, which lies
        // inside the 22 to 24 hour range.
        assertTrue(alarms.scheduledAlarms.single().triggerAtTime - now in 22 * 60 * minute..24 * 60 * minute)
    }

    @Test
    fun repeatsReadEveryDayOrTheDayNames() {
        val sheet = AddRemindBSDF()
        val everyDay = BooleanArray(7) { true }
        // Indices 0 and 6 are Sunday and Saturday, which read "Sun, Sat".
        val weekEnd = BooleanArray(7) { it == 0 || it == 6 }
        assertEquals("Every day", reminderAt(Calendar.getInstance(), everyDay).getRepeatsString(context))
        assertEquals("Every day", sheet.getRepeatsString(context, everyDay))
        assertEquals("Sun, Sat", reminderAt(Calendar.getInstance(), weekEnd).getRepeatsString(context))
        assertEquals("Sun, Sat", sheet.getRepeatsString(context, weekEnd))
    }
}
