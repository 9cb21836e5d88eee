package com.example.app.ui.more

import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.splash.SplashActivity
import com.example.app.ui.splash.fragment.UserInformationEditorBSDF
import com.example.app.utils.Constant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J11: More → My profile edits the user on the server; without a user it opens the onboarding form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    @Before
    fun setUp() = Host.start()

    private val users get() = RetrofitRepository.instantiate<UserRepository>()
    private lateinit var more: MoreFragment

    /** Opens More and taps "My profile"; with a user, the app starts at the splash, which fetches it. */
    private fun tapMyProfile(withUser: Boolean = true): Fragment {
        if (withUser) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Host.waitUntil { shadowOf(splash).nextStartedActivity != null }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMenu.getChildAt(3).performClick()
        Host.waitUntil { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        more = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        more.binding.rvSettings.row(0).performClick()
        Host.advance(100)
        return more.childFragmentManager.fragments.single()
    }

    private fun tapMyProfileForEditor() = (tapMyProfile() as ProfileEditorBSDF).binding.also { form ->
        Host.waitUntil { (form.rvTargetChooser.adapter?.itemCount ?: 0) > 0 && form.edtName.text.isNotEmpty() }
    }

    @Test
    fun profileEditorEditsTheUserOnTheServer() {
        // Stored in kg/cm, shown in the chosen units: lb here
        runBlocking { users.createUser("Kim", "84.82", "162", 2) }
        AppPreferences.weightUnit = Constant.MeasureUnit.LB
        val form = tapMyProfileForEditor()
        assertEquals(listOf("Kim", "162", "187"), listOf(form.edtName, form.edtHeight, form.edtWeight).map { it.text.toString() })
        assertTrue(form.rvTargetChooser.row(1).findViewById<CheckBox>(R.id.cb_target).isChecked)
        Host.capture(more.requireActivity(), "more_profile")

        form.edtName.setText("Kim Lee")
        form.rvTargetChooser.row(0).performClick()
        form.tvSave.performClick()
        Host.waitUntil { runBlocking { users.getUserInformation() }!!.results.name == "Kim Lee" }
        val user = runBlocking { users.getUserInformation() }!!.results
        // The unchanged weight goes back as the same kg
        assertEquals(listOf("162.0", 1), listOf(user.height, user.target))
        assertEquals(84.82f, user.weight.toFloat(), 0.01f)
        assertEquals(more.getString(R.string.user_infor_change_success),
            (ShadowDialog.getLatestDialog() as SimpleAlertDialog).binding.tvMessage.text.toString())
        Host.capture(more.requireActivity(), "more_profile_saved")
    }

    @Test
    fun saveRefusesAnIncompleteProfile() {
        // A target the list does not hold: none is marked.
        runBlocking { users.createUser("Kim", "60", "165", 99) }
        val form = tapMyProfileForEditor()
        fun saveShows(message: Int) {
            form.tvSave.performClick()
            assertEquals(more.getString(message), ShadowToast.getTextOfLatestToast())
        }
        form.edtName.setText("   ")
        saveShows(R.string.name_cant_be_empty)
        assertEquals("", form.edtName.text.toString())
        form.edtName.setText("Kim Lee")
        form.edtHeight.setText("0")
        saveShows(R.string.please_enter_your_height)
        form.edtHeight.setText("170")
        form.edtWeight.setText("-")
        saveShows(R.string.please_enter_your_weight)
        form.edtWeight.setText("61")
        saveShows(R.string.please_choose_your_target)
        Host.advance(500)
        assertTrue(more.childFragmentManager.fragments.single().isAdded)
        assertEquals("Kim", runBlocking { users.getUserInformation() }!!.results.name)
    }

    @Test
    fun withoutAUserTheOnboardingProfileFormOpens() {
        assertTrue(tapMyProfile(withUser = false) is UserInformationEditorBSDF)
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
}
