/*
 * Tests the reminder screen reached through More and then Remind, checking the list, the add and
 * edit sheet, the repeat picker, the on-off switch and deletion against remind.db and the
 * scheduled alarms. openRemind builds MainActivity and taps through to the resumed RemindFragment.
 * saveSheet drives AddRemindBSDF by filling the title, the 12-hour time and AM/PM, optionally
 * passes the repeat picker to a caller's lambda, and then saves. New reminders also close a
 * confirmation alert after saving. The second test fixes the clock to the afternoon and recreates
 * the activity, to check that an open edit sheet keeps editing the same reminder.
 */
package com.example.app.ui.remind

import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.base.repository.RoomRepository
import com.example.app.database.RemindDatabaseRepo
import com.example.app.databinding.ReminderItemBinding
import com.example.app.host.Host
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.more.MoreFragment
import com.example.app.ui.remind.adapter.ListReminderAdapter
import com.example.app.ui.remind.adapter.RepeatPickAdapter
import com.example.app.ui.remind.bottomsheet.AddRemindBSDF
import com.example.app.ui.remind.dialog.DialogRepeatPicker
import com.example.app.ui.remind.entity.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** J13: reminders listed, added, edited, switched and deleted from More → Remind, kept in remind.db. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemindTest {
    @Before
    fun setUp() = Host.start()

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Alarms are read fresh on every access, so checks made after a switch or an edit see the
     * current set.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
    /**
     * The stored reminders are read again from remind.db on every access.
     */
    private val stored get() = RoomRepository.instantiate<RemindDatabaseRepo>(context).getAllReminder()

    /** Starts the main screen and opens More → Remind as a user does. */
    private fun openRemind(
        controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    ): Pair<MainActivity, RemindFragment> {
        val main = controller.get()
        main.binding.bottomMenu.getChildAt(3).performClick()
        // The More tab is the fourth bottom-menu item, and Remind is row 1 of its settings list.
        Host.waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        val more = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        more.binding.rvSettings.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { more.childFragmentManager.findFragmentByTag("RemindFragment")?.isResumed == true }
        return main to more.childFragmentManager.findFragmentByTag("RemindFragment") as RemindFragment
    }

    /**
     * The cast to ReminderItemBinding reaches the switch, the delete button and the text views of
     * a row.
     */
    private fun RecyclerView.row(i: Int) =
        (findViewHolderForAdapterPosition(i) as ListReminderAdapter.ReminderViewHolder).binding as ReminderItemBinding

    private fun latestAlert() = ShadowDialog.getLatestDialog() as SimpleAlertDialog

    /** The add or edit sheet, once it has opened. */
    private fun RemindFragment.openedSheet(): AddRemindBSDF {
        Host.waitUntil { childFragmentManager.findFragmentByTag("AddRemindBSDF")?.isResumed == true }
        return childFragmentManager.findFragmentByTag("AddRemindBSDF") as AddRemindBSDF
    }

    /** Opens the add (row null) or edit sheet, fills it and saves it. */
    private fun saveSheet(remind: RemindFragment, row: Int?, title: String, hour: String, minute: String, pm: Boolean,
                          days: (AddRemindBSDF.(DialogRepeatPicker) -> Unit)? = null): AddRemindBSDF {
        // A null row means a new reminder, opened from llAddRemind. Any other row number opens
        // that row for editing.
        if (row == null) remind.binding.llAddRemind.performClick()
        else remind.binding.rcvRemind.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val add = remind.openedSheet()
        add.binding.edtNameRemind.setText(title)
        add.binding.timePicker.binding.edtHour.setText(hour)
        add.binding.timePicker.binding.edtMinute.setText(minute)
        (if (pm) add.binding.timePicker.binding.tvPm else add.binding.timePicker.binding.tvAm).performClick()
        if (days != null) {
            add.binding.tvRepeat.performClick()
            add.days(ShadowDialog.getLatestDialog() as DialogRepeatPicker)
        }
        add.binding.tvSave.performClick()
        Host.advance(500)
        // Only adding shows a confirmation alert after saving, so an edit skips that tap.
        if (row == null) latestAlert().binding.tvOk.performClick()
        Host.advance(100)
        return add
    }

    private fun DialogRepeatPicker.untick(vararg days: Int) {
        // The time advanced before ticking lets the picker's day list lay out its holders.
        Host.advance(100)
        for (day in days)
            (binding.rcvDay.findViewHolderForAdapterPosition(day) as RepeatPickAdapter.RepeatPickViewHolder).binding.checkbox.performClick()
    }

    /**
     * The row is rendered as "time title repeats" so that one string comparison covers all three
     * fields.
     */
    private fun RecyclerView.text(i: Int) = with(row(i)) { "${txtTime.text} ${txtTitle.text} ${txtRepeat.text}" }

    @Test
    fun reminderIsAddedEditedSwitchedAndDeleted() {
        var (main, remind) = openRemind()
        assertEquals(View.VISIBLE, remind.binding.tvEmpty.visibility)
        Host.capture(main, "remind_empty")

        // 12:05 PM, Mon-Fri: Cancel in the picker keeps every day, OK takes the ticked days
        val add = saveSheet(remind, null, "Lunch walk", "12", "05", pm = true) { picker ->
            picker.untick(0, 6)
            // Cancel discards the unticking, so the sheet still reads every day.
            picker.binding.cancel.performClick()
            assertEquals(main.getString(com.example.app.R.string.everyday), binding.tvRepeat.text.toString())
            binding.tvRepeat.performClick()
            val again = ShadowDialog.getLatestDialog() as DialogRepeatPicker
            // Its side margin is a share of the screen's width.
            assertTrue(again.window!!.attributes.horizontalMargin < 1f)
            again.untick(0, 6) // Sunday and Saturday off
            Host.capture(main, "remind_repeat_picker")
            again.binding.ok.performClick()
        }
        assertEquals("Mon, Tue, Wed, Thu, Fri", add.binding.tvRepeat.text.toString())
        // 12:30 AM, every day
        saveSheet(remind, null, "Night stretch", "12", "30", pm = false)

        // Stored and listed as 12:05 and 00:30, each with its daily alarm
        assertEquals(setOf(12 to 5, 0 to 30), stored.map { it.hours to it.mins }.toSet())
        assertEquals(View.GONE, remind.binding.tvEmpty.visibility)
        assertEquals("12:05 Lunch walk Mon, Tue, Wed, Thu, Fri", remind.binding.rcvRemind.text(0))
        assertEquals("00:30 Night stretch Every day", remind.binding.rcvRemind.text(1))
        assertTrue(alarms.all { it.interval == AlarmManager.INTERVAL_DAY })
        // Each alarm's trigger time is converted back to hour and minute so the alarms can be
        // compared with the stored times.
        fun alarmTimes() = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.let { at -> at[Calendar.HOUR_OF_DAY] to at[Calendar.MINUTE] } }.toSet()
        assertEquals(setOf(12 to 5, 0 to 30), alarmTimes())
        Host.capture(main, "remind_list")

        // Switched off, then edited: its alarm stays off
        remind.binding.rcvRemind.row(0).swEnable.performClick()
        assertEquals(setOf(0 to 30), alarmTimes())
        saveSheet(remind, 0, "Long lunch walk", "12", "10", pm = true)
        assertEquals(setOf(0 to 30), alarmTimes())
        assertFalse(remind.binding.rcvRemind.row(0).swEnable.isChecked)

        // Deleted through its confirmation, whose buttons show whole; the other row is then edited
        remind.binding.rcvRemind.row(0).btnDelete.performClick()
        assertEquals(main.getString(com.example.app.R.string.delete_remind_comfirm), latestAlert().binding.tvMessage.text.toString())
        Host.advance(100)
        with(latestAlert().binding) {
            // The height checks make sure the delete button is laid out and fits inside its action
            // row, and that the action row fits inside the dialog.
            assertTrue(tvDelete.height > 0 && llAction.height >= tvDelete.height && root.height >= llAction.bottom)
        }
        Host.capture(main, "remind_delete")
        latestAlert().binding.tvDelete.performClick()
        Host.advance(500)
        // With the first row gone, row 0 is the 00:30 reminder. Saving it as "09" PM stores hour
        // 21.
        saveSheet(remind, 0, "Evening stretch", "09", "45", pm = true)
        assertEquals("21:45 Evening stretch Every day", remind.binding.rcvRemind.text(0))
        assertEquals(listOf("Evening stretch" to 21), stored.map { it.title to it.hours })

        // After a restart the reminder is still listed; deleting the last shows the empty label
        RoomRepository.instanceMap.clear()
        main.finish()
        openRemind().let { main = it.first; remind = it.second }
        Host.advance(100)
        with(remind.binding.rcvRemind.row(0)) {
            assertEquals("Evening stretch", txtTitle.text.toString())
            assertTrue(swEnable.isChecked)
            btnDelete.performClick()
        }
        latestAlert().binding.tvDelete.performClick()
        Host.advance(100)
        assertEquals(0, remind.binding.rcvRemind.adapter!!.itemCount)
        assertTrue(stored.isEmpty())
        assertEquals(View.VISIBLE, remind.binding.tvEmpty.visibility)
    }

    @Test
    fun theSheetTakesTheHourOfNowAndKeepsEditingItsReminderWhenRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val remind = openRemind(controller).second
        // Added in the afternoon: the sheet opens on the hour of now.
        val afternoon = android.icu.util.Calendar.getInstance().apply {
            // When it is already 15:00 or later, the day moves forward, so the chosen 15:00 lies
            // ahead of now.
            if (get(Calendar.HOUR_OF_DAY) >= 15) add(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 15)
        }
        SystemClock.setCurrentTimeMillis(afternoon.timeInMillis)
        remind.binding.llAddRemind.performClick()
        with(remind.openedSheet().binding) {
            assertEquals(15, timePicker.getHour())
            edtNameRemind.setText("Tea")
            tvSave.performClick()
        }
        Host.advance(500)
        latestAlert().binding.tvOk.performClick()
        // The reminder must be stored and the sheet closed before row 0 is opened for editing.
        Host.waitUntil { remind.childFragmentManager.findFragmentByTag("AddRemindBSDF") == null }
        remind.binding.rcvRemind.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        remind.openedSheet()

        // Re-created, as on rotation: the sheet still edits the reminder instead of adding one.
        controller.recreate()
        Host.advance(500)
        val more = controller.get().supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        val sheet = more.childFragmentManager.findFragmentByTag("RemindFragment")!!.childFragmentManager
            .findFragmentByTag("AddRemindBSDF") as AddRemindBSDF
        // The recreated sheet still shows 15, the edited reminder's hour.
        assertEquals(15, sheet.binding.timePicker.getHour())
        // A morning hour set after an afternoon one is a morning hour.
        sheet.binding.timePicker.setHour(9)
        sheet.binding.edtNameRemind.setText("Green tea")
        sheet.binding.tvSave.performClick()
        Host.advance(500)
        // Only one reminder exists, with hour 9, so the save edited "Tea" rather than adding a
        // second reminder.
        assertEquals(listOf("Green tea" to 9), stored.map { it.title to it.hours })
    }
}
