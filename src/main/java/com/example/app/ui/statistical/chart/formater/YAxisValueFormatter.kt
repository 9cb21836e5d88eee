/*
 * Formats Y axis values as the nearest whole number; halves round up, so 2.5f gives "3".
 */
package com.example.app.ui.statistical.chart.formater

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Y axis labels as whole numbers, e.g. 100f gives "100".
 */
class YAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.roundToInt().toString()
}
