/*
 * Walks the app from first launch to a workout session in one Robolectric test, tapping real view
 * bindings as a user would and calling Host.capture at each stop. A SplashActivity is built after
 * Host.start, and its fragment container is polled with Host.waitUntil as the language,
 * get-started and profile screens replace one another. The profile form's Done starts
 * MainActivity. That intent is read back from the shadow and used to build the main screen, whose
 * four bottom tabs are then visited in order. From Home, the banner's start button opens the
 * exercise detail sheet and then the session sheet, and the capture names are numbered so the
 * screenshots sort in visit order.
 */
package com.example.app.host

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.databinding.FragmentLanguageOnboardBinding
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF
import com.example.app.ui.detail.bottomsheet.WorkoutDetailActionBSDF
import com.example.app.ui.home.HomeFragment
import com.example.app.ui.practice.PracticeFragment
import com.example.app.ui.practice.recyclerview_adapter.PracticeMainAdapter
import com.example.app.ui.splash.SplashActivity
import com.example.app.ui.splash.fragment.SplashStartedFragment
import com.example.app.ui.splash.fragment.UserInformationEditorFragment
import com.example.app.ui.splash.fragment.language.LanguageFragment
import com.example.app.ui.splash.recyclerview_adapter.UserTargetAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn -B test -Dtest=StartApp`): the real App and SplashActivity under
 * Robolectric against the stand-in server, walked through as a user would, a PNG of each screen it
 * reaches written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.start()
        println("Stand-in server: ${Host.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A lambda rather than a value, because the fragment in frame_fragment_controller changes
        // as the flow advances, so each call looks it up again.
        val container = { splash.supportFragmentManager.findFragmentById(R.id.frame_fragment_controller) }
        Host.capture(splash, "01-splash")

        // Waits for the container to hold the language picker before casting; casting earlier
        // would throw.
        Host.waitUntil { container() is LanguageFragment }
        Host.capture(splash, "02-language")
        val language = (container() as LanguageFragment).binding as FragmentLanguageOnboardBinding
        // Row 0 must already be laid out, or findViewHolderForAdapterPosition returns null and the
        // !! throws.
        language.rcvEnglish.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.save.performClick()

        Host.waitUntil { container() is SplashStartedFragment }
        // The capture also waits for the background drawable, so the screenshot is not taken
        // before the image is set.
        Host.waitUntil { (container() as SplashStartedFragment).binding.imgBackground.drawable != null }
        Host.capture(splash, "03-get-started")
        (container() as SplashStartedFragment).binding.tvStarted.performClick()

        Host.waitUntil { container() is UserInformationEditorFragment }
        val form = (container() as UserInformationEditorFragment).binding
        // The target list fills asynchronously; clicking row 0 before any item exists would hit a
        // null view holder.
        Host.waitUntil { (form.rvTargetChooser.adapter?.itemCount ?: 0) > 0 }
        form.edtName.setText("Alex")
        form.edtHeight.setText("175")
        form.edtWeight.setText("70")
        form.rvTargetChooser.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The checkbox is polled rather than assumed, since the click reaches cbTarget through the
        // adapter.
        Host.waitUntil { (form.rvTargetChooser.findViewHolderForAdapterPosition(0) as UserTargetAdapter.ViewHolder).binding.cbTarget.isChecked }
        Host.advance(500)
        Host.capture(splash, "04-profile-form")
        form.tvDone.performClick()

        // Under Robolectric, startActivity is only recorded, so the test polls the shadow and
        // builds MainActivity itself from the same intent, extras included.
        Host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The names follow the bottom menu's child order: index i picks the child and numbers the
        // capture 5 + i, so "practice" at 1 becomes "06-main-practice".
        val names = listOf("home", "practice", "statistical", "more")
        names.forEachIndexed { index, name ->
            main.binding.bottomMenu.getChildAt(index).performClick()
            // stepMs = 200 polls less often than the other waits while the pager settles on the
            // tapped page.
            Host.waitUntil(stepMs = 200) { main.binding.pagerView.currentItem == index }
            Host.advance(3000)
            // The server's images shown first
            val pages = main.supportFragmentManager.fragments
            // Only Home (0) and Practice (1) get an image checked with shownColor; "statistical"
            // and "more" are captured as they are.
            when (index) {
                0 -> Host.shownColor(pages.filterIsInstance<HomeFragment>().single().binding.ivBg)
                1 -> Host.shownColor((pages.filterIsInstance<PracticeFragment>().single().binding.rvPractice
                    .findViewHolderForAdapterPosition(0) as PracticeMainAdapter.ViewHolder).binding.imgThumb)
            }
            Host.capture(main, "%02d-main-%s".format(5 + index, name))
        }

        main.binding.bottomMenu.getChildAt(0).performClick()
        // Back to Home after the loop ended on "more"; the fragment is found in the manager by
        // type.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        Host.waitUntil { home.binding.rlBanner.isShown }
        home.binding.extStartNow.performClick()
        // Found under Home's managers by waitForSheet, then given until its workout list has items
        // before the image check and capture.
        val detail = waitForSheet<DetailExerciseBSDF>(home)
        Host.waitUntil { detail.binding.rcvWorkoutDetail.adapter?.itemCount ?: 0 > 0 }
        Host.shownColor(detail.binding.imgBackground)
        Host.advance(500)
        Host.capture(main, "09-exercise-detail")
        detail.binding.extStart.performClick()
        // The session sheet is looked up from the detail sheet, which opened it with Start.
        val session = waitForSheet<WorkoutDetailActionBSDF>(detail)
        Host.shownColor(session.binding.ivReadyToGo)
        Host.advance(1000)
        Host.capture(main, "10-workout-session")
    }

    /**
     * Both the parent's child manager and its parent's manager are searched, so the sheet is found
     * whichever one it was shown on. Only a sheet whose dialog is actually showing ends the wait.
     */
    private inline fun <reified F : DialogFragment> waitForSheet(parent: Fragment): F {
        var sheet: F? = null
        Host.waitUntil {
            sheet = (parent.childFragmentManager.fragments + parent.parentFragmentManager.fragments)
                .filterIsInstance<F>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        return sheet!!
    }
}
