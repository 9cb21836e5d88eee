/*
 * Checks the paging of WorkoutRepository.getAllWorkout. Each call with limit = 10 returns the page
 * after the ones already loaded, and canNextPage turns false once a page comes back shorter than
 * the limit. A call after that returns null, and allWorkoutLiveData holds every workout loaded so
 * far.
 */
package com.example.app.network.workout

import com.example.app.base.repository.RetrofitRepository
import com.example.app.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paging of all workouts (workouts/list) behind the add-workout list's load more. */
@RunWith(RobolectricTestRunner::class)
class WorkoutRepositoryTest {
    @Before
    fun setUp() = Host.start()

    @Test
    fun eachPageFollowsTheLoadedOnesAndAShortPageEndsLoading() = runBlocking {
        val repo = RetrofitRepository.instantiate<WorkoutRepository>()
        val first = repo.getAllWorkout(limit = 10)!!.workouts
        assertTrue(repo.canNextPage)
        // The stand-in has 17 workouts: the second page holds the 7 after the first 10 and is the last.
        val second = repo.getAllWorkout(limit = 10)!!.workouts
        assertEquals(7, second.size)
        // Counting distinct ids proves the pages do not overlap: the total is 17 only if the 10
        // and the 7 share no id.
        assertEquals(17, (first + second).map { it.id }.distinct().size)
        assertFalse(repo.canNextPage)
        assertNull(repo.getAllWorkout(limit = 10))
        assertEquals(17, repo.allWorkoutLiveData.value!!.size)
    }
}
