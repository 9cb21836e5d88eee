/*
 * Shows a full-screen bottom sheet after a workout ends, with a calories chart, calorie, time and
 * workout counts, and actions to repeat the workout, go home or share. The activity-scoped
 * transaction view model supplies the finished exercise. Its id starts a statistics query in the
 * sheet's own statistical view model, and the result fills the count text views. Sharing goes
 * through a separate view model: a tap disables the share row, the produced file result opens a
 * share flow, and the row becomes clickable again two seconds later.
 */
package com.example.app.ui.detail.bottomsheet

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.app.App
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentWorkoutCompleteBinding
import com.example.app.ui.commons.viewmodel.SharingViewModel
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.statistical.fragment.child.CaloriesChartFragment
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.Utils
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.launchMain
import com.example.app.utils.exts.replace
import kotlinx.coroutines.delay

class WorkoutCompleteBSDF : BaseFullScreenBSDF<FragmentWorkoutCompleteBinding>() {

    /**
     * Read lazily from the arguments set in newInstance; if it is null, the repeat action does
     * nothing.
     */
    private val exPassing by lazy { arguments?.getParcelable<DetailExerciseBSDF.ExercisePassing>(EX_PASSING) }
    private val sharingViewModel by viewModels<SharingViewModel>()
    private val statisticalVM by viewModels<StatisticalViewModel>()
    /**
     * Scoped to the activity, so the exercise and finish action are shared with whatever else uses
     * this view model there.
     */
    private val workoutTransVM by activityViewModels<WorkoutTransactionViewModel>()
    override fun FragmentWorkoutCompleteBinding.initView(savedInstanceState: Bundle?) {
        childFragmentManager.replace(binding.chartCalories, CaloriesChartFragment.newInstance())
        // If the context is gone, the return ends initView here, which also skips the native ad
        // and the analytics event.
        Glide.with(context ?: return).load(R.drawable.img_banner)
            .override(AppPreferences.screenWidth, (context ?: return).dimenInt(com.intuit.sdp.R.dimen._200sdp))
            .into(imgHeader)
        //ads
        initNativeAd(binding.frAdsNativeComplete, "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", "Clickcompletenative",
            Utils.createNativeAdViewSmall(requireContext())
        )
        App.firebaseAnalytics.logEvent("Complete", null);
    }

    override fun FragmentWorkoutCompleteBinding.initListener() {
        constraintAgain.clickNoAnim {
            val exPassing = exPassing ?: return@clickNoAnim
            val bsdf = DetailExerciseBSDF.newInstance(exPassing)
            activity?.supportFragmentManager?.let {
                bsdf.show(it)
                // The new detail sheet is shown first and this sheet closes a second later, so the
                // detail sheet is already on screen when this one goes.
                launchMain(lifecycleScope) {
                    delay(1000)
                    dismiss()
                }
            }
        }
        constraintHome.clickNoAnim {
            dismiss()
        }
        llShareFriend.clickNoAnim {
            // Stops repeated share taps until the sharing result observer turns the row back on.
            it.isClickable = false
            sharingViewModel.shareResult(constraintContent)
        }
    }

    override fun FragmentWorkoutCompleteBinding.setupViewModel() {
        workoutTransVM.run {
            exerciseLiveData.observe(this@WorkoutCompleteBSDF) { ex ->
                ex ?: return@observe
                // Each non-null exercise emission requests statistics filtered to that exercise's
                // id.
                statisticalVM.getAllStatistical(exerciseId = ex.id)
            }
        }
        statisticalVM.run {
            exerciseStatistical.observe(this@WorkoutCompleteBSDF) { data ->
                data ?: return@observe
                binding.tvCalorieNum.text = data.result.exercise.calories.toInt().toString()
                // The time value is divided by 60 before display, so 300 shows as 5.
                binding.tvTimeNum.text = (data.result.exercise.time / 60).toString()
                binding.tvExerciseNum.text = (data.result.exercise.workouts).toString()
            }
        }
        sharingViewModel.run {
            sharingFileResult.observe(this@WorkoutCompleteBSDF) {
                val act = activity ?: return@observe
                sharingViewModel.shareImage(act)
                // If safetyScope is null, the share flow still opens but the share row stays
                // unclickable.
                launchMain(safetyScope ?: return@observe) {
                    delay(2000)
                    this@setupViewModel.llShareFriend.isClickable = true
                }
            }
        }
        workoutTransVM.emitFinishDialogAction()
        // This unfiltered request and the exercise-filtered one feed the same LiveData, so
        // whichever result arrives last sets the counts.
        statisticalVM.getAllStatistical()

    }


    companion object {
        const val TAG = "WorkoutDetailActionBSDF"
        private const val EX_PASSING = "ex_passing"
        /**
         * The passing object is stored in the arguments bundle so it can be read back after the
         * fragment is recreated.
         */
        fun newInstance(exPassing: DetailExerciseBSDF.ExercisePassing) =
            WorkoutCompleteBSDF().apply {
                arguments = bundleOf(
                    EX_PASSING to exPassing
                )
            }
    }
}
