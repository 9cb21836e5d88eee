/*
 * Runs WorkoutDetailActionBSDF sessions of exercise 4 under Robolectric, with a 5 s break and a
 * user created before each test. A ShadowMediaPlayer listener collects every player created, so
 * the music can be checked. One test reaches the session from Home through the detail sheet and
 * lets it run to WorkoutCompleteBSDF. The others open it directly through openSession. They cover
 * pausing the CustomProgressBar timer, the break between workouts, going back to the previous
 * workout, sound options, the quit warning and the practice result. A last test drives
 * CustomProgressBar alone, covering drawing, time formatting across zones and counting elapsed
 * time.
 */
package com.example.app.ui.detail.bottomsheet

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.customView.CustomProgressBar
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentWorkoutDetailActionBinding
import com.example.app.host.Host
import com.example.app.network.exercise.ExerciseRepository
import com.example.app.network.statistical.StatisticalRepository
import com.example.app.network.user.UserRepository
import com.example.app.ui.detail.dialog.DialogIntroduceWorkout
import com.example.app.ui.detail.dialog.DialogSoundOptions
import com.example.app.ui.detail.dialog.DialogWarningPause
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.home.HomeFragment
import com.example.app.ui.practice.bottomsheet.ResultPracticeBSDF
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.TimeZone

