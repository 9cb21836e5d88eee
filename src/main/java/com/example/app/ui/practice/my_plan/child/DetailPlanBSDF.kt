/*
 * Shows the workouts of the plan selected in the activity-scoped MyPlanViewModel, and lets the
 * user reorder, delete, add and start them. Two MyPlanViewModel instances share the work. The
 * activity one supplies the selected plan and receives the workouts-plans map. The fragment one
 * loads, sorts and removes the plan's workouts. A plan selection triggers updatePlanInformation,
 * selectMyPlan and getAllMyWorkoutsOfPlan, and the fragment model's workoutsOfPlan list then feeds
 * the adapter, the start button and the summary text.
 */
package com.example.app.ui.practice.my_plan.child

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.databinding.BsdfDetailPlanBinding
import com.example.app.network.exercise.ExerciseData
import com.example.app.network.plan.entity.MyPlanData
import com.example.app.ui.detail.adapter.ListWorkoutDetailAdapter
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF
import com.example.app.ui.detail.bottomsheet.WorkoutDetailActionBSDF
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.my_plan.viewmodel.MyPlanViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.gone
import com.example.app.utils.exts.quantityString
import com.example.app.utils.exts.upperFirstCase
import com.example.app.utils.exts.visible
import com.example.app.utils.exts.visibleBy
import com.example.app.utils.listener.ItemTouchHelperCallbackAdapter

class DetailPlanBSDF : BaseFullScreenBSDF<BsdfDetailPlanBinding>() {

    /**
     * Scoped to the activity, so the selected plan and the workouts-plans map are read from and
     * written to the instance shared with the activity's other screens.
     */
    private val myPlanViewModel: MyPlanViewModel by activityViewModels()
    /**
     * A separate instance scoped to this fragment, which holds this sheet's workout list and
     * receives its sort and removal requests.
     */
    private val myPlanFragViewModel: MyPlanViewModel by viewModels()
    private val workoutTransVM by activityViewModels<WorkoutTransactionViewModel>()
    /**
     * Lazy, so requireContext runs only on first use, which is when initView attaches the adapter.
     */
    private val workoutAdapter: ListWorkoutDetailAdapter by lazy {
        ListWorkoutDetailAdapter(requireContext()).apply {
            // The label lets the handler return early from the lambda when no plan is selected,
            // leaving only the local list update.
            onDeleteClicked = setOnDeleteClicked@{
                // The row leaves the shown list, in its shown order, first. The removal request is
                // sent only when a plan is selected.
                myPlanFragViewModel.workoutsOfPlanLD.value = dataList.filterNot { x -> x.id == it.id }
                myPlanFragViewModel.removeWorkoutOfPlan(
                    myPlanViewModel.selectedMyPlanLiveData.value?.id ?: return@setOnDeleteClicked,
                    it.id
                )
            }
        }
    }

    companion object {
        fun newInstance(): DetailPlanBSDF {
            return DetailPlanBSDF()
        }
    }

    override fun isDraggable() = false

