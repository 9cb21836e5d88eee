/*
 * A time picker with a 12-hour hour field, a minute field and AM and PM toggles that reads back
 * 24-hour values. The setters write two-digit text, fill the hint only while it is empty, and
 * cache the value. The getters read the edited text and use the cached value when safeToInt gives
 * null. The isAm session flag is shared by setHour, the toggle clicks and getHour.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet

import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutTimeSetterViewBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.safeToInt

class TimeSetterView : BaseInflateCustomView<LayoutTimeSetterViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var hour = 0
    private var minute = 0

    fun setHour(hour: Int) {
        var hourInput = hour
        // 24-hour values are shown in 12-hour form with their session; 12 stays 12 PM
        changeSession(hour < 12)
        // Hour 15 becomes 3 with PM, while hour 0 stays 0 and shows as "00" with AM.
        if (hour > 12) hourInput = hour - 12
        binding.edtHour.setText(
            "${(if (hourInput < 10) "0" else "")}${hourInput}"
        )
        // The hint is only written while it is empty, so it keeps the first value set.
        if (binding.edtHour.hint.isNullOrEmpty() == true) {
            binding.edtHour.setHint(
                "${(if (hourInput < 10) "0" else "")}${hourInput}"
            )
        }
        // The cache holds the 12-hour value, and getHour adds the session to it in the same way as
        // to typed text.
        this.hour = hourInput
    }

    fun getHour(): Int {
        val hour = (binding.edtHour.text.toString().safeToInt() ?: hour)
        // 12 counts as 0, then PM adds 12 (capped at 23): "12" gives 0 with AM and 12 with PM,
        // "11" with PM gives 23.
        return Math.min(hour % 12 + (if (isAm) 0 else 12), 23)
    }

    fun setMinute(minute: Int) {
        this.minute = minute
        binding.edtMinute.setText("${(if (minute < 10) "0" else "")}${minute}")
        if (binding.edtMinute.hint.isNullOrEmpty() == true) {
            binding.edtMinute.setHint(
                "${(if (minute < 10) "0" else "")}${minute}"
            )
        }
    }

    fun getMinute(): Int {
        // Only the upper bound is clamped: a typed "75" reads as 59.
        return Math.min(binding.edtMinute.text.toString().safeToInt() ?: minute, 59)

    }

    fun applyTimeNow() {
        val calendar = Calendar.getInstance()
        // The 24-hour field, so setHour picks the session of the current time.
        val nowHour = calendar[Calendar.HOUR_OF_DAY]
        val nowMinute = calendar[Calendar.MINUTE]
        setHour(nowHour)
        setMinute(nowMinute)
    }

    /**
     * After the toggle clicks are wired, updateSession selects the toggle that matches the current
     * isAm.
     */
    override fun LayoutTimeSetterViewBinding.onViewDrawn() {
        tvAm.clickNoAnim {
            changeSession(true)
        }
        tvPm.clickNoAnim {
            changeSession(false)
        }
        updateSession()
    }

    /**
     * Starts as AM until setHour or a toggle click changes it.
     */
    private var isAm = true
    private fun changeSession(newIsAm: Boolean) {
        isAm = newIsAm
        updateSession()
    }

    private fun updateSession() {
        binding.tvAm.isSelected = isAm
        binding.tvPm.isSelected = !isAm
    }
}
