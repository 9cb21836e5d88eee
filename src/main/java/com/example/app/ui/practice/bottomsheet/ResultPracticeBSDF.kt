/*
 * Bottom sheet that shows a finished practice's totals (workouts, calories and time) and lets the
 * user share them as an image. On setup it requests server statistics for the current exercise.
 * When those lack exercise data, or the exercise id is -1, it calculates the totals locally
 * through the workout view model instead. Both sources feed the same text views. Sharing disables
 * the share button until the shared file result arrives, then re-enables it two seconds later.
 */
package com.example.app.ui.practice.bottomsheet

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.app.base.component.BaseBSDFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.BsdfResultPracticeBinding
import com.example.app.ui.commons.viewmodel.SharingViewModel
import com.example.app.ui.commons.viewmodel.WorkoutViewModel
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.viewmodel.CategoryViewModel
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.launchMain
import kotlinx.coroutines.delay

class ResultPracticeBSDF : BaseBSDFragment<BsdfResultPracticeBinding>() {
    private val workoutTransVM by activityViewModels<WorkoutTransactionViewModel>()
    private val categoryVM by activityViewModels<CategoryViewModel>()
    /**
     * Unlike the two activity-scoped view models above, this one and the next two are scoped to
     * this sheet, so their state ends when the sheet is destroyed.
     */
    private val statisticalVM by viewModels<StatisticalViewModel>()
    private val workoutViewModel by viewModels<WorkoutViewModel>()
    private val sharingVM by viewModels<SharingViewModel>()

    companion object {
        fun newInstance() = ResultPracticeBSDF()
    }

    override fun getDefaultDialogHeight() = AppPreferences.screenHeight
    override fun BsdfResultPracticeBinding.setupViewModel() {
        workoutTransVM.emitFinishDialogAction(isDismiss = true)
        statisticalVM.exerciseStatistical.observe(this@ResultPracticeBSDF) {
            // A null at any level of the server response falls through to the local calculation,
            // whose output arrives through the workoutResult observer below.
            it?.result?.exercise?.let { stat ->
                updateResult(
                    stat.calories,
                    stat.time,
                    stat.workouts
                )
            } ?: run {
                calculateCaloriesOnOffline()
            }
        }
        workoutViewModel.workoutResult.observe(this@ResultPracticeBSDF) { result ->
            result?.let {
                updateResult(
                    it.calories, it.time, it.workoutTotal
                )
            }
        }
        // An exercise id of -1 means there is no server data, so the result is calculated locally
        if (workoutTransVM.exerciseLiveData.value?.id == -1) {
            // The server request below still runs for id -1, so whichever observer emits last sets
            // the displayed numbers.
            calculateCaloriesOnOffline()
        }
        workoutTransVM.exerciseLiveData.value?.let {
            statisticalVM.getAllStatistical(it.id)
            // Only non-negative category ids are stored, and reposting the unchanged value makes
            // selectedCategory observers run again.
            categoryVM.selectedCategory.value?.let { category ->
                if (category.id > -1) {
                    AppPreferences.completePracticeDay = category.id
                    categoryVM.selectedCategory.postValue(categoryVM.selectedCategory.value)
                }
            }
            // This observer is registered only when an exercise is present, so without one the
            // share button never becomes clickable again.
            sharingVM.sharingFileResult.observe(this@ResultPracticeBSDF) { file ->
                activity?.let {
                    sharingVM.shareImage(it)
                    safetyScope?.launchMain {
                        // The wait keeps the button unclickable while the share sheet opens, which
                        // blocks repeated taps.
                        delay(2000)
                        constraintShare.isClickable = true
                    }
                }
            }
        }
    }

    private fun calculateCaloriesOnOffline() {
        // A missing exercise or workout list is passed on as an empty list.
        workoutViewModel.calculateWorkoutResult(
            workoutTransVM.exerciseLiveData.value?.workouts ?: arrayListOf()
        )
    }

    private fun updateResult(calories: Float, time: Int, workouts: Int) {
        binding.tvExerciseNum.text = "$workouts"
        // Calories are truncated, not rounded, so 12.9 shows as 12.
        binding.tvCalorieNum.text = "${calories.toInt()}"
        // Integer division drops the remainder, so 125 shows as 2.
        binding.tvTimeNum.text = "${time / 60}"
    }

    override fun BsdfResultPracticeBinding.initListener() {
        clickNoAnim(tvBackToHome) { dismiss() }
        clickNoAnim(constraintShare) { dismiss() }
        clickNoAnim(constraintShare) {
            // The button stays disabled until the sharing file observer re-enables it.
            sharingVM.shareResult(root)
            it.isClickable = false
        }
    }
}
