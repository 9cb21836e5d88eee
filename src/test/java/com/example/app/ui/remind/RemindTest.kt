package com.example.app.ui.remind

import android.app.AlarmManager
import android.content.Context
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
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
    private val stored get() = RoomRepository.instantiate<RemindDatabaseRepo>(context).getAllReminder()

    /** Starts the main screen and opens More → Remind as a user does. */
    private fun openRemind(): Pair<MainActivity, RemindFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMenu.getChildAt(3).performClick()
        Host.waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        val more = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        more.binding.rvSettings.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { more.childFragmentManager.findFragmentByTag("RemindFragment")?.isResumed == true }
        return main to more.childFragmentManager.findFragmentByTag("RemindFragment") as RemindFragment
    }

    private fun RecyclerView.row(i: Int) =
        (findViewHolderForAdapterPosition(i) as ListReminderAdapter.ReminderViewHolder).binding as ReminderItemBinding

    private fun latestAlert() = ShadowDialog.getLatestDialog() as SimpleAlertDialog

    @Test
    fun reminderIsAddedEditedSwitchedAndDeleted() {
        var (main, remind) = openRemind()
        assertEquals(View.VISIBLE, remind.binding.tvEmpty.visibility)
        Host.capture(main, "remind_empty")

        remind.binding.llAddRemind.performClick()
        Host.waitUntil { remind.childFragmentManager.findFragmentByTag("AddRemindBSDF")?.isResumed == true }
        var add = remind.childFragmentManager.findFragmentByTag("AddRemindBSDF") as AddRemindBSDF
        add.binding.edtNameRemind.setText("Morning run")
        add.binding.timePicker.binding.edtHour.setText("07")
        add.binding.timePicker.binding.edtMinute.setText("30")
        add.binding.timePicker.binding.tvPm.performClick()
        add.binding.tvRepeat.performClick()
        val picker = ShadowDialog.getLatestDialog() as DialogRepeatPicker
        Host.advance(100)
        Host.capture(main, "remind_repeat_picker")
        for (day in intArrayOf(0, 6)) // Sunday and Saturday off
            (picker.binding.rcvDay.findViewHolderForAdapterPosition(day) as RepeatPickAdapter.RepeatPickViewHolder).binding.checkbox.performClick()
        picker.binding.ok.performClick()
        assertEquals("Mon, Tue, Wed, Thu, Fri", add.binding.tvRepeat.text.toString())
        Host.capture(main, "remind_add")
        add.binding.tvSave.performClick()
        Host.advance(500)
        assertEquals(main.getString(com.example.app.R.string.added_reminder_success), latestAlert().binding.tvMessage.text.toString())
        latestAlert().binding.tvOk.performClick()

        // Stored, alarm set daily at 19:30, shown in the list
        val saved = stored.single()
        assertEquals(listOf("Morning run", 19, 30), listOf(saved.title, saved.hours, saved.mins))
        val alarm = alarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(19, 30), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        Host.advance(100)
        assertEquals(View.GONE, remind.binding.tvEmpty.visibility)
        with(remind.binding.rcvRemind.row(0)) {
            assertEquals("19:30 Morning run Mon, Tue, Wed, Thu, Fri", "${txtTime.text} ${txtTitle.text} ${txtRepeat.text}")
        }
        Host.capture(main, "remind_list")

        // Edit in place: a new name, the days kept
        remind.binding.rcvRemind.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.waitUntil { remind.childFragmentManager.findFragmentByTag("AddRemindBSDF")?.isResumed == true }
        add = remind.childFragmentManager.findFragmentByTag("AddRemindBSDF") as AddRemindBSDF
        assertEquals("Morning run", add.binding.edtNameRemind.text.toString())
        add.binding.edtNameRemind.setText("Evening run")
        add.binding.tvSave.performClick()
        Host.advance(500)
        assertEquals("Evening run" to "Mon, Tue, Wed, Thu, Fri", stored.single().let { it.title to it.getRepeatsString(context) })
        with(remind.binding.rcvRemind.row(0)) {
            assertEquals("Evening run Mon, Tue, Wed, Thu, Fri", "${txtTitle.text} ${txtRepeat.text}")
            // Switch off: the alarm is cancelled
            swEnable.performClick()
        }
        assertTrue(alarms.isEmpty())

        // After a restart the edited, switched-off reminder is still listed
        RoomRepository.instanceMap.clear()
        main.finish()
        openRemind().let { main = it.first; remind = it.second }
        Host.advance(100)
        with(remind.binding.rcvRemind.row(0)) {
            assertEquals("Evening run", txtTitle.text.toString())
            assertFalse(swEnable.isChecked)
            btnDelete.performClick()
        }
        assertEquals(main.getString(com.example.app.R.string.delete_remind_comfirm), latestAlert().binding.tvMessage.text.toString())
        latestAlert().binding.tvDelete.performClick()
        Host.advance(100)
        assertEquals(0, remind.binding.rcvRemind.adapter!!.itemCount)
        assertTrue(stored.isEmpty())
    }
}
