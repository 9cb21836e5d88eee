/*
 * A row of seven equal-width day cells, built in each constructor. calculateDayInWeek gives each
 * cell a date counted in whole days from the stored start of the week, and an active flag taken by
 * position from a list.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.app.base.view.BaseInflateCustomView
import com.example.app.data.AppPreferences
import com.example.app.databinding.LayoutWeekViewBinding
import com.example.app.utils.Constant

class WeekView : BaseInflateCustomView<LayoutWeekViewBinding> {
    constructor(context: Context) : super(context) {
        generateSingleDayView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        generateSingleDayView()
    }

    private val singleDayViews by lazy {
        mutableListOf<SingleDayView>()
    }

    private fun generateSingleDayView() {
        for (day in 0 until 7) {
            singleDayViews.add(createASingleDayView())
        }
    }

    private fun createASingleDayView(): SingleDayView {
        val view = SingleDayView(context)
        // A zero width with weight 1 splits the row evenly among the seven cells.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        view.layoutParams = params
        binding.lnSingleDays.addView(view)
        return view
    }

    fun calculateDayInWeek(activateDays: List<Int>) {
        singleDayViews.forEachIndexed { index, singleDayView ->
            val date = AppPreferences.timeStartDayOfWeek + index * Constant.DatePattern.MILLIS_OF_DAY
            // Only the value 1 marks a day active, and positions past the end of the list stay
            // inactive.
            singleDayView.setDay(date, activateDays.getOrNull(index) == 1)
        }
    }
}
