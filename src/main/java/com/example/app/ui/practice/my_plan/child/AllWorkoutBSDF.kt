/*
 * Shows a full-screen bottom sheet listing workouts that the user can tick into or out of the plan
 * selected in the activity-scoped MyPlanViewModel. The first page replaces the adapter's data,
 * later pages are appended, and the adapter triggers those later pages while the WorkoutViewModel
 * still reports more to load. Each click updates the plan's workout list at once and then asks the
 * view model to add or remove the workout for the selected plan. Selection marks follow the
 * workoutsPlansMap observer.
 */
package com.example.app.ui.practice.my_plan.child

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.customView.ToolBar
import com.example.app.databinding.BsdfAllWorkoutBinding
import com.example.app.ui.commons.viewmodel.WorkoutViewModel
import com.example.app.ui.practice.my_plan.adapter.AllWorkoutSelectorAdapter
import com.example.app.ui.practice.my_plan.viewmodel.MyPlanViewModel
import com.example.app.utils.exts.addItem
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.removeIf

class AllWorkoutBSDF : BaseFullScreenBSDF<BsdfAllWorkoutBinding>() {

    companion object {
        fun newInstance() = AllWorkoutBSDF()
    }

    private val workoutViewModel by viewModels<WorkoutViewModel>();
    // Shared with the parent fragment, or the activity when there is no parent
    private val myPlanViewModel by viewModels<MyPlanViewModel>({
        parentFragment ?: activity ?: this@AllWorkoutBSDF
    })

    /**
     * With no parent fragment, this and myPlanViewModel resolve to the same activity-scoped
     * instance.
     */
    private val myPlanActivityVM by activityViewModels<MyPlanViewModel>()

    private val workoutSelectorAdapter by lazy {
        AllWorkoutSelectorAdapter(requireContext()).apply {
            setCanLoadMore { workoutViewModel.canLoadMoreWorkout }
            setOnRequestMoreData { loadWorkouts(true) }
            // Toggles the clicked workout in or out of the selected plan
            setOnItemClick { workout, position ->
                val isInPlan = myPlanViewModel.workoutsPlansMap.value?.get(workout?.id)
                // A null lookup, from a missing entry or a null id, counts as not in plan and
                // takes the add branch.
                if (isInPlan == true) {
                    // The local list changes before the plan request, and it still changes when no
                    // plan is selected.
                    myPlanViewModel.workoutsOfPlanLD.removeIf {
                        workout != null && workout.id == it.id
                    }
                    val selectedPlan =
                        myPlanActivityVM.selectedMyPlanLiveData.value
                    if (selectedPlan != null && workout != null)
                        myPlanViewModel.removeWorkoutOfPlan(selectedPlan.id, workout.id)
                } else {
                    workout?.let { myPlanViewModel.workoutsOfPlanLD.addItem(it) }
                    val selectedPlan =
                        myPlanActivityVM.selectedMyPlanLiveData.value
                    selectedPlan?.let { workout?.id?.let { workoutId ->
                        myPlanViewModel.addWorkoutToPlan(
                            it.id,
                            workoutId
                        )
                    } }
                }
            }
        }
    }

    override fun BsdfAllWorkoutBinding.initView(savedInstanceState: Bundle?) {
        toolBar.addMenuItem(
            ToolBar.MenuTextItem(
                getString(R.string.done),
                context?.let { it.getColorR(R.color.color_1) } ?: Color.BLACK) {
                dismiss()
            })
        rvExercise.apply {
            adapter = workoutSelectorAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun BsdfAllWorkoutBinding.setupViewModel() {
        // The observer removes itself after the first emission, so only the first full list
        // replaces the data; further pages arrive through pagingWorkoutLiveData.
        workoutViewModel.allWorkoutLiveData.observe(this@AllWorkoutBSDF) {
            workoutSelectorAdapter.replaceData(it)
            workoutViewModel.allWorkoutLiveData.removeObservers(this@AllWorkoutBSDF)
        }

        workoutViewModel.pagingWorkoutLiveData.observe(this@AllWorkoutBSDF) {
            // A null page appends an empty list.
            workoutSelectorAdapter.addAll(it ?: arrayListOf())
        }
        myPlanViewModel.workoutsPlansMap.observe(this@AllWorkoutBSDF) {
            workoutSelectorAdapter.updateSelectorMap(it)
        }
        // This first call passes loadMore = false.
        loadWorkouts()
    }

    override fun BsdfAllWorkoutBinding.initListener() {
        toolBar.setOnBackListener { dismiss() }
    }

    private fun loadWorkouts(loadMore: Boolean = false) {
        // When canLoadMoreWorkout is false, nothing is requested, including the first load.
        if (workoutViewModel.canLoadMoreWorkout) {
            workoutViewModel.getAllWorkouts(loadMore)
        }
    }

    /**
     * Dragging is off; the toolbar's Done item and back listener both call dismiss().
     */
    override fun isDraggable(): Boolean {
        return false
    }
}
