/*
 * Shows one calendar day as a weekday name plus either its day-of-month number or a check mark.
 * setDay formats the given epoch milliseconds and colours both texts, then applies isChecked,
 * whose setter swaps which of the two views is visible.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.util.AttributeSet

import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutSingleDayBinding
import com.example.app.utils.Constant
import com.example.app.utils.exts.formatDate
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.visibleBy

import java.util.Date

class SingleDayView : BaseInflateCustomView<LayoutSingleDayBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var day: Date? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.imgCheck.visibleBy(value)
            binding.currentDate.visibleBy(!value)
        }

    fun setDay(time: Long, isChecked: Boolean) {
        day = Date(time)
        val dayText: String = day!!.formatDate(Constant.DatePattern.DAY_OF_WEEK_PATTERN)
        val currentDay: String = Date().formatDate(Constant.DatePattern.DAY_OF_WEEK_PATTERN)
        // Today is found by comparing both dates formatted with the same weekday pattern, so the
        // match depends only on what that pattern keeps. A match turns both texts pink; otherwise
        // they are black.
        val dayColor = context.getColorR(if (currentDay == dayText) R.color.color_pink else R.color.black)
        binding.dayName.text = dayText
        binding.currentDate.text = day!!.formatDate(Constant.DatePattern.DAY_IN_MONTH_PATTERN)
        binding.dayName.setTextColor(dayColor)
        binding.currentDate.setTextColor(dayColor)
        // Goes through the setter, so a checked day hides the date number and shows the check
        // image.
        this.isChecked = isChecked
    }
}
