/*
 * Tests DetailExerciseBSDF as opened from Home. openHome creates a user on the server before
 * building MainActivity and waits for the category list. openWarmUp taps the first workout card of
 * the first category and waits for the sheet's workout list, and tapWorkout opens the intro dialog
 * for one row. The tests check the header texts, paging in DialogIntroduceWorkout, that Start
 * shows DialogLoadingAds without blocking and later adds WorkoutDetailActionBSDF, and that an
 * unknown exercise id leaves the sheet empty.
 */
package com.example.app.ui.detail.bottomsheet

import android.view.View
import com.example.app.App
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.commons.viewmodel.ExerciseViewModel
import com.example.app.ui.detail.dialog.DialogIntroduceWorkout
import com.example.app.ui.detail.dialog.DialogLoadingAds
import com.example.app.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** J5: an exercise's detail sheet, the workouts' intro dialog and Start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailExerciseBSDFTest {
    @Before
    fun setUp() = Host.start()

    /**
     * Set only by openHome, so a test that captures must go through openHome or openWarmUp first.
     */
    private lateinit var main: MainActivity

    /** Main screen with a user, on Home once the categories are in. */
    private fun openHome(): HomeFragment {
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        Host.waitUntil { (home.binding.rcvExercise.adapter?.itemCount ?: 0) > 0 }
        Host.advance(100)
        return home
    }

    /**
     * single() throws on zero or several sheets, so every use also checks that exactly one detail
     * sheet is attached.
     */
    private val HomeFragment.sheet get() = childFragmentManager.fragments.filterIsInstance<DetailExerciseBSDF>().single()

    /** Taps the first exercise of the first category ("morning warm-up") and waits for its sheet. */
    private fun openWarmUp(): DetailExerciseBSDF {
        val home = openHome()
        // Two nested lists: row 0 of rcvExercise is a category, and row 0 of its inner rcv_workout
        // is the card that gets tapped.
        home.binding.rcvExercise.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rcv_workout)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.waitUntil { home.childFragmentManager.fragments.any { it is DetailExerciseBSDF } }
        // also hands back the sheet itself, but only after its workout list has items.
        return home.sheet.also { sheet -> Host.waitUntil { sheet.binding.rcvWorkoutDetail.adapter!!.itemCount > 0 } }
    }

    private fun DetailExerciseBSDF.tapWorkout(i: Int): DialogIntroduceWorkout {
        // Scrolling first gives row i a view holder; the 100 ms advance lets layout run before the
        // lookup.
        binding.rcvWorkoutDetail.scrollToPosition(i)
        Host.advance(100)
        binding.rcvWorkoutDetail.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // The cast assumes the click showed DialogIntroduceWorkout at once, since getLatestDialog
        // returns the last dialog shown.
        return ShadowDialog.getLatestDialog() as DialogIntroduceWorkout
    }

    @Test
    fun detailShowsWorkoutsAndStartOpensTheSession() {
        val sheet = openWarmUp()
        assertEquals(View.VISIBLE, sheet.binding.cstHeader.visibility)
        with(sheet.binding) {
            assertEquals("Morning warm-up", extWorkoutName.text.toString())
            assertEquals("3 workouts", extWorkoutCount.text.toString())
            assertEquals("Estimated time: 2 min", extEstTime.text.toString())
            assertEquals(3, rcvWorkoutDetail.adapter!!.itemCount)
        }
        Host.advance(100)
        Host.capture(main, "detail_sheet")

        // A workout opens the intro dialog, which pages on to the next one.
        val intro = sheet.tapWorkout(0)
        // The index reads position + 1 over the count: row 0 of 3 gives "1/3", and ivNext moves it
        // to "2/3".
        assertEquals("1/3", intro.binding.extIndex.text.toString())
        assertEquals("Jumping jacks", intro.binding.extTitle.text.toString())
        intro.binding.ivNext.performClick()
        assertEquals("2/3", intro.binding.extIndex.text.toString())
        assertEquals("Arm circles", intro.binding.extTitle.text.toString())
        Host.advance(100)
        Host.capture(main, "intro_dialog")
        intro.binding.extClose.performClick()
        assertFalse(intro.isShowing)

        // Start: the loading dialog while the interstitial fails its loads, then the session. The
        // tap returns at once: the dialog's 2 s don't block the main thread.
        val tapped = System.nanoTime()
        sheet.binding.extStart.performClick()
        // One second is 1_000_000_000 ns; a click that waited out the dialog's 2 s on the calling
        // thread would exceed it.
        assertTrue(System.nanoTime() - tapped < 1_000_000_000)
        val loading = ShadowDialog.getLatestDialog() as DialogLoadingAds
        assertTrue(loading.isShowing)
        Host.advance(100)
        // The first failed load only retries.
        assertTrue(sheet.childFragmentManager.fragments.none { it is WorkoutDetailActionBSDF })
        Host.waitUntil { sheet.childFragmentManager.fragments.any { it is WorkoutDetailActionBSDF } }
        assertFalse(loading.isShowing)
        assertTrue(App.firebaseAnalytics.events.any { it.name == "Start" })
    }

    @Test
    fun introDialogStopsAtTheEndsOfTheList() {
        val intro = openWarmUp().tapWorkout(2)
        with(intro.binding) {
            assertEquals("3/3", extIndex.text.toString())
            // On the last row ivNext is GONE; two Back taps from "3/3" reach "1/3", where ivBack
            // hides and ivNext returns.
            assertEquals(View.GONE, ivNext.visibility)
            ivBack.performClick()
            ivBack.performClick()
            assertEquals("1/3", extIndex.text.toString())
            assertEquals(View.GONE, ivBack.visibility)
            assertEquals(View.VISIBLE, ivNext.visibility)
        }
    }

    @Test
    fun unknownExerciseLeavesTheSheetEmpty() {
        val home = openHome()
        // No exercise 999 exists, so the sheet is shown directly on Home's child manager rather
        // than through a tap.
        DetailExerciseBSDF.newInstance(DetailExerciseBSDF.ExercisePassing("home", 999)).show(home.childFragmentManager)
        Host.advance(100)
        val sheet = home.sheet
        // The server answers 404: the detail comes back empty.
        var answered = false
        // answered becomes true only once the live data holds null, which is how the failed lookup
        // shows here.
        ViewModelProvider(sheet)[ExerciseViewModel::class.java].exercisesLiveData.observeForever { answered = it == null }
        Host.waitUntil { answered }
        assertEquals(View.GONE, sheet.binding.cstHeader.visibility)
        assertEquals(0, sheet.binding.rcvWorkoutDetail.adapter!!.itemCount)
        sheet.binding.extStart.performClick()
        // takeIf counts a loading dialog that exists but is not showing as absent, so the check
        // passes only if Start showed no dialog.
        assertNull(sheet.dialogLoadingAds?.takeIf { it.isShowing })
    }
}
