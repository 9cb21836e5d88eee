/*
 * Lists saved reminders in a full-screen bottom sheet where they can be added, edited, deleted and
 * switched on or off. initView fills a ListReminderAdapter from remindDatabaseRepo and wires its
 * callbacks. Delete and toggle write to the database here, while edits and additions come back
 * from AddRemindBSDF and only refresh the adapter. A data-change callback keeps the empty text and
 * the list's visibility in step with the data.
 */
package com.example.app.ui.remind

import android.os.Bundle
import android.view.View
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.databinding.FragmentRemindBinding
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.remind.adapter.ListReminderAdapter
import com.example.app.ui.remind.bottomsheet.AddRemindBSDF
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.visibleBy

class RemindFragment : BaseFullScreenBSDF<FragmentRemindBinding>() {

    private val reminderAdapter by lazy {
        // Lazy, so requireContext() is first called from initView, once the fragment has a
        // context.
        ListReminderAdapter(requireContext())
    }

    override fun FragmentRemindBinding.initView(savedInstanceState: Bundle?) {
        // Empty-state views are switched for additions and when the list becomes empty.
        reminderAdapter.setOnDataChange { listData , isAdd ->
            if(isAdd || listData.isEmpty()){
                // Example: removing one of three rows gives isAdd false and size 2, so visibility
                // stays as it is; removing the last row gives size 0 and shows the empty text.
                if(listData.size > 0){
                    tvEmpty.visibility = View.GONE
                    rcvRemind.visibility = View.VISIBLE
                }else{
                    tvEmpty.visibility = View.VISIBLE
                    rcvRemind.visibility = View.GONE
                }
            }
        }
        val data = remindDatabaseRepo.getAllReminder().toMutableList()
        reminderAdapter.replaceData(data)

        tvEmpty.visibleBy(data.size == 0)

        reminderAdapter.onReminderDelete = {
            SimpleAlertDialog(requireContext(), getString(R.string.delete_remind_comfirm), SimpleAlertDialog.TYPE_DIALOG_DELETE).apply {
                // Only a confirmed delete touches the database; the row is then found by equality
                // in the adapter list and removed.
                onDeleteClicked = {
                    remindDatabaseRepo.deleteReminder(it)
                    reminderAdapter.removeAt(reminderAdapter.dataList.indexOf(it))
                }
            }.show()
        }

        // isEnabled is saved first, then the alarm is scheduled or cancelled to match the new
        // switch state.
        reminderAdapter.onCheckedChange = { reminder, isChecked ->
            reminder.isEnabled = isChecked
            remindDatabaseRepo.updateReminder(reminder)
            if (isChecked) {
                reminder.setAlarm(requireContext())
            } else {
                reminder.cancelAlarm(requireContext())
            }
        }
        reminderAdapter.setOnItemClick { data, index ->
            AddRemindBSDF(data).apply {
                // Refreshes only the row at the index captured when it was clicked.
                updateRemind = {
                    reminderAdapter.notifyItemChanged(index)
                }
            }.show(childFragmentManager)
        }
        rcvRemind.adapter = reminderAdapter

        toolBar.setOnBackListener{
            dismiss()
        }

    }

    override fun FragmentRemindBinding.initListener() {
        llAddRemind.clickNoAnim {
            AddRemindBSDF.newInstance().apply {
                // The saved reminder is passed back and appended to the adapter.
                saveRemind = {
                    reminderAdapter.addData(it)
                }
            }.show(childFragmentManager)
        }
    }

    companion object {
        const val TAG = "RemindFragment"
        fun newInstance() = RemindFragment()
    }
}