    override fun BsdfDetailPlanBinding.initView(savedInstanceState: Bundle?) {
        rvWorkout.adapter = workoutAdapter
        rvWorkout.layoutManager = LinearLayoutManager(rvWorkout.context)
        // Each move step first swaps the rows in the adapter and then sends the adapter's whole
        // list for sorting. For example, dragging row 0 to row 2 sends a sort request with the new
        // order after each step.
        rvWorkout.addOnItemTouchCallback(
            ItemTouchHelperCallbackAdapter(object :
                ItemTouchHelperCallbackAdapter.ItemTouchListener {
                override fun onMove(fromPos: Int, toPos: Int) {
                    workoutAdapter.moveItem(fromPos, toPos)
                    myPlanFragViewModel.sortWorkoutOfPlan(workouts = workoutAdapter.dataList)
                }
            })
        )

        // Keep the last items visible above the start button
        tvStart.doOnViewDrawn {
            // The bottom padding equals the button height plus its bottom margin, for example 48px
            // + 16px = 64px, so the list can scroll its last row clear of the button.
            rvWorkout.setPadding(
                rvWorkout.paddingLeft,
                rvWorkout.paddingTop,
                rvWorkout.paddingRight,
                tvStart.measuredHeight + ((tvStart.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            )
        }

        imgBack.clickNoAnim { dismiss() }
        imgEditPlan.clickNoAnim { editMode() }
        imgBackEdit.clickNoAnim { normalMode() }
        tvDone.clickNoAnim { normalMode() }
    }

    /**
     * The start button is hidden whatever the list holds. The add-workout row is hidden, so the
     * list's top is re-anchored below the edit toolbar with an 8sdp margin. Cloning keeps every
     * other constraint of the root, and clearing TOP first removes the old anchor.
     */
    private fun editMode() {
        workoutAdapter.editMode()
        binding.constraintToolbar.gone()
        binding.constraintToolbarEdit.visible()
        binding.constraintAddWorkout.gone()
        binding.tvAddWorkout.gone()
        showHideStartBtn(false)
        ConstraintSet().run {
            clone(binding.root)
            clear(binding.rvWorkout.id, ConstraintSet.TOP)
            connect(
                binding.rvWorkout.id, ConstraintSet.TOP,
                binding.constraintToolbarEdit.id, ConstraintSet.BOTTOM,
                context?.dimenInt(com.intuit.sdp.R.dimen._8sdp) ?: 0
            )
            applyTo(binding.root)
        }
    }

    /**
     * Visible only when requested and the fragment's workout list is non-empty. For example,
     * normalMode with zero workouts keeps the button hidden.
     */
    private fun showHideStartBtn(isShow: Boolean) {
        binding.tvStart.visibleBy(isShow && !myPlanFragViewModel.workoutsOfPlan.value.isNullOrEmpty())
    }

    /**
     * Mirrors editMode: it restores the toolbar and the add-workout row and anchors the list below
     * that row again.
     */
    private fun normalMode() {
        workoutAdapter.normalMode()
        binding.constraintToolbar.visible()
        binding.constraintToolbarEdit.gone()
        binding.constraintAddWorkout.visible()
        binding.tvAddWorkout.visible()
        showHideStartBtn(true)
        ConstraintSet().run {
            clone(binding.root)
            clear(binding.rvWorkout.id, ConstraintSet.TOP)
            connect(
                binding.rvWorkout.id, ConstraintSet.TOP,
                binding.constraintAddWorkout.id, ConstraintSet.BOTTOM,
                context?.dimenInt(com.intuit.sdp.R.dimen._8sdp) ?: 0
            )
            applyTo(binding.root)
        }
    }

    override fun BsdfDetailPlanBinding.setupViewModel() {
        // Requests all plans before observing the selection.
        myPlanViewModel.getAllMyPlan()
        myPlanViewModel.selectedMyPlanLiveData.observe(this@DetailPlanBSDF) { myPlan ->
            updatePlanInformation(myPlan)
            myPlanFragViewModel.selectMyPlan(myPlan)
            myPlanFragViewModel.getAllMyWorkoutsOfPlan(myPlan.id)
        }
        // Passing !isEditMode keeps the button hidden when data arrives during editing. The time
        // estimate is three minutes per workout: 4 workouts give "4 workouts" and 12 minutes, each
        // through its plural resource.
        myPlanFragViewModel.workoutsOfPlan.observe(this@DetailPlanBSDF) {
            workoutAdapter.replaceData(it)
            showHideStartBtn(!workoutAdapter.isEditMode)
            tvPlanInfo.text =
                (context?.quantityString(R.plurals.d_workouts, it.size).orEmpty()
                    .format(it.size) + "\n" + getString(
                    R.string.estimated_time,
                    context?.quantityString(R.plurals.d_minute, it.size * 3)
                        .orEmpty()
                        .format(it.size * 3)
                ))
        }
        // postValue hands the map to the activity model asynchronously.
        myPlanFragViewModel.workoutsPlansMap.observe(this@DetailPlanBSDF) {
            myPlanViewModel.workoutsPlansMap.postValue(it)
        }
    }

    override fun BsdfDetailPlanBinding.initListener() {
        // Opens the workout picker as a child of this sheet.
        constraintAddWorkout.clickNoAnim {
            AllWorkoutBSDF.newInstance().show(childFragmentManager)
        }
        tvStart.clickNoAnim {
            // A tap does nothing until both a plan and its workout list are available. The
            // workouts run in the order shown, which a drag may have changed.
            val myPlanSelected = myPlanViewModel.selectedMyPlanLiveData.value ?: return@clickNoAnim
            myPlanFragViewModel.workoutsOfPlanLD.value ?: return@clickNoAnim
            // toList copies the adapter's current order, so later edits in the adapter do not
            // change the list passed on.
            val workoutSelected = workoutAdapter.dataList.toList()
            // The plan name and the copied workouts are wrapped in an Exercise with id -1 and
            // stored in the shared transaction model before the action sheet opens.
            workoutTransVM.selectExerciseLiveData(
                ExerciseData.Exercise(
                    -1,
                    1,
                    "",
                    "",
                    myPlanSelected.name,
                    "",
                    "",
                    0,
                    "",
                    workoutSelected
                ), true
            )
            // Opens the action sheet in this sheet's child fragment manager with a "practice"
            // passing and id -1.
            WorkoutDetailActionBSDF.newInstance(
                DetailExerciseBSDF.ExercisePassing(
                    "practice",
                    -1
                )
            ).show(childFragmentManager)
        }
    }

    /**
     * Only the plan name is shown here, with its first letter uppercased. Counts and time come
     * from the workout observer.
     */
    private fun updatePlanInformation(myPlan: MyPlanData.Result) {
        binding.tvPlanName.text = myPlan.name.upperFirstCase()
    }
}
