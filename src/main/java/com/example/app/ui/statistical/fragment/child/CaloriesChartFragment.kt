/*
 * Draws a seven-day calorie bar chart from the activity-scoped StatisticalViewModel. initView
 * builds the chart once with an empty BarDataSet, the axes and a month label. Each time
 * statisticalData emits, the observer builds seven entries ending today, refills daysLabel and
 * hands the entries to setEntry, which swaps them into that existing data set. The observer and
 * the x-axis formatter share daysLabel, keyed by bar x position.
 */
package com.example.app.ui.statistical.fragment.child

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentCaloriesChartBinding
import com.example.app.ui.statistical.chart.formater.YAxisValueFormatter
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.Constant
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.getDrawableR
import com.example.app.utils.exts.toHtml
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Fill
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

class CaloriesChartFragment : BaseFragment<FragmentCaloriesChartBinding>() {
    private val statisticalVM: StatisticalViewModel by activityViewModels()

    // x position of each bar -> day-of-month label
    private val daysLabel by lazy { HashMap<Float, String>() }


    companion object {
        fun newInstance() = CaloriesChartFragment()
    }


    override fun FragmentCaloriesChartBinding.initView(savedInstanceState: Bundle?) {
        tvTitle.text = (getString(R.string.title_chart_calories).toHtml())

        // Must run before any observer emission, because setEntry reads the BarData installed
        // here.
        initChartView(arrayListOf())

        initYAxis()


    }

    override fun FragmentCaloriesChartBinding.setupViewModel() {
        statisticalVM.statisticalData.observe(this@CaloriesChartFragment) {
            val currentTime = System.currentTimeMillis()

            // The yyyy-MM-dd text from dateFormat must match item.date for the lookup below. The dd
            // text from dayFormat becomes the bar label.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dayFormat = SimpleDateFormat(Constant.DatePattern.DAY_IN_MONTH_PATTERN)

            // last 7 days, oldest first, calories capped at 500
            val list = it?.result?.chart ?: arrayListOf()
            val calories = Array(7) {
                // Index 0 is six days back and index 6 is today, so the bars run oldest to newest
                // from left to right.
                val startTime = currentTime - (Constant.DatePattern.MILLIS_OF_DAY * (6 - it))
                val startDate = dateFormat.format(Date(startTime))
                // A day with no matching chart item shows 0, and a value such as 620 is cut to
                // 500.
                Pair(dayFormat.format(Date(startTime)),
                    min(list.find { item -> item.date == startDate }?.calories ?: 0f, 500f)
                )
            }

            // Clearing before refilling drops labels left over from the previous emission,
            // although the keys 0f to 6f are reused.
            daysLabel.clear()

            val entries = calories
                .mapIndexed { index, pair ->
                    BarEntry(
                        index.toFloat(), pair.second, context?.getDrawableR(R.drawable.bg_button)
                    ).also {
                        // The key is the same float x that the axis formatter receives, so the
                        // lookup there matches 0f to 6f exactly.
                        daysLabel[it.x] = pair.first
                    }
                }

            setEntry(entries)
        }


    }

    private fun setEntry(entries: List<BarEntry>) {
        val barData = binding.testChart.barData
        // Assumes initChartView has set BarData whose first data set is a BarDataSet.
        val dataSet = barData.getDataSetByIndex(0) as BarDataSet
        dataSet.entries.clear()
        dataSet.entries.addAll(entries)

        // The data set, then the BarData, then the chart recompute their bounds in that order
        // before the redraw picks up the new entries.
        dataSet.notifyDataSetChanged()
        barData.notifyDataChanged()
        binding.testChart.notifyDataSetChanged()
        binding.testChart.invalidate()

    }


    private fun initChartView(entries: List<BarEntry>) {
        val entrySet = BarDataSet(entries, "date")
        binding.stickyLabel.text = SimpleDateFormat(
            "MMM, yyyy",
            Locale(AppPreferences.currentLanguage?.value ?: "en")
        ).format(System.currentTimeMillis())
        entrySet.setBarBorderWidth(0f)
        // Without a context the method returns here and no chart data is set, which setEntry later
        // depends on.
        val colorStart = context?.getColorR(R.color.color_4) ?: return
        val colorEnd = context?.getColorR(R.color.color_5) ?: return

        entrySet.setFills(mutableListOf(Fill(colorStart, colorEnd)))
        // Values are still drawn, but at zero size, so no numbers appear above the bars.
        entrySet.setValueTextSize(0f)
        entrySet.setValueTextColor(context?.getColorR(R.color.colorAccent) ?: return)


        val barData = BarData(entrySet)
        barData.setDrawValues(true)
        barData.barWidth = 0.2f

        barData.setHighlightEnabled(false)

        binding.testChart.data = barData // set data
        val xAxis = binding.testChart.xAxis
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        // A range from -1 to 7 leaves one empty slot on each side of bars 0 to 6, and matches the
        // visible range of 8 set below.
        xAxis.axisMinimum = -1f
        xAxis.axisMaximum = 7f

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The padding positions -1 and 7, and any position not yet filled, get an empty
                // label.
                return daysLabel[value] ?: ""
            }

        }
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 12f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)


        initYAxis()


        binding.testChart.setPadding(0, 0, 0, 0)
        binding.testChart.setPinchZoom(false)
        binding.testChart.setScaleEnabled(false)
        binding.testChart.isDoubleTapToZoomEnabled = false
        binding.testChart.setVisibleXRange(8f, 8f)
        binding.testChart.axisRight.isEnabled = false


        //     Describe
        val description = Description()
        description.text = ""
        binding.testChart.description = description


        binding.testChart.legend.isEnabled = false
        binding.testChart.invalidate()


    }


    private fun initYAxis() {
        val yAxis = binding.testChart.axisLeft
        // A maximum of 530 leaves headroom above the 500 cap used for the bars.
        yAxis.axisMaximum = 530f
        yAxis.granularity = 100f
        yAxis.axisMinimum = 0f
        yAxis.textSize = 12f
        yAxis.valueFormatter = YAxisValueFormatter()
        yAxis.isGranularityEnabled = true

        // Grid styling is skipped when the fragment has no context.
        context?.let {
            yAxis.gridColor = it.getColorR(R.color.gray_43)
            yAxis.setDrawGridLines(true)
            yAxis.setDrawAxisLine(false)
        }
    }
}
