/*
 * Tests the Statistical tab of MainActivity against data on the server. The tests cover the today
 * and total cards, the 7-day calories chart, the weekly goal and its sheet, the BMI card and its
 * dialog, and the placeholder shown when no user exists. openReport builds the activity and taps
 * bottom-menu item 2. shown waits for a resumed fragment of a given type. child reads a fragment
 * by container id. pick turns a selector wheel by a given number of rows. Goal and BMI changes are
 * checked in AppPreferences and on the card they update.
 */
package com.example.app.ui.statistical.fragment

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.repository.RetrofitRepository
import com.example.app.customView.inflater_view.SingleDayView
import com.example.app.data.AppPreferences
import com.example.app.host.Host
import com.example.app.network.user.UserRepository
import com.example.app.ui.splash.fragment.UserInformationEditorBSDF
import com.example.app.ui.statistical.dialog_fragment.BMIDialogFragment
import com.example.app.ui.statistical.dialog_fragment.WeeklyGoalBSDF
import com.example.app.ui.statistical.fragment.child.BMIFragment
import com.example.app.ui.statistical.fragment.child.CaloriesChartFragment
import com.example.app.ui.statistical.fragment.child.TotalFragment
import com.example.app.ui.statistical.fragment.child.WeekReportFragment
import com.github.mikephil.charting.data.BarDataSet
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** J10: the Statistical tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportFragmentTest {
    @Before
    fun setUp() = Host.start()

    private val users get() = RetrofitRepository.instantiate<UserRepository>()

    private fun openReport(): Pair<MainActivity, ReportFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomMenu.getChildAt(2).performClick()
        return main to main.supportFragmentManager.shown()
    }

    /**
     * The cast is unchecked, so a wrong type argument only fails where the fragment is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> Fragment.child(id: Int) = childFragmentManager.findFragmentById(id) as F

    private inline fun <reified F : Fragment> FragmentManager.shown(): F {
        Host.waitUntil { fragments.any { it is F && it.isResumed } }
        // The extra half second after resuming lets the fragment's content load before it is read.
        Host.advance(500)
        return fragments.filterIsInstance<F>().single()
    }

    /** Opens the row's date selector, turns its wheel by [rows] rows as a drag does, and taps OK. */
    private fun View.pick(rows: Int, look: () -> Unit = {}) {
        performClick()
        val selector = ShadowDialog.getLatestDialog()
        val wheel = selector.findViewById<RecyclerView>(R.id.rv_selector)
        Host.advance(500)
        // The wheel is scrolled by a whole number of row heights, using its first child's height.
        // Moving 2 rows from "3 days", for example, lands on "5 days".
        wheel.smoothScrollBy(0, rows * wheel.getChildAt(0).height)
        Host.advance(1000)
        look()
        selector.findViewById<TextView>(R.id.tv_ok).performClick()
        Host.advance(500)
    }

    @Test
    fun reportShowsTheRecordedWorkouts() {
        runBlocking {
            users.createUser("Kim", "60", "165", 1)
            // 42 workouts of 12 kcal and 40 s each total 504 kcal and 1680 s, which is 28 minutes.
            // Each card shows "42", "504" and "28".
            repeat(42) { users.createUserWorkout(601) } // 12 kcal and 40 s each
        }
        val (main, report) = openReport()
        val today = report.child<TotalFragment>(R.id.today_frag).binding
        val total = report.child<TotalFragment>(R.id.total_frag).binding
        Host.waitUntil { today.tvWorkOutNum.text == "42" }
        for (card in listOf(today, total))
            assertEquals(listOf("42", "504", "28"), listOf(card.tvWorkOutNum, card.tvKcalCount, card.tvTimeNum).map { it.text.toString() })

        // The last 7 days, today's 504 kcal capped at 500, labelled by day of month
        val chart = report.child<CaloriesChartFragment>(R.id.chart_calories).binding.testChart
        // Only the last bar, today's, has a value, capped at 500.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 500f), (chart.barData.getDataSetByIndex(0) as BarDataSet).entries.map { it.y })
        assertEquals(SimpleDateFormat("dd").format(Date()), chart.xAxis.valueFormatter.getFormattedValue(6f))

        // Weekly goal: today marked in the week that starts on Sunday, 1 of the default 3 days
        val week = report.child<WeekReportFragment>(R.id.week_report)
        val days = week.binding.weekView.binding.lnSingleDays
        // DAY_OF_WEEK minus SUNDAY puts today at its index in a week that starts on Sunday. A
        // Monday, for example, is index 1.
        val todayInWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        assertEquals(listOf(todayInWeek), (0 until 7).filter { (days.getChildAt(it) as SingleDayView).isChecked })
        assertEquals("1/3", week.binding.tvCounter.text.toString())

        // BMI of 60 kg and 165 cm
        val bmi = report.child<BMIFragment>(R.id.bmi)
        val bmiView = bmi.binding.bmiView.binding
        // 60 kg over 1.65 m squared is 60 / 2.7225 = 22.04, which is in the normal range.
        Host.waitUntil { bmiView.tvBMIScore.text == "22.04" }
        assertEquals(main.getString(R.string.normal), bmiView.tvBMIResult.text)
        Host.capture(main, "report")
        for ((name, part) in listOf("report_week_bmi" to R.id.week_report, "report_chart" to R.id.chart_calories)) {
            report.binding.svContent.scrollTo(0, report.binding.root.findViewById<View>(part).top)
            Host.advance(100)
            Host.capture(main, name)
        }

        // The goal sheet: 5 training days, the week starting on Saturday, saved; today is still ticked
        week.binding.lnTextCount.performClick()
        val goal = week.childFragmentManager.shown<WeeklyGoalBSDF>()
        // The training days wheel moves 2 rows, from 3 to 5. The first-day wheel moves 6 rows,
        // from Sunday to Saturday.
        goal.binding.selectTrainingDays.pick(2) { Host.capture(main, "report_goal_days") }
        goal.binding.selectFirstDayOfWeek.pick(6)
        Host.capture(main, "report_goal")
        goal.binding.tvSave.performClick()
        assertEquals(5, AppPreferences.weeklyTrainingDay)
        // The done day stays counted against the new goal, before the statistics reload.
        assertEquals("1/5", week.binding.tvCounter.text.toString())
        // Counting from Saturday, a Monday (DAY_OF_WEEK 2) is at (2 − 7 + 7) % 7 = 2.
        val todayFromSaturday = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SATURDAY + 7) % 7
        Host.waitUntil { (0 until 7).filter { (days.getChildAt(it) as SingleDayView).isChecked } == listOf(todayFromSaturday) }

        // The BMI dialog: 80 kg and 180 cm, saved and recomputed
        bmi.binding.tvMyBMI.performClick()
        val dialog = bmi.childFragmentManager.shown<BMIDialogFragment>().binding
        dialog.edtWeight.text = "80"
        dialog.edtHeight.text = "180"
        Host.capture(main, "report_bmi_dialog")
        dialog.tvOk.performClick()
        // 80 kg over 1.80 m squared is 80 / 3.24 = 24.69.
        Host.waitUntil { bmiView.tvBMIScore.text == "24.69" }
        assertEquals("80", AppPreferences.userData!!.results.weight)
        assertEquals("180", AppPreferences.userData!!.results.height)
    }

    @Test
    fun withoutAUserLetsGoOpensTheProfileForm() {
        runBlocking { users.getUserInformation() } // as the splash asks: no user on the server
        val (main, report) = openReport()
        Host.waitUntil { report.binding.lnPlaceHolder.isVisible }
        assertFalse(report.binding.svContent.isVisible)
        Host.capture(main, "report_no_user")

        report.binding.tvLetGo.performClick()
        // Let's go opens the profile form as a child sheet of the report.
        val form = report.childFragmentManager.shown<UserInformationEditorBSDF>().binding
        Host.waitUntil { (form.rvTargetChooser.adapter?.itemCount ?: 0) > 0 }
        form.edtName.setText("Alex")
        form.edtHeight.setText("170")
        form.edtWeight.setText("68")
        form.rvTargetChooser.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        form.tvDone.performClick()

        // The user is created: the report replaces the placeholder, with the new user's BMI
        Host.waitUntil { report.binding.svContent.isVisible }
        assertFalse(report.binding.lnPlaceHolder.isVisible)
        val bmiView = report.child<BMIFragment>(R.id.bmi).binding.bmiView.binding
        // 68 kg over 1.70 m squared is 68 / 2.89 = 23.53.
        Host.waitUntil { bmiView.tvBMIScore.text == "23.53" }
    }

    @Test
    fun goalSheetDropsThePickedValuesOnBack() {
        runBlocking { users.createUser("Kim", "60", "165", 1) }
        val (_, report) = openReport()
        val week = report.child<WeekReportFragment>(R.id.week_report)
        // With no workouts, the counter reads 0 done out of the default goal of 3.
        Host.waitUntil { week.binding.tvCounter.text.toString() == "0/3" }
        week.binding.lnTextCount.performClick()
        val goal = week.childFragmentManager.shown<WeeklyGoalBSDF>().binding
        val shown = { listOf(goal.selectTrainingDays.content, goal.selectFirstDayOfWeek.content) }

        // The wheels open on the stored goal: OK as they stand keeps it
        goal.selectTrainingDays.pick(0)
        goal.selectFirstDayOfWeek.pick(0)
        assertEquals(listOf("3 days", "Sunday"), shown())
        goal.selectTrainingDays.pick(3)
        goal.selectFirstDayOfWeek.pick(1)
        assertEquals(listOf("6 days", "Monday"), shown())

        // Leaving through the back icon drops the picks. The stored goal stays 3 days with first
        // day 0, and the counter still reads 0/3.
        goal.toolBar.findViewById<View>(R.id.img_back).performClick()
        Host.waitUntil { week.childFragmentManager.fragments.isEmpty() }
        assertEquals(listOf(3, 0), listOf(AppPreferences.weeklyTrainingDay, AppPreferences.firstDayOfWeek))
        assertEquals("0/3", week.binding.tvCounter.text.toString())
    }

    @Test
    fun bmiDialogConvertsImperialInputAndRefusesBlankInput() {
        runBlocking { users.createUser("Kim", "81", "162", 1) }
        val (main, report) = openReport()
        val bmi = report.child<BMIFragment>(R.id.bmi)
        val bmiView = bmi.binding.bmiView.binding
        // 81 kg over 1.62 m squared is 81 / 2.6244 = 30.86, which is obese. The card and the
        // view's bmi value agree.
        Host.waitUntil { bmiView.tvBMIScore.text == "30.86" }
        assertEquals(30.86f, bmi.binding.bmiView.bmi!!, 0.01f)
        bmi.binding.tvMyBMI.performClick()
        val sheet = bmi.childFragmentManager.shown<BMIDialogFragment>()
        val dialog = sheet.binding
        assertEquals(listOf("81", "162"), listOf(dialog.edtWeight.text.toString(), dialog.edtHeight.text.toString()))

        // A blank weight is refused: the dialog stays and nothing changes
        dialog.edtWeight.text = ""
        dialog.tvOk.performClick()
        Host.advance(500)
        assertTrue(sheet.isAdded)
        assertEquals("30.86", bmiView.tvBMIScore.text)
        assertEquals("81", AppPreferences.userData!!.results.weight)

        // 200 lb and 6 ft are 90.72 kg and 1.83 m: BMI 27.12, overweight, the cursor in the third of five ranges
        dialog.edtWeight.binding.tvOption2.performClick()
        dialog.edtHeight.binding.tvOption2.performClick()
        dialog.edtWeight.text = "200"
        dialog.edtHeight.text = "6"
        Host.capture(main, "report_bmi_imperial")
        dialog.tvOk.performClick()
        // 200 lb is 90.72 kg and 6 ft is 1.8288 m. 90.72 / 3.3445 gives 27.12, which is
        // overweight.
        Host.waitUntil { bmiView.tvBMIScore.text == "27.12" }
        assertEquals(listOf(1, 1), listOf(AppPreferences.weightUnit, AppPreferences.heightUnit))
        assertEquals(main.getString(R.string.over_weigth), bmiView.tvBMIResult.text)
        assertEquals(0.485f, (bmiView.viewBMICursor.layoutParams as ConstraintLayout.LayoutParams).horizontalBias, 0.001f)
        // Kept in kg and cm, whole numbers
        assertEquals(listOf("90", "182"), AppPreferences.userData!!.results.let { listOf(it.weight, it.height) })

        // Reopened with lb and ft chosen: the server's 81 kg and 162 cm still give 30.86, shown as 178 lb and 5 ft
        main.finish()
        // Clearing repoInstanceMap and reading the user again makes the reopened report use the
        // server's 81 kg and 162 cm, which give 30.86 again, rather than the 90 and 182 saved
        // above.
        RetrofitRepository.repoInstanceMap.clear()
        runBlocking { users.getUserInformation() }
        val again = openReport().second.child<BMIFragment>(R.id.bmi)
        Host.waitUntil { again.binding.bmiView.binding.tvBMIScore.text == "30.86" }
        again.binding.tvMyBMI.performClick()
        val imperial = again.childFragmentManager.shown<BMIDialogFragment>().binding
        // In the chosen units, 81 kg is about 178.6 lb, shown as "178", and 162 cm is about 5.3
        // ft, shown as "5".
        assertEquals(listOf("178", "5"), listOf(imperial.edtWeight.text.toString(), imperial.edtHeight.text.toString()))
    }
}
