/*
 * Tests WorkoutCompleteBSDF on its own, without running a session first. It creates a user,
 * records user workouts 401 and 402 on the server and fetches exercise 4's detail. It then puts
 * that exercise into the activity-scoped WorkoutTransactionViewModel and shows the sheet on the
 * activity's fragment manager. The test checks the figures and the week's calories chart, the
 * share flow from saved file to chooser intent, and the two buttons that close the sheet.
 */
package com.example.app.ui.detail.bottomsheet

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.example.app.MainActivity
import com.example.app.base.repository.RetrofitRepository
import com.example.app.host.Host
import com.example.app.network.exercise.ExerciseRepository
import com.example.app.network.user.UserRepository
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.statistical.fragment.child.CaloriesChartFragment
import com.github.mikephil.charting.data.BarDataSet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J7: the completion sheet after a session of "upper body" (exercise 4) from Home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutCompleteTest {
    @Before
    fun setUp() = Host.start()

    @Test
    fun completionSheetShowsTheServersFiguresAndSharesTheResult() {
        val users = RetrofitRepository.instantiate<UserRepository>()
        // The runBlocking block returns the detail response, and the !! fails the test at once if
        // the server sends none.
        val exercise = runBlocking {
            users.createUser("Kim", "60", "165", 1)
            users.createUserWorkout(401)
            users.createUserWorkout(402)
            RetrofitRepository.instantiate<ExerciseRepository>().getExerciseDetail(4, 1)
        }!!.exercise
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = main.supportFragmentManager
        // As the session hands over at its end: the exercise in the shared model, the sheet shown.
        ViewModelProvider(main).get(WorkoutTransactionViewModel::class.java).selectExerciseLiveData(exercise, true)
        // A local function because the sheet is shown twice, once to test Again and once to test
        // Home.
        fun showSheet() = WorkoutCompleteBSDF.newInstance(DetailExerciseBSDF.ExercisePassing("home", 4)).also { it.show(fm) }
        val sheet = showSheet()
        // view != null comes first, because the binding is read only once the view exists.
        Host.waitUntil { sheet.view != null && sheet.binding.tvExerciseNum.text == "2" }
        assertEquals("13", sheet.binding.tvCalorieNum.text.toString())
        assertEquals("1", sheet.binding.tvTimeNum.text.toString())
        val chart = sheet.childFragmentManager.fragments.filterIsInstance<CaloriesChartFragment>().single().binding.testChart
        val bars = chart.barData.getDataSetByIndex(0) as BarDataSet
        // The chart's data set fills asynchronously; the wait is for seven bars, one per day of
        // the week.
        Host.waitUntil { bars.entries.size == 7 }
        // Today's bar, the last of the week
        assertEquals(13f, bars.entries.last().y)
        Host.advance(2500)
        Host.capture(main, "workout_complete")

        // Share: the result view as workout_result.png, then a chooser for it.
        sheet.binding.llShareFriend.performClick()
        // Sharing disables the button until the work is done, and the test waits for it to be
        // clickable again before moving on.
        assertFalse(sheet.binding.llShareFriend.isClickable)
        Host.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared URI opens the saved image through the app's provider
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val shared = main.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The bytes read through the provider URI must equal the file in filesDir, and the decoded
        // width must equal constraintContent's laid-out width.
        assertArrayEquals(File(main.filesDir, "workout_result.png").readBytes(), shared)
        assertEquals(sheet.binding.constraintContent.width, BitmapFactory.decodeByteArray(shared, 0, shared.size).width)
        Host.waitUntil { sheet.binding.llShareFriend.isClickable }

        // Again opens the exercise's detail and closes this sheet; Home only closes it.
        sheet.binding.constraintAgain.performClick()
        // Found by the tag "DetailExerciseBSDF" on the activity's manager; the wait ends when it
        // shows exercise 4's name.
        Host.waitUntil { (fm.findFragmentByTag("DetailExerciseBSDF") as DetailExerciseBSDF?)?.binding?.extWorkoutName?.text == "Upper body" }
        // === checks that this exact instance is gone, not just that some completion sheet is.
        Host.waitUntil { fm.fragments.none { it === sheet } }
        val again = showSheet()
        Host.waitUntil { again.view != null }
        again.binding.constraintHome.performClick()
        Host.waitUntil { fm.fragments.none { it === again } }
    }
}
