/*
 * A full-screen bottom sheet lets the user set a weekly training-day count and the first day of
 * the week, each chosen through a DateSelectorDialog. A choice only sets a WeeklyGoalViewModel
 * live value, whose observer rewrites that row's label. updatePref is called only from Save, and
 * back just dismisses.
 */
package com.example.app.ui.statistical.dialog_fragment

import androidx.fragment.app.viewModels
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.data.AppPreferences
import com.example.app.databinding.BsdfWeeklyGoalSettingBinding
import com.example.app.ui.statistical.dialog.DateSelectorDialog
import com.example.app.ui.statistical.view_model.WeeklyGoalViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.quantityString

class WeeklyGoalBSDF: BaseFullScreenBSDF<BsdfWeeklyGoalSettingBinding>() {

    /**
     * The first-day value is used as a zero-based index into this array.
     */
    private val dayInWeek by lazy { resources.getStringArray(R.array.arr_days_in_week) }

    val weeklyGoalViewModel by viewModels<WeeklyGoalViewModel>()

    override fun BsdfWeeklyGoalSettingBinding.initListener() {
        selectTrainingDays.clickNoAnim {
            val context = context ?: return@clickNoAnim
            // The options are "1" to "7", so the stored count minus one is the starting index and
            // the picked index plus one is the new count: index 2 gives 3 days. The starting pick
            // is read from AppPreferences, not from the unsaved view model value.
            DateSelectorDialog(
                context,
                getString(R.string.weekly_training_day),
                getString(R.string.day),
                (1..7).map { it.toString() }.toMutableList(),
                AppPreferences.weeklyTrainingDay - 1,
                onItemSelected = { weeklyGoalViewModel.weeklyTrainingDays.value = it + 1 }
            ).show()
        }
        selectFirstDayOfWeek.clickNoAnim{
            val context = context ?: return@clickNoAnim
            // The stored value and the picked index are both array positions, with no offset.
            DateSelectorDialog(
                context,
                getString(R.string.first_day_of_week),
                "",
                context.resources.getStringArray(R.array.arr_days_in_week).toMutableList(),
                AppPreferences.firstDayOfWeek,
                onItemSelected = { weeklyGoalViewModel.firstDayOfWeek.value = it }
            ).show()
        }
        tvSave.clickNoAnim {
            weeklyGoalViewModel.updatePref()
            dismiss()
        }
        toolBar.setOnBackListener {
            dismiss()
        }
    }

    override fun BsdfWeeklyGoalSettingBinding.setupViewModel() {
        weeklyGoalViewModel.firstDayOfWeek.observe(this@WeeklyGoalBSDF) {
            selectFirstDayOfWeek.content = dayInWeek[it ?: return@observe]
        }
        weeklyGoalViewModel.weeklyTrainingDays.observe(this@WeeklyGoalBSDF) {
            // A null count skips the update. Otherwise the plural text is filled in with the
            // count.
            context?.quantityString(R.plurals.day_format, it ?: return@observe)?.format(it)?.let { content ->
                selectTrainingDays.content = content
            }
        }
    }

    companion object {
        fun newInstance() = WeeklyGoalBSDF()
    }
}
