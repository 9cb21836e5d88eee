package com.example.app.ui.practice.bottomsheet

import androidx.lifecycle.ViewModelProvider
import com.example.app.MainActivity
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.databinding.BsdfResultPracticeBinding
import com.example.app.host.Host
import com.example.app.network.category.CategoryRepository
import com.example.app.network.exercise.ExerciseData
import com.example.app.network.exercise.ExerciseRepository
import com.example.app.network.user.UserRepository
import com.example.app.ui.detail.viewmodel.WorkoutTransactionViewModel
import com.example.app.ui.practice.viewmodel.CategoryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J7: the practice result after a session of "upper body" (exercise 4: 30 s x 7 kcal, 35 s x 6 kcal). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultPracticeTest {
    private lateinit var main: MainActivity
    private lateinit var exercise: ExerciseData.Exercise

    @Before
    fun setUp() {
        Host.start()
        val users = RetrofitRepository.instantiate<UserRepository>()
        exercise = runBlocking {
            users.createUser("Kim", "60", "165", 1)
            users.createUserWorkout(401)
            users.createUserWorkout(402)
            RetrofitRepository.instantiate<ExerciseRepository>().getExerciseDetail(4, 1)
        }!!.exercise
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Shows the result as a session from the practice tab ends, with [ran] handed over. */
    private fun showResult(ran: ExerciseData.Exercise): BsdfResultPracticeBinding {
        ViewModelProvider(main).get(WorkoutTransactionViewModel::class.java).selectExerciseLiveData(ran, true)
        val sheet = ResultPracticeBSDF.newInstance().also { it.show(main.supportFragmentManager) }
        Host.waitUntil { sheet.view != null }
        return sheet.binding
    }

    @Test
    fun resultShowsTheServersFiguresAndMarksTodaysPracticeDay() {
        // "beginner 30 days" chosen on the practice tab, started today
        val category = runBlocking { RetrofitRepository.instantiate<CategoryRepository>().getAllCategory("practice", 1) }!!
            .categories.first { it.id == 4 }
        ViewModelProvider(main).get(CategoryViewModel::class.java).selectedCategory.value = category
        val result = showResult(exercise)
        Host.waitUntil { result.tvExerciseNum.text == "2" }
        assertEquals("13", result.tvCalorieNum.text.toString())
        assertEquals("1", result.tvTimeNum.text.toString())
        assertEquals(listOf(1), AppPreferences.getCompletePracticeDay(4))
        Host.advance(1000)
        Host.capture(main, "practice_result")
    }

    @Test
    fun resultIsComputedOfflineWhenTheServerHasNone() {
        // A plan's session: its workouts packed as exercise -1, of which the server knows nothing.
        val plan = exercise.copy(id = -1, name = "my plan")
        val result = showResult(plan)
        Host.waitUntil { result.tvExerciseNum.text == "2" }
        // Seconds (or counts) x calories x body weight 60; 10 s a unit plus the 15 s break each.
        assertEquals("${(30 * 7 + 35 * 6) * 60}", result.tvCalorieNum.text.toString())
        assertEquals("${(300 + 15 + 350 + 15) / 60}", result.tvTimeNum.text.toString())
    }
}
