/*
 * Drives the my-plan screens end to end through MainActivity under Robolectric and checks each
 * change against the server. The test creates a user, opens the third Practice card, and then runs
 * the whole flow in a fixed order, because each step relies on the state the step before it left:
 * it creates two plans, fills the first plan from the full workout list, starts it, reorders it,
 * empties it, and finally deletes it. Server state is read back through MyPlanRepository after
 * every change. Screen state is read from fragment bindings, which are reached through the child,
 * row and menu helpers.
 */
package com.example.app.ui.practice.my_plan

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.host.Host
import com.example.app.network.plan.MyPlanRepository
import com.example.app.network.user.UserRepository
import com.example.app.ui.commons.EditTextDF
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.detail.adapter.ListWorkoutDetailAdapter
import com.example.app.ui.detail.bottomsheet.WorkoutDetailActionBSDF
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.PracticeFragment
import com.example.app.ui.practice.my_plan.adapter.MyPlanAdapter
import com.example.app.ui.practice.my_plan.child.AllWorkoutBSDF
import com.example.app.ui.practice.my_plan.child.DetailPlanBSDF
import com.example.app.ui.practice.my_plan.viewmodel.MyPlanViewModel
import com.example.app.ui.practice.recyclerview_adapter.PracticeMainAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** J9: my plans — create, rename, fill, start, reorder, empty and delete, each change on the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPlanTest {
    /** The colour of the stand-in server's workout placeholder. */
    private val workoutImage = 0xFFC2185B.toInt()

    /**
     * Host.start() runs before every test, so each test begins from the state it sets up.
     */
    @Before
    fun setUp() = Host.start()

    /**
     * This returns only a resumed child of type T, so the result is null until the sheet or dialog
     * has finished opening; the callers wait on a non-null value for that reason.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }

    private val plans get() = RetrofitRepository.instantiate<MyPlanRepository>().service
    /**
     * This fetches the names of the current app id's plans from the server, in server order. The
     * assertions compare against that order, for example "evening" and then "night".
     */
    private fun serverPlans() = runBlocking { plans.getAllMyPlan(AppPreferences.appId).results.map { it.name } }
    /**
     * This fetches the workout ids of a plan from the server. The order matters because the
     * reorder and delete checks compare whole lists.
     */
    private fun serverWorkouts(plan: Int) = runBlocking { plans.getAllWorkoutOfPlan(plan).workouts.map { it.id } }

    /**
     * A RecyclerView creates a holder only after layout, so the code waits for it before the
     * non-null assertion.
     */
    private fun RecyclerView.row(i: Int): RecyclerView.ViewHolder {
        Host.waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!
    }

    /** Long-presses row [from] and drags it below row [from] + 1, as a finger does. */
    private fun RecyclerView.dragDown(from: Int) {
        // The row's view is read once, so its top, width and height stay the same reference for
        // every event of the gesture.
        val a = row(from).itemView
        val down = SystemClock.uptimeMillis()
        // Every event shares the same down time, so the RecyclerView treats them as one gesture at
        // the row's horizontal centre.
        fun touch(action: Int, y: Float) =
            dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, a.width / 2f, y, 0))
        val y = a.top + a.height / 2f
        touch(MotionEvent.ACTION_DOWN, y)
        // Holding the press for a second before moving turns it into a long press, which begins
        // the drag.
        Host.advance(1000)
        // Ten steps of 0.12 row height each move the finger 1.2 rows in total. That carries the
        // row's centre past the centre of the next row, so the two rows swap.
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, y + a.height * 1.2f * step / 10)
            Host.advance(50)
        }
        touch(MotionEvent.ACTION_UP, y + a.height * 1.2f)
        // The time advanced after the release lets the drop settle before the server is checked.
        Host.advance(1000)
    }

    /** Taps the view with [id] in the latest dialog. */
    private fun tapInLatestDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun plansAreCreatedRenamedFilledReorderedEmptiedAndDeleted() {
        // With a user already on the server, MainActivity can be built straight away.
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMenu.getChildAt(1).performClick()
        val practice = main.supportFragmentManager.fragments.filterIsInstance<PracticeFragment>().single()
        // The Practice list has three cards, and the card at position 2 is the my-plan card that
        // is opened below.
        Host.waitUntil { practice.binding.rvPractice.adapter!!.itemCount == 3 }
        practice.binding.rvPractice.scrollToPosition(2)
        val card = practice.binding.rvPractice.row(2) as PracticeMainAdapter.MyPlanPHViewHolder
        Host.waitUntil { card.binding.imgThumb.drawable != null }
        Host.capture(main, "practice_my_plan_card")
        practice.binding.rvPractice.row(2).itemView.performClick()
        Host.waitUntil { practice.child<MyPlanBSDF>() != null }
        val myPlan = practice.child<MyPlanBSDF>()!!

        // Create: a blank name is refused with its error, a name makes the plan.
        myPlan.binding.constraintAddPlan.performClick()
        Host.waitUntil { myPlan.child<EditTextDF>() != null }
        val create = myPlan.child<EditTextDF>()!!
        // A name made only of a space counts as blank. The dialog stays resumed and shows its
        // error instead of creating a plan.
        create.binding.edtInput.setText(" ")
        create.binding.tvOk.performClick()
        Host.advance(500)
        assertTrue(create.isResumed)
        assertEquals(View.VISIBLE, create.binding.tvError.visibility)
        Host.capture(main, "plan_name_dialog")
        create.binding.edtInput.setText("morning")
        create.binding.tvOk.performClick()
        // The plan must appear both on the screen and on the server before the confirmation alert
        // that follows is dismissed.
        Host.waitUntil { myPlan.binding.rvMyPlan.adapter!!.itemCount == 1 }
        assertEquals(listOf("morning"), serverPlans())
        (ShadowDialog.getLatestDialog() as SimpleAlertDialog).binding.tvOk.performClick()

        // Rename through the row's menu
        fun menu(item: Int) {
            (myPlan.binding.rvMyPlan.row(0) as MyPlanAdapter.ViewHolder).binding.imgOption.performClick()
            // The row's option menu is a popup window. Its items are looked up by position: 0
            // renames the plan and 1 deletes it.
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            popup.contentView.findViewById<RecyclerView>(R.id.rv_popup_item).row(item).itemView.performClick()
        }
        menu(0)
        Host.waitUntil { myPlan.child<EditTextDF>() != null }
        myPlan.child<EditTextDF>()!!.binding.run { edtInput.setText("evening"); tvOk.performClick() }
        Host.waitUntil { serverPlans() == listOf("evening") }
        Host.advance(500)
        // The server stores "evening" while the row title begins "Evening". The title holds more
        // text than the name, so only its start is compared.
        assertTrue((myPlan.binding.rvMyPlan.row(0) as MyPlanAdapter.ViewHolder).binding.tvMyPlanTitle.text.startsWith("Evening"))
        // A plan added after a rename is a new one.
        myPlan.binding.constraintAddPlan.performClick()
        Host.waitUntil { myPlan.child<EditTextDF>() != null }
        myPlan.child<EditTextDF>()!!.binding.run { edtInput.setText("night"); tvOk.performClick() }
        Host.waitUntil { myPlan.binding.rvMyPlan.adapter!!.itemCount == 2 }
        // Server order puts the renamed plan first. Row 0 therefore stays "evening" for the fill,
        // start and delete steps below.
        assertEquals(listOf("evening", "night"), serverPlans())
        (ShadowDialog.getLatestDialog() as SimpleAlertDialog).binding.tvOk.performClick()
        Host.capture(main, "my_plans")

        // Fill: the paged list of all workouts toggles workouts in and out of the plan.
        fun openPlan(): DetailPlanBSDF {
            myPlan.binding.rvMyPlan.row(0).itemView.performClick()
            Host.waitUntil { myPlan.child<DetailPlanBSDF>() != null }
            return myPlan.child<DetailPlanBSDF>()!!
        }
        var detail = openPlan()
        // The plan id is read from the activity-scoped MyPlanViewModel after the detail opens,
        // because the row click is what stores the selected plan.
        val planId = ViewModelProvider(main).get(MyPlanViewModel::class.java).selectedMyPlanLiveData.value!!.id
        detail.binding.constraintAddWorkout.performClick()
        // All 17 workouts must be listed before any row is tapped.
        Host.waitUntil { detail.child<AllWorkoutBSDF>()?.binding?.rvExercise?.adapter?.itemCount == 17 }
        val all = detail.child<AllWorkoutBSDF>()!!
        // Each tap toggles the tapped workout. Taps on rows 0, 1 and 2 add 101, 102 and 103.
        // Tapping row 1 again removes 102. Tapping row 3 adds 201. The plan ends with 101, 103 and
        // 201.
        for ((tap, expected) in listOf(0 to listOf(101), 1 to listOf(101, 102), 2 to listOf(101, 102, 103), 1 to listOf(101, 103), 3 to listOf(101, 103, 201))) {
            all.binding.rvExercise.row(tap).itemView.performClick()
            Host.waitUntil { serverWorkouts(planId) == expected }
        }
        // The list holds every workout: at its end no more is loaded.
        all.binding.rvExercise.scrollToPosition(16)
        Host.advance(1000)
        assertEquals(17, all.binding.rvExercise.adapter!!.itemCount)
        all.binding.rvExercise.scrollToPosition(0)
        Host.advance(500)
        Host.capture(main, "all_workouts")
        (all.binding.toolBar.findViewById<ViewGroup>(R.id.ln_action)).getChildAt(0).performClick()
        Host.waitUntil { detail.binding.rvWorkout.adapter!!.itemCount == 3 && !all.isAdded }
        detail.binding.imgBack.performClick()
        Host.waitUntil { !detail.isAdded }
        // The row title now counts the three workouts added above.
        assertTrue((myPlan.binding.rvMyPlan.row(0) as MyPlanAdapter.ViewHolder).binding.tvMyPlanTitle.text.contains("3 workouts"))

        // Opened again, the plan shows its workouts from the server, each with the server's workout image.
        detail = openPlan()
        Host.waitUntil { detail.binding.rvWorkout.adapter!!.itemCount == 3 }
        assertEquals("3 workouts\nEstimated time: 9 minutes", detail.binding.tvPlanInfo.text.toString())
        assertEquals(workoutImage, Host.shownColor((detail.binding.rvWorkout.row(0) as ListWorkoutDetailAdapter.ListWorkoutDetailViewHolder).binding.ivWorkout))
        Host.capture(main, "plan_detail")

        // Start runs the plan's workouts as a session, in the order shown.
        fun startedWorkouts(): List<Int> {
            detail.binding.tvStart.performClick()
            Host.waitUntil { detail.child<WorkoutDetailActionBSDF>() != null }
            val session = detail.child<WorkoutDetailActionBSDF>()!!
            // The workout order is read from WorkoutTransactionViewModel before the session is
            // quit. Quitting takes the back button plus tv_quit in the confirmation dialog.
            val ids = ViewModelProvider(main).get(WorkoutTransactionViewModel::class.java).exerciseLiveData.value!!.workouts.map { it.id }
            session.binding.ivBack.performClick()
            tapInLatestDialog(R.id.tv_quit)
            Host.waitUntil { !session.isAdded }
            return ids
        }
        // Start follows the server order 101, 103, 201, not the order in which the workouts were
        // tapped.
        assertEquals(listOf(101, 103, 201), startedWorkouts())

        // Edit mode: drag to reorder; a delete keeps the new order, and so does Start.
        val shown = { (detail.binding.rvWorkout.adapter as ListWorkoutDetailAdapter).dataList.map { it.id } }
        fun delete(row: Int) {
            (detail.binding.rvWorkout.row(row) as ListWorkoutDetailAdapter.ListWorkoutDetailViewHolder).binding.imgDelete.performClick()
            // Each delete goes through the confirmation dialog's tv_ok.
            tapInLatestDialog(R.id.tv_ok)
            Host.advance(500)
        }
        detail.binding.imgEditPlan.performClick()
        Host.advance(500)
        Host.capture(main, "plan_detail_edit")
        // Dragging row 0 down one place turns 101, 103, 201 into 103, 101, 201, and the server
        // must receive that order.
        detail.binding.rvWorkout.dragDown(0)
        Host.waitUntil { serverWorkouts(planId) == listOf(103, 101, 201) }
        // Row 2 now holds 201. After removing it, both the screen and the server keep 103 before
        // 101.
        delete(2)
        Host.waitUntil { serverWorkouts(planId) == listOf(103, 101) }
        assertEquals(listOf(103, 101), shown())
        detail.binding.tvDone.performClick()
        // Start runs the reordered list.
        assertEquals(listOf(103, 101), startedWorkouts())

        // Each workout deleted
        detail.binding.imgEditPlan.performClick()
        Host.advance(500)
        // Row 0 is deleted twice. The server holds 1 workout after the first pass (it = 0) and 0
        // after the second (it = 1).
        repeat(2) {
            delete(0)
            Host.waitUntil { serverWorkouts(planId).size == 1 - it }
        }
        detail.binding.tvDone.performClick()
        // An empty plan hides its Start button.
        assertEquals(View.GONE, detail.binding.tvStart.visibility)
        detail.binding.imgBack.performClick()
        Host.waitUntil { !detail.isAdded }

        // Delete with confirm
        menu(1)
        tapInLatestDialog(R.id.tv_ok)
        Host.waitUntil { serverPlans() == listOf("night") }
        Host.waitUntil { myPlan.binding.rvMyPlan.adapter!!.itemCount == 1 }
    }
}