/** J6: workout sessions of "upper body" (exercise 4: push-ups x10 for 30 s, tricep dips x12 for 35 s). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkoutSessionTest {
    /**
     * Filled by the create listener; the tests call single() on it, so each session must create
     * exactly one player.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        Host.start()
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // A short break keeps the step from one workout to the next within the waits' limits.
        AppPreferences.breakTimeSetting = 5
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
    }

    /**
     * firstOrNull rather than single, so a missing fragment gives null and waitUntil can keep
     * polling.
     */
    private inline fun <reified T : Fragment> FragmentManager.find(): T? = fragments.filterIsInstance<T>().firstOrNull()

    private fun FragmentWorkoutDetailActionBinding.waitForWorkout(name: String) =
        Host.waitUntil(60000, 16) { nsvWorkoutAction.isShown && tvNameLlAction.text == name }

    /** Opens the session the way the plan and detail sheets do: the exercise handed over, the sheet shown. */
    private fun openSession(main: MainActivity, tab: String): FragmentWorkoutDetailActionBinding {
        val exercise = runBlocking { RetrofitRepository.instantiate<ExerciseRepository>().getExerciseDetail(4, 1) }!!.exercise
        ViewModelProvider(main).get(WorkoutTransactionViewModel::class.java).selectExerciseLiveData(exercise, true)
        WorkoutDetailActionBSDF.newInstance(DetailExerciseBSDF.ExercisePassing(tab, 4)).show(main.supportFragmentManager)
        // Waits for the dialog to be showing, not merely attached, before the binding is read.
        Host.waitUntil { main.supportFragmentManager.find<WorkoutDetailActionBSDF>()?.dialog?.isShowing == true }
        return main.supportFragmentManager.find<WorkoutDetailActionBSDF>()!!.binding
    }

    @Test
    fun sessionRunsThroughBothWorkoutsToTheCompletionSheet() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.find<HomeFragment>()!!
        val categories = home.binding.rcvExercise
        // More than one category is needed, because the second one, "strength", is tapped.
        Host.waitUntil { (categories.adapter?.itemCount ?: 0) > 1 }
        // Scrolling lays out row 1, whose view holder is then polled before it is used.
        categories.scrollToPosition(1)
        Host.waitUntil { categories.findViewHolderForAdapterPosition(1) != null }
        // "strength": leg day, upper body
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rcv_workout)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { home.childFragmentManager.find<DetailExerciseBSDF>()?.binding?.cstHeader?.isShown == true }
        val detail = home.childFragmentManager.find<DetailExerciseBSDF>()!!
        detail.binding.extStart.performClick()
        Host.waitUntil { detail.childFragmentManager.find<WorkoutDetailActionBSDF>()?.binding?.tvName?.text == "Upper body" }
        val session = detail.childFragmentManager.find<WorkoutDetailActionBSDF>()!!.binding
        assertTrue(session.nsvReadyToGo.isShown)
        assertEquals("2 workouts", session.tvWorkoutCount.text.toString())
        Host.advance(1000)
        Host.capture(main, "workout_ready")

        session.waitForWorkout("Push-ups")
        assertEquals("Target x10", session.tvTarget.text.toString())
        // On the first workout Back is not clickable; on the second it becomes clickable.
        assertFalse(session.ivWorkoutActionBack.isClickable)
        // Paused, the timer holds past the workout's own 30 s; played, it goes on.
        session.ivWorkoutActionPlay.performClick()
        // The play button toggles: tapped while the timer runs, it pauses, and isRunning turning
        // false confirms that.
        Host.waitUntil { !session.customProgressDoWorkOut.isRunning }
        // Sleeps alongside advance, since the bar counts elapsed wall time, as the last test
        // checks; the 500 ms lets any pending tick land before totalTime is read.
        repeat(5) { Host.advance(100); Thread.sleep(100) }
        val left = session.customProgressDoWorkOut.totalTime
        // 40 s of real time is longer than push-ups' 30 s, so a running timer would have ended; an
        // unchanged totalTime shows the pause held.
        val end = System.currentTimeMillis() + 40_000
        Host.waitUntil(60000, 16) { System.currentTimeMillis() > end }
        assertEquals(left, session.customProgressDoWorkOut.totalTime)
        session.ivWorkoutActionPlay.performClick()
        // totalTime must drop more than 500 ms below the paused value, showing that the countdown
        // resumed.
        Host.waitUntil { session.customProgressDoWorkOut.totalTime < left - 500 }
        Host.capture(main, "workout_running")

        // Next ends push-ups early and leads into the break.
        session.ivWorkoutActionNext.performClick()
        Host.waitUntil { session.nsvBreakTime.isShown }
        Host.advance(1000)
        Host.capture(main, "workout_break")
        session.waitForWorkout("Tricep dips")
        assertEquals("Target x12", session.tvTarget.text.toString())
        assertTrue(session.ivWorkoutActionBack.isClickable)

        // The last workout runs out its timer: both are recorded and the server's figures shown.
        Host.waitUntil(90000, 16) { main.supportFragmentManager.find<WorkoutCompleteBSDF>()?.binding?.tvExerciseNum?.text == "2" }
        val done = main.supportFragmentManager.find<WorkoutCompleteBSDF>()!!.binding
        assertEquals("13", done.tvCalorieNum.text.toString())
        assertEquals("1", done.tvTimeNum.text.toString())
        // Reaching the completion sheet also removes the detail sheet from Home.
        Host.waitUntil { home.childFragmentManager.find<DetailExerciseBSDF>() == null }
    }

    @Test
    fun soundOptionsAreSavedOnlyOnOkAndBackWarnsBeforeQuitting() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = openSession(main, "home")
        // Music starts with the session, on the single player created.
        assertTrue(players.single().isPlaying)

        // Each call opens a fresh dialog and switches all three toggles off, so Cancel and OK are
        // tried on the same changes.
        fun soundDialog(): DialogSoundOptions {
            session.ivSoundOptions.performClick()
            return (ShadowDialog.getLatestDialog() as DialogSoundOptions).apply {
                binding.swMusic.isChecked = false
                binding.swCountdownSound.isChecked = false
                binding.swVoiceGuidance.isChecked = false
            }
        }
        soundDialog().binding.tvCancel.performClick()
        assertFalse(AppPreferences.muteMusic)
        assertTrue(AppPreferences.onOffCountdownSound && AppPreferences.onOffVoiceGuidance)
        assertTrue(players.single().isPlaying)
        val sound = soundDialog()
        Host.advance(100)
        Host.capture(main, "sound_options")
        sound.binding.tvOk.performClick()
        assertTrue(AppPreferences.muteMusic)
        assertFalse(AppPreferences.onOffCountdownSound || AppPreferences.onOffVoiceGuidance)
        assertFalse(players.single().isPlaying)

        // Back asks first: Resume stays in the session, Quit leaves it.
        main.supportFragmentManager.find<WorkoutDetailActionBSDF>()!!.dialog!!.onBackPressed()
        (ShadowDialog.getLatestDialog() as DialogWarningPause).binding.tvResume.performClick()
        Host.advance(100)
        assertTrue(main.supportFragmentManager.find<WorkoutDetailActionBSDF>()!!.dialog!!.isShowing)
        session.ivBack.performClick()
        val warning = ShadowDialog.getLatestDialog() as DialogWarningPause
        assertTrue(warning.isShowing)
        Host.advance(100)
        Host.capture(main, "quit_warning")
        warning.binding.tvQuit.performClick()
        Host.waitUntil { main.supportFragmentManager.find<WorkoutDetailActionBSDF>() == null }
        // The sheet's music player is released with it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.single()).state)
    }

    @Test
    fun countdownBuiltInCodeDrawsAndCountsTheTimeThatPassedInAnyZone() {
        val bar = CustomProgressBar(RuntimeEnvironment.getApplication())
        // measure(0, 0) passes UNSPECIFIED specs, so the bar takes its own preferred size before
        // layout.
        bar.measure(0, 0)
        bar.layout(0, 0, bar.measuredWidth, bar.measuredHeight)
        // Its ring shows at the top centre.
        assertNotEquals(0, Color.alpha(Host.drawn(bar).getPixel(bar.width / 2, 10)))

        // A zone half an hour off the hour keeps the minutes of a duration.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            // 90 000 ms is 1 min 30 s, so "01:30". In a +05:30 zone, formatting the duration as a
            // zoned clock time would shift the minutes.
            assertEquals("01:30", bar.convertLongToTime(90_000))
        } finally {
            TimeZone.setDefault(zone)
        }

        // A second goes off the countdown, also while the main thread answers only every 50 ms.
        bar.initTime(60_000) {}
        val end = System.currentTimeMillis() + 1000
        // The thread sleeps 50 ms between looper runs for one second, so the main thread answers
        // only about 20 times.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            Host.advance(0)
        }
        bar.isRunning = false
        // More than 700 ms must be gone after about a second of wall time, so the bar counts
        // elapsed time and not the number of ticks handled.
        assertTrue(bar.totalTime < 60_000 - 700)
    }

    @Test
    fun backStepsToThePreviousWorkoutAndAPracticeSessionEndsInItsResult() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = openSession(main, "practice")
        session.waitForWorkout("Push-ups")
        session.ivWorkoutInfo.performClick()
        val info = ShadowDialog.getLatestDialog() as DialogIntroduceWorkout
        assertEquals("Push-ups", info.binding.extTitle.text.toString())
        info.binding.extClose.performClick()

        session.ivWorkoutActionNext.performClick()
        session.waitForWorkout("Tricep dips")
        session.ivWorkoutActionBack.performClick()
        // Back from tricep dips passes through the break screen before push-ups return.
        assertTrue(session.nsvBreakTime.isShown)
        session.waitForWorkout("Push-ups")
        assertFalse(session.ivWorkoutActionBack.isClickable)
        session.ivWorkoutActionNext.performClick()
        session.waitForWorkout("Tricep dips")
        session.ivWorkoutActionNext.performClick()

        // Push-ups twice and tricep dips once were recorded; the practice result shows them.
        Host.waitUntil { main.supportFragmentManager.find<ResultPracticeBSDF>()?.binding?.tvExerciseNum?.text == "3" }
        // dayRange's first and second bound the statistics query; the server totals for exercise 4
        // must be the same three workouts and 20 calories.
        val range = AppPreferences.dayRange
        val stats = runBlocking {
            RetrofitRepository.instantiate<StatisticalRepository>().getStatistical(AppPreferences.appId, 4, range.first, range.second)
        }!!.result.exercise
        assertEquals(3, stats.workouts)
        assertEquals(20f, stats.calories)
    }
}
