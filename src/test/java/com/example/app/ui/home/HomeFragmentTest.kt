package com.example.app.ui.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.base.repository.RetrofitRepository
import com.example.app.databinding.ItemCollectWorkoutBinding
import com.example.app.databinding.ItemWorkoutBinding
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J4: the Home tab with the server's banner and categories; an exercise opens its detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFragmentTest {
    @Before
    fun setUp() = Host.start()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        Host.waitUntil { (home.binding.rcvExercise.adapter?.itemCount ?: 0) > 0 }
        return main to home
    }

    /** The row of [category] with its exercise list laid out. */
    private fun HomeFragment.row(category: Int): ItemCollectWorkoutBinding {
        binding.rcvExercise.scrollToPosition(category)
        Host.advance(100)
        return (binding.rcvExercise.findViewHolderForAdapterPosition(category) as BaseViewHolder<*, *>).binding as ItemCollectWorkoutBinding
    }

    private fun RecyclerView.item(i: Int) = (findViewHolderForAdapterPosition(i) as BaseViewHolder<*, *>).binding as ItemWorkoutBinding

    /** Which of the three level icons show "present". */
    private fun ItemWorkoutBinding.levels() = listOf(ivLevel1, ivLevel2, ivLevel3).map {
        shadowOf(it.drawable as BitmapDrawable).createdFromResId == R.drawable.ic_level_present
    }

    /** Whether the badge's orange shows in the top third of the card. */
    private fun ItemWorkoutBinding.showsBadge(): Boolean {
        val card = Host.drawn(root)
        val orange = root.context.getColor(R.color.color_orange)
        return (0 until card.width).any { x -> (0 until card.height / 3).any { y -> card.getPixel(x, y) == orange } }
    }

    private fun HomeFragment.sheet() = childFragmentManager.fragments.filterIsInstance<DetailExerciseBSDF>().lastOrNull()

    @Test
    fun homeShowsUserBannerAndCategoriesAndOpensAnExercise() {
        runBlocking { RetrofitRepository.instantiate<UserRepository>().createUser("Kim", "60", "165", 1) }
        val (main, home) = openHome()
        assertEquals("Hello, Kim", home.binding.tvName.text.toString())
        assertEquals(View.VISIBLE, home.binding.rlBanner.visibility)
        assertEquals("Hiit burner", home.binding.extBannerTitle.text.toString())

        val rows = listOf("Warm up", "Strength", "Fat burn")
        assertEquals(rows.size, home.binding.rcvExercise.adapter!!.itemCount)
        // Each category with its exercises; the level icons show the exercise's level (0..3).
        val levels = listOf(
            listOf(listOf(false, false, false), listOf(false, false, false)),
            listOf(listOf(true, true, false), listOf(true, false, false)),
            listOf(listOf(true, true, true), listOf(true, false, false))
        )
        for (c in rows.indices) {
            val row = home.row(c)
            assertEquals(rows[c], row.extTitle.text.toString())
            assertEquals(2, row.rcvWorkout.adapter!!.itemCount)
            for (e in 0..1) assertEquals(levels[c][e], row.rcvWorkout.item(e).levels())
            // Only the first card of a row carries the Offer badge, pill and all
            assertEquals(listOf(true, false), (0..1).map { row.rcvWorkout.item(it).showsBadge() })
        }
        // The banner and the cards show the server's exercise images
        val exerciseImage = 0xFF5C6BC0.toInt()
        assertEquals(exerciseImage, Host.shownColor(home.binding.ivBg))
        assertEquals(exerciseImage, Host.shownColor(home.row(0).rcvWorkout.item(0).ivBgr))
        Host.capture(main, "home")

        // An exercise opens its detail.
        home.row(1).rcvWorkout.item(0).root.performClick()
        Host.waitUntil { home.sheet()?.binding?.extWorkoutName?.text?.toString() == "Leg day" }
        home.sheet()!!.binding.ivBack.performClick()
        Host.waitUntil { home.sheet() == null }
        // "Start now" opens the banner's exercise.
        home.binding.extStartNow.performClick()
        Host.waitUntil { home.sheet()?.binding?.extWorkoutName?.text?.toString() == "Hiit burner" }
    }

    @Test
    fun homeWithoutUserGreetsAnonymous() {
        val (_, home) = openHome()
        assertEquals("Hello, Anonymous", home.binding.tvName.text.toString())
    }
}
