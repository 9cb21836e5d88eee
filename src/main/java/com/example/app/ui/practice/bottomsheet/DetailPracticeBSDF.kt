/*
 * Shows a bottom sheet for the category selected in the activity-scoped CategoryViewModel: a
 * header with thumbnail and titles, a 30-day progress bar and a four-week grid of day states read
 * from AppPreferences. Each selectedCategory emission rebuilds the grid on an IO coroutine and
 * refreshes the header on the main thread. The grid pass also stores currentDayPractice on the
 * view model, and the Continue button reads it to choose today's exercise. A tap before that pass
 * finishes uses whatever value the view model already held.
 */
package com.example.app.ui.practice.bottomsheet

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.customView.inflater_view.PracticeWeekView.ViewDayState
import com.example.app.base.component.BaseBSDFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.BsdfDoPracticeBinding
import com.example.app.network.category.CategoryData
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.viewmodel.CategoryViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.getColorRAsHex
import com.example.app.utils.exts.launchIO
import com.example.app.utils.exts.manyDays
import com.example.app.utils.exts.runMain
import com.example.app.utils.exts.toHtml

class DetailPracticeBSDF :
    BaseBSDFragment<BsdfDoPracticeBinding>() {

    companion object {
        fun newInstance() = DetailPracticeBSDF()
    }

    private val categoryViewModel: CategoryViewModel by activityViewModels()
    private val workoutTransVM: WorkoutTransactionViewModel by activityViewModels()

    override fun BsdfDoPracticeBinding.initView(savedInstanceState: Bundle?) {
        progressPractice.progressSuffix = R.plurals.day
        // Runs once the button is drawn so its padding and margin are measured; the bottom padding
        // is twice (top padding + 8sdp + bottom margin), e.g. (12 + 8 + 16) * 2 = 72 px, so the
        // end of the scrolled content can move clear of the button.
        tvContinue.doOnViewDrawn {
            scrollParent.setPadding(
                scrollParent.paddingLeft,
                scrollParent.paddingTop,
                scrollParent.paddingRight,
                ((tvContinue.paddingTop + (context?.dimenInt(com.intuit.sdp.R.dimen._8sdp)
                    ?: 0)) + ((tvContinue.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)) * 2
            )
        }
    }

    // 4 weeks x 7 days: 1 = completed, 0 = current day, -1 = other
    private val daysInMonth: Array<Array<Int>> by lazy { Array(4) { Array(7) { ViewDayState.STATE_DEACTIVATE } } }

    override fun BsdfDoPracticeBinding.setupViewModel() {
        categoryViewModel.selectedCategory.observe(this@DetailPracticeBSDF) {
            setupWeekView(it)
            updatePracticeData(it)
        }

    }

    private fun setupWeekView(category: CategoryData.Category?) {
        category ?: return

        lifecycleScope.launchIO {
           val day = AppPreferences.getDayStartPractice(category.id)
            // Day number of today, counted by manyDays from the stored start time of this category
            // to now.
            categoryViewModel.currentDayPractice = day.manyDays(System.currentTimeMillis())
            val completePracticeDay = AppPreferences.getCompletePracticeDay(category.id)
            // Stays 0 when today falls outside days 1 to 28, so only the first week is enabled
            // then.
            var activateWeek = 0
            for (week in daysInMonth.indices) {
                val days = daysInMonth[week]
                for (index in days.indices) {
                    // 1-based day across the month: week index 1, day index 3 gives 7 * 1 + 3 + 1
                    // = 11.
                    val dayNumber = days.size * week + index + 1
                    // The week holding today is active even when today is already done.
                    if (dayNumber == categoryViewModel.currentDayPractice) activateWeek = week
                    daysInMonth[week][index] = when {
                        // A completed day takes precedence over today.
                        completePracticeDay.contains(dayNumber) -> ViewDayState.STATE_ACTIVATE
                        dayNumber == categoryViewModel.currentDayPractice -> ViewDayState.STATE_SELECTED
                        else -> ViewDayState.STATE_DEACTIVATE
                    }
                }
            }
            runMain {
                // Weeks up to and including today's week are enabled; with today as day 11,
                // activateWeek is 1, so weeks 1 and 2 are enabled.
                binding.practiceWeek1.applyPracticeData(1, daysInMonth[0], activateWeek >= 0)
                binding.practiceWeek2.applyPracticeData(2, daysInMonth[1], activateWeek >= 1)
                binding.practiceWeek3.applyPracticeData(3, daysInMonth[2], activateWeek >= 2)
                binding.practiceWeek4.applyPracticeData(4, daysInMonth[3], activateWeek >= 3, false)
            }
        }
    }

    private fun updatePracticeData(category: CategoryData.Category) {
        binding.category = category

        // Returns before the title and progress are set if the fragment has no context.
        Glide.with(context ?: return).load(category.thumbnail).into(binding.imgToolbar)

        binding.tvPracticeTitle.text = ("<font color=\"${context?.getColorRAsHex(R.color.white)}\">" +
                "${getString(category.levelLabel)}</font>" +
                "<br><font color=\"${context?.getColorRAsHex(R.color.white_alpha_30)}\"><small><small><small>${category.name}</small></small></small></font>"
                ).toHtml()

        // Progress counts completed days against a fixed total of 30, though the grid covers only
        // 28 days.
        binding.progressPractice.setProgress(AppPreferences.getCompletePracticeDay(category.id).size, 30)
    }



    override fun BsdfDoPracticeBinding.initListener() {
        imgBack.clickNoAnim {
            dismiss()
        }
        tvContinue.clickNoAnim {
            categoryViewModel.selectedCategory.value?.let { cate ->
                val exercises = cate.exercises ?: return@clickNoAnim
                val size = exercises.size
                val exID =
                    if (categoryViewModel.currentDayPractice.dec() in 0 until size) {
                        exercises[categoryViewModel.currentDayPractice.dec()].id
                    } else {
                        null
                    }
                exID ?: return@clickNoAnim

                DetailExerciseBSDF.newInstance(
                    DetailExerciseBSDF.ExercisePassing("practice", exID)
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * The sheet's default height is the screen height stored in AppPreferences.
     */
    override fun getDefaultDialogHeight(): Int {
        return AppPreferences.screenHeight
    }


}
