package com.example.app.ui.more

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentLanguageBinding
import com.example.app.host.Host
import com.example.app.network.statistical.StatisticalRepository
import com.example.app.network.user.UserRepository
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.more.dialog.FeedbackDialog
import com.example.app.ui.more.dialog.RestartProgressDialog
import com.example.app.ui.more.dialog.ReviewDialog
import com.example.app.ui.more.dialog.SetBreakTimeDialog
import com.example.app.ui.splash.fragment.language.LanguageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** J12: the More tab's setting rows, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Before
    fun setUp() = Host.start()

    private var controller: ActivityController<MainActivity>? = null
    private val main get() = controller!!.get()
    private val more get() = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()

    /** Starts the main screen (ending the one before, as a restart of the app does) on its More tab. */
    private fun openMore() {
        controller?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.binding.bottomMenu.getChildAt(3).performClick()
        Host.waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        Host.advance(1000) // the pager's scroll to the tab
    }

    /** The row at [i], scrolled into view as a user scrolls to it. */
    private fun row(i: Int): View = more.binding.rvSettings.run {
        scrollToPosition(i)
        Host.advance(50)
        findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun tap(i: Int) = row(i).performClick().also { Host.advance(100) }
    private fun summary(i: Int) = row(i).findViewById<TextView>(R.id.tv_selection).text.toString()
    private fun switchOn(i: Int) = row(i).findViewById<SwitchCompat>(R.id.switch_setting).isChecked
    private inline fun <reified D> dialog() = ShadowDialog.getLatestDialog() as D
    private fun thanks() = dialog<SimpleAlertDialog>().binding.tvMessage.text.toString()

    @Test
    fun switchesAndBreakTimeAreSavedAndSurviveARestart() {
        openMore()
        Host.capture(main, "more")
        tap(3)
        tap(4)
        assertFalse(AppPreferences.onOffVoiceGuidance)
        assertFalse(AppPreferences.onOffCountdownSound)
        // Changed elsewhere (the session's sound options): the row follows.
        AppPreferences.onOffVoiceGuidance = true
        Host.advance(100)
        assertTrue(switchOn(3))

        tap(6)
        with(dialog<SetBreakTimeDialog>().binding) {
            assertEquals("15s", tvMessage.text.toString())
            ivPlus.performClick()
            Host.capture(main, "more_break_time")
            tvOk.performClick()
        }
        Host.advance(100)
        assertEquals("16s", summary(6))

        openMore()
        assertEquals(listOf(true, false), listOf(switchOn(3), switchOn(4)))
        assertEquals("16s", summary(6))
    }

    @Test
    fun breakTimeStaysWithin5To40AndCancelKeepsTheSavedOne() {
        openMore()
        tap(6)
        with(dialog<SetBreakTimeDialog>().binding) {
            repeat(12) { ivMinus.performClick() }
            assertEquals("5s", tvMessage.text.toString())
            repeat(40) { ivPlus.performClick() }
            assertEquals("40s", tvMessage.text.toString())
            tvCancel.performClick()
        }
        assertEquals(15, AppPreferences.breakTimeSetting)
        assertEquals("15s", summary(6))
    }

    @Test
    fun languageSheetAppliesAndKeepsTheChosenLanguage() {
        openMore()
        assertEquals(main.getString(R.string.txt_language_en), summary(7))
        tap(7)
        val sheet = more.childFragmentManager.fragments.single() as LanguageFragment
        Host.capture(main, "more_language")
        (sheet.binding as FragmentLanguageBinding).rcvEnglish.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.advance(100)
        assertEquals("zh", AppPreferences.currentLanguage?.value)
        assertEquals("zh", Locale.getDefault().language)

        openMore()
        assertEquals(main.getString(R.string.txt_language_chi), summary(7))
    }

    @Test
    fun reviewAndFeedbackAreAnswered() {
        openMore()
        tap(8)
        val review = dialog<ReviewDialog>()
        Host.capture(main, "more_review")
        review.binding.rtContent.getChildAt(3).performClick()
        assertFalse(review.isShowing)
        assertEquals(main.getString(R.string.thanks_for_your_feedback), thanks())
        dialog<SimpleAlertDialog>().binding.tvOk.performClick()

        tap(9)
        with(dialog<FeedbackDialog>().binding) {
            edtRename.setText("More stretching, please")
            Host.capture(main, "more_feedback")
            txtSent.performClick()
        }
        assertTrue(more.dialogLoading.isShowing)
        Host.waitUntil { !more.dialogLoading.isShowing }
        assertEquals("More stretching, please", Host.server.feedbacks().last())
        assertEquals(main.getString(R.string.thanks_for_your_feedback), thanks())
        Host.capture(main, "more_feedback_thanks")
    }

    @Test
    fun guidePagesAndPrivacyPolicy() {
        openMore()
        tap(10)
        val guide = more.childFragmentManager.fragments.single() as GuideFragment
        with(guide.binding) {
            assertEquals("1/5", nextPagerNumber.text.toString())
            assertEquals(View.INVISIBLE, ivBacknew.visibility)
            Host.capture(main, "more_guide")
            repeat(5) { ivNext.performClick() }
            assertEquals(listOf("5/5", 4), listOf(nextPagerNumber.text.toString(), pager.currentItem))
            assertEquals(View.INVISIBLE, ivNext.visibility)
            ivBacknew.performClick()
            assertEquals("4/5", nextPagerNumber.text.toString())
        }
        // Re-created, as on rotation: the guide comes back with its pages' text.
        controller!!.recreate()
        Host.advance(500)
        val restored = more.childFragmentManager.fragments.single() as GuideFragment
        val page = restored.childFragmentManager.fragments.filterIsInstance<GuideInfoFragment>()
            .single { it.requireArguments().getInt(GuideInfoFragment.ARG_OBJECT) == 4 }
        assertEquals(main.getString(R.string.guide_info_4), page.binding.title.text.toString())
        restored.binding.toolbar.findViewById<View>(R.id.img_back).performClick()
        Host.advance(500)

        tap(11)
        val privacy = more.childFragmentManager.fragments.filterIsInstance<PrivacyFragment>().single()
        assertEquals(main.getString(R.string.content_privacy), privacy.binding.description.text.toString())
        Host.capture(main, "more_privacy")
    }

    @Test
    fun restartProgressClearsTheUsersWorkoutsOnTheServer() {
        openMore()
        // No user on the server yet: the reset fails.
        tap(12)
        dialog<RestartProgressDialog>().binding.tvRestart.performClick()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_occurred) }

        val users = RetrofitRepository.instantiate<UserRepository>()
        val statistics = RetrofitRepository.instantiate<StatisticalRepository>()
        val (from, to) = AppPreferences.dayRange
        fun workouts() = statistics.statisticalData.value?.result?.total?.workouts
        runBlocking {
            users.createUser("Kim", "60", "165", 1)
            users.createUserWorkout(101)
            statistics.getStatistical(AppPreferences.appId, null, from, to)
        }
        Host.waitUntil { workouts() == 1 }
        tap(12)
        Host.capture(main, "more_restart")
        dialog<RestartProgressDialog>().binding.tvRestart.performClick()
        Host.waitUntil { (ShadowDialog.getLatestDialog() as? SimpleAlertDialog)?.isShowing == true }
        assertEquals(main.getString(R.string.restart_success), thanks())
        Host.capture(main, "more_restart_done")
        // The statistics are reloaded, and the server counts no workout of the user any more.
        Host.waitUntil { workouts() == 0 }
    }
}
