/*
 * Checks startup: the application's own setup, then the launcher activity showing its splash
 * fragment and, after being recreated, reaching the language picker.
 */
package com.example.app

import com.example.app.host.Host
import com.example.app.log.ReleaseTree
import com.example.app.ui.splash.SplashActivity
import com.example.app.ui.splash.fragment.SplashFragment
import com.example.app.ui.splash.fragment.language.LanguageFragment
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
import timber.log.Timber

/** J1: the app starts as Android starts it, through App and the launcher SplashActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Before
    fun setUp() = Host.start()

    @Test
    fun appStartsAndShowsTheSplash() {
        val app = RuntimeEnvironment.getApplication() as App
        // The last analytics event the app logged is app_open.
        assertEquals("app_open", App.firebaseAnalytics.events.last().name)
        assertTrue(Timber.forest().any { it is ReleaseTree })
        // The process-lifecycle observer registered the day-change receiver.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === app.dayChanger })

        // setup brings the activity to resumed and visible.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        assertTrue(splash.supportFragmentManager.fragments.single() is SplashFragment)
        // Writes a PNG of the splash screen to target/screens.
        Host.capture(splash, "splash")

        // Re-created during the splash, as on rotation: it still moves on, with no user to the
        // language picker.
        controller.recreate()
        // Drives the main looper until the container holds the picker, and fails after the default
        // 15 s.
        Host.waitUntil { controller.get().supportFragmentManager.findFragmentById(R.id.frame_fragment_controller) is LanguageFragment }
    }
}
