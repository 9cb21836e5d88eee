/*
 * Full-screen bottom sheet form that either creates a reminder or edits an existing one. The mode
 * comes from the constructor used, or from a reminder id left in its arguments. initView fills the
 * form, and initListener wires the repeat picker, Save and back. The weekday flags live in
 * repeatsArr, which the picker replaces on OK and Save writes into the reminder. Save stores the
 * reminder through remindDatabaseRepo, sets its alarm, calls saveRemind or updateRemind, and
 * closes the sheet.
 */
package com.example.app.ui.remind.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.databinding.BsdfAddRemindBinding
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.remind.dialog.DialogRepeatPicker
import com.example.app.ui.remind.entity.Reminder
import com.example.app.utils.Utils
import com.example.app.utils.exts.clickNoAnim
import java.util.Calendar

class AddRemindBSDF() : BaseFullScreenBSDF<BsdfAddRemindBinding>() {

  var saveRemind: ((Reminder) -> Unit)? = null
  var updateRemind: (() -> Unit)? = null

  /**
   * Holds one flag per day, index 0 Sunday through 6 Saturday, as getRepeatsString reads them. All
   * start true, so a new reminder repeats every day unless the user changes it.
   */
  var repeatsArr = booleanArrayOf(true, true, true, true, true, true, true)

  private var isEdit: Boolean = false
  private var currentReminder: Reminder? = null

  /**
   * Edit mode: initView fills the form from this reminder, and Save updates it in place instead of
   * inserting a new one. Its id goes in the arguments, so a re-created sheet still edits it.
   */
  constructor(reminder: Reminder) : this() {
    isEdit = true
    currentReminder = reminder
    arguments = bundleOf(REMINDER_ID to reminder.id)
  }

  companion object {
    private const val REMINDER_ID = "reminder_id"

    fun newInstance(): AddRemindBSDF {
      return AddRemindBSDF()
    }
  }

  override fun BsdfAddRemindBinding.initView(savedInstanceState: Bundle?) {
    // Runs only when the sheet has no reminder object, as after re-creation through the no-arg
    // constructor. In that case the reminder is looked up again by the id stored in the arguments.
    arguments?.takeIf { currentReminder == null && it.containsKey(REMINDER_ID) }?.let {
      isEdit = true
      currentReminder = remindDatabaseRepo.findReminderById(it.getLong(REMINDER_ID))
    }
    if (isEdit) {
      currentReminder?.let { remind ->
        edtNameRemind.setText(remind.title)
        timePicker.setHour(remind.hours)
        timePicker.setMinute(remind.mins)
        repeatsArr = remind.repeats.copyOf()
        tvRepeat.text = getRepeatsString(requireContext(),remind.repeats)
      } ?: run{
        timePicker.applyTimeNow()
      }
      toolBar.title = getString(R.string.edit_remind)
    } else {
      timePicker.applyTimeNow()
    }
  }

  override fun BsdfAddRemindBinding.initListener() {
    tvRepeat.clickNoAnim {
      // The picker opens on a copy of the current flags, and only OK replaces them.
      val dialog = DialogRepeatPicker(requireContext(), R.style.MaterialDialogSheet, repeatsArr.copyOf())
      dialog.repeatSet = {
        repeatsArr = dialog.repeats
        tvRepeat.text = getRepeatsString(dialog.context, dialog.repeats)
      }
      dialog.show()
    }

    tvSave.clickNoAnim {
      // The success dialog is shown before the insert runs.
      if (!isEdit) {
        SimpleAlertDialog(requireContext(), getString(R.string.added_reminder_success)).show()
        val reminder = Reminder(
          Utils.randomLong(),
          edtNameRemind.text.toString(),
          timePicker.getHour(),
          timePicker.getMinute(),
          repeatsArr,
          true,
          false,
          true,
          Calendar.getInstance().timeInMillis
        )

        remindDatabaseRepo.run {
          insertReminder(reminder)
        }
        reminder.setAlarm(requireContext())
        saveRemind?.invoke(reminder)
      } else {
        currentReminder?.let { reminder ->
          reminder.title = edtNameRemind.text.toString()
          reminder.hours = timePicker.getHour()
          reminder.mins = timePicker.getMinute()
          reminder.repeats = repeatsArr
          reminder.timestamp = Calendar.getInstance().timeInMillis
          remindDatabaseRepo.updateReminder(reminder)
          // A disabled reminder is saved without arming an alarm.
          if (reminder.isEnabled) reminder.setAlarm(requireContext())
          updateRemind?.invoke()
        }
      }

      dismiss()
    }

    toolBar.setOnBackListener {
      dismiss()
    }

  }

  /**
   * Joins the names of the flagged days in Sunday-to-Saturday order. Each name is appended with a
   * leading comma, and the first comma is stripped at the end. For flags {false, true, true,
   * false, false, false, false}, the result is the repeat_mon and repeat_tue strings joined by a
   * comma. All seven flagged gives the everyday string, and none flagged gives an empty string.
   * The array needs at least seven entries.
   */
  fun getRepeatsString(context: Context, repeats: BooleanArray): String {
    var count = 0
    val builder = StringBuilder()
    if (repeats[0]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_sun)}")
    }
    if (repeats[1]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_mon)}")
    }
    if (repeats[2]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_tue)}")
    }
    if (repeats[3]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_wed)}")
    }
    if (repeats[4]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_thu)}")
    }
    if (repeats[5]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_fri)}")
    }
    if (repeats[6]) {
      count++
      builder.append(", ${context.resources.getString(R.string.repeat_sat)}")
    }
    return if (count == 7) {
      context.resources.getString(R.string.everyday)
    } else {
      builder.toString().replaceFirst(", ".toRegex(), "")
    }
  }
}
