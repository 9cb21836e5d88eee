/*
 * Exercises the day-change receiver that App registers. The receiver posts
 * EventState.STATE_DAY_CHANGED on EventBus only when a broadcast arrives on a day other than the
 * one it remembers, and the report's today count reloads after such a post. Each test makes the
 * receiver think it last saw yesterday by rewriting its private date field, then sends a broadcast
 * and runs the looper.
 */
package com.example.app

import android.content.Intent
import com.example.app.base.repository.RetrofitRepository
import com.example.app.host.Host
import com.example.app.model.EventState
import com.example.app.network.user.UserRepository
import com.example.app.ui.statistical.fragment.ReportFragment
import com.example.app.ui.statistical.fragment.child.TotalFragment
import com.example.app.utils.broadcast.DayChangerBroadcastReceiver
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** J15: a date/time broadcast that changes the day reaches the app's subscribers. */
@RunWith(RobolectricTestRunner::class)
class DayChangerTest {
    @Before
    fun setUp() = Host.start()

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** As if the app had been running since yesterday: the receiver's remembered day. */
    private fun DayChangerBroadcastReceiver.lastSawYesterday() =
        DayChangerBroadcastReceiver::class.java.getDeclaredField("date").run {
            isAccessible = true
            set(this@lastSawYesterday, Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))
        }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        // Lets the main looper run the receiver.
        Host.advance(100)
    }

    class Posts {
        val states = mutableListOf<EventState>()

        /**
         * Collects each posted EventState in order.
         */
        @Subscribe
        fun onEvent(state: EventState) {
            states += state
        }
    }

    @Test
    fun dayChangeReloadsTheReport() {
        val users = RetrofitRepository.instantiate<UserRepository>()
        // Stores a user and one workout through the app's own repository, so the today count
        // starts at 1.
        runBlocking {
            users.createUser("Kim", "60", "165", 1)
            users.createUserWorkout(601)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The third menu item opens the report tab.
        main.binding.bottomMenu.getChildAt(2).performClick()
        Host.waitUntil { main.supportFragmentManager.fragments.any { it is ReportFragment && it.isResumed } }
        val report = main.supportFragmentManager.fragments.filterIsInstance<ReportFragment>().single()
        val today = (report.childFragmentManager.findFragmentById(R.id.today_frag) as TotalFragment).binding
        Host.waitUntil { today.tvWorkOutNum.text == "1" }

        // A second workout shows only once the report reloads.
        runBlocking { users.createUserWorkout(601) }
        app.dayChanger.lastSawYesterday()
        broadcast(Intent.ACTION_DATE_CHANGED)
        Host.waitUntil { today.tvWorkOutNum.text == "2" }
    }

    @Test
    fun onlyABroadcastOnAnotherDayIsPassedOn() {
        val posts = Posts().also { EventBus.getDefault().register(it) }
        // On the same day nothing is posted.
        broadcast(Intent.ACTION_TIME_TICK)
        assertEquals(emptyList<EventState>(), posts.states)

        app.dayChanger.lastSawYesterday()
        broadcast(Intent.ACTION_TIME_TICK)
        assertEquals(listOf(EventState.STATE_DAY_CHANGED), posts.states)
        // The new day is remembered: the next broadcast of the same day is not passed on
        broadcast(Intent.ACTION_TIMEZONE_CHANGED)
        assertEquals(listOf(EventState.STATE_DAY_CHANGED), posts.states)
        // Unregistered so the subscriber does not outlive the test.
        EventBus.getDefault().unregister(posts)
    }
}
