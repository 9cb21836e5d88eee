/*
 * Tests onboarding from SplashActivity. current is whichever fragment fills the splash's frame
 * container, and each step waits for the next fragment type to appear there. A new user picks a
 * language through the search, passes the profile form's checks one field at a time, and the user
 * created on the server matches the input. When a user already exists on the server, the splash
 * goes straight to MainActivity.
 */
package com.example.app.ui.splash

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentLanguageOnboardBinding
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.splash.fragment.SplashStartedFragment
import com.example.app.ui.splash.fragment.UserInformationEditorFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J2: onboarding from the splash to a user created on the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() = Host.start()

    /**
     * The fragment currently shown in frame_fragment_controller, which may be null before the
     * first one is added.
     */
    private val SplashActivity.current: Fragment? get() = supportFragmentManager.findFragmentById(R.id.frame_fragment_controller)

    @Test
    fun newUserGoesThroughLanguageAndProfileForm() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitUntil { splash.current is LanguageFragment }
        val language = (splash.current as LanguageFragment).binding as FragmentLanguageOnboardBinding
        // The search filters the rows by name; no match shows its message, an empty query every row
        language.searchView.setQuery("xyz", false)
        Host.advance(100)
        // No language matches "xyz", so the list is empty and the no-result message shows.
        assertEquals(0, language.rcvEnglish.adapter!!.itemCount)
        assertTrue(language.llErrorSearch.isVisible)
        language.searchView.setQuery("", false)
        // An empty query brings back all 11 rows without a wait, and the message is hidden again.
        assertEquals(11, language.rcvEnglish.adapter!!.itemCount)
        assertFalse(language.llErrorSearch.isVisible)
        language.searchView.setQuery("span", false)
        Host.advance(100)
        // Only one row matches "span". Picking it and saving stores the "es" language.
        assertEquals(1, language.rcvEnglish.adapter!!.itemCount)
        language.rcvEnglish.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.save.performClick()
        assertEquals("es", AppPreferences.currentLanguage?.value)

        Host.waitUntil { splash.current is SplashStartedFragment }
        (splash.current as SplashStartedFragment).binding.tvStarted.performClick()
        Host.waitUntil { splash.current is UserInformationEditorFragment }
        val form = (splash.current as UserInformationEditorFragment).binding
        Host.waitUntil { (form.rvTargetChooser.adapter?.itemCount ?: 0) > 0 }

        // Each tap on Done with a field missing must show that field's toast.
        fun doneShows(message: Int) {
            form.tvDone.performClick()
            assertEquals(splash.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Fields are checked in a fixed order: name, height, weight and then target. Each one is
        // filled only after its message appears.
        doneShows(R.string.name_cant_be_empty)
        form.edtName.setText("Alex")
        doneShows(R.string.please_enter_your_height)
        form.edtHeight.setText("170")
        doneShows(R.string.please_enter_your_weight)
        form.edtWeight.setText("65")
        doneShows(R.string.please_choose_your_target)
        form.rvTargetChooser.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        form.tvDone.performClick()

        // Completing the form starts MainActivity. The user is then read back from the server to
        // compare name, height and weight.
        Host.waitUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        val user = runBlocking { RetrofitRepository.instantiate<UserRepository>().getUserInformation() }!!.results
        assertEquals("Alex", user.name)
        assertEquals(170f, user.height.toFloat())
        assertEquals(65f, user.weight.toFloat())
    }

    @Test
    fun knownUserGoesStraightToTheMainScreen() {
        // A user created before the splash starts skips the language and profile steps.
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.waitUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }
}
