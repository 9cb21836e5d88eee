/*
 * Shows reminders in a RecyclerView, one row per Reminder, and passes row actions back to the host
 * through optional callbacks. Each bind fills the row from its Reminder. It then attaches the
 * delete, switch and row-click listeners, each capturing that Reminder, so the host receives the
 * item itself. A callback left null makes its action do nothing.
 */
package com.example.app.ui.remind.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ReminderItemBinding
import com.example.app.ui.remind.entity.Reminder
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater

class ListReminderAdapter(context: Context) : BaseRecyclerViewAdapter<Reminder>(context) {

  /**
   * Receives the reminder and the switch's new checked state. The property is read when the switch
   * fires, not at bind time, so it can be assigned after rows are shown.
   */
  var onCheckedChange: ((Reminder, Boolean) -> Unit)? = null
  var onReminderDelete: ((Reminder) -> Unit)? = null


  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*, Reminder> {
    val binding = ReminderItemBinding.inflate(context.layoutInflater, parent, false)
    return ReminderViewHolder(binding)
  }

  inner class ReminderViewHolder(reminderItemBinding: ReminderItemBinding) :
    BaseViewHolder<ReminderItemBinding, Reminder>(reminderItemBinding) {

    override fun ReminderItemBinding.bindView(data: Reminder, position: Int) {
      setItemReminder(data)
      txtRepeat.text = data.getRepeatsString(context)
      btnDelete.clickNoAnim {
        onReminderDelete?.invoke(data)
      }
      swEnable.setOnCheckedChangeListener { _, checked ->
        onCheckedChange?.invoke(data, checked)
      }

      // Passes the row's position at click time, which stays right after rows above it are removed.
      root.clickNoAnim { onItemClick?.invoke(data, bindingAdapterPosition) }
    }
  }
}
