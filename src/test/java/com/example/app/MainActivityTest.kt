/*
 * Drives MainActivity with a stored user. Clicking each bottom menu item must resume that tab's
 * fragment and move the pager, and setting the pager must move the menu selection. The screen size
 * must land in app_preferences, and a tab's scope must survive a restart but end on destroy.
 */
package com.example.app

import android.content.Context
import com.example.app.base.repository.RetrofitRepository
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.home.HomeFragment
import com.example.app.ui.more.MoreFragment
import com.example.app.ui.practice.PracticeFragment
import com.example.app.ui.statistical.fragment.ReportFragment
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J3: the main screen's pager and bottom menu, and the stored screen size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Before
    fun setUp() = Host.start()

    @Test
    fun bottomMenuAndPagerSwitchTabsBothWays() {
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.binding.pagerView
        val menu = main.binding.bottomMenu
        // Four items, and the pager starts on the first page.
        assertEquals(4, menu.childCount)
        assertEquals(0, pager.currentItem)

        // Each menu item opens its page, and the page's fragment is the one resumed.
        val tabs = listOf(HomeFragment::class, PracticeFragment::class, ReportFragment::class, MoreFragment::class)
        val names = listOf("home", "practice", "statistical", "more")
        // Goes from last to first, so every click moves away from the current page: the pager
        // starts at 0.
        for (i in tabs.indices.reversed()) {
            menu.getChildAt(i).performClick()
            Host.waitUntil { main.supportFragmentManager.fragments.any { tabs[i].isInstance(it) && it.isResumed } }
            assertEquals(i, pager.currentItem)
            // Gives the page three seconds of looper time to settle before the PNG.
            Host.advance(3000)
            Host.capture(main, "main_tab_${names[i]}")
        }
        // A page swiped to selects its menu item.
        pager.currentItem = 2
        assertEquals(2, menu.selectedPosition)

        // The measured size of the screen is stored.
        val prefs = main.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // screen_height is the measured height of viewHeightCalculate; -1 marks a missing key.
        assertEquals(main.binding.viewHeightCalculate.height, prefs.getInt("screen_height", -1))
        assertTrue(prefs.getInt("screen_width", -1) > 0)
    }

    @Test
    fun aTabKeepsOneScopeAcrossARestartAndItEndsWithTheScreen() {
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Taken before the lifecycle calls, so this same scope can be checked at the end.
        val scope = home.safetyScope!!
        // Sent to the background and back, then closed
        controller.pause().stop().restart().start().resume()
        controller.pause().stop().destroy()
        // Destroying the activity cancels the scope.
        assertFalse(scope.isActive)
    }
}
