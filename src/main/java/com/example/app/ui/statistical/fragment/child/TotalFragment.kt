/*
 * Shows workout, calorie and time figures from the activity-scoped statistics, picking today's or
 * the overall metric by a boolean argument. newInstance stores the flag in the arguments and
 * isToday reads it lazily on first use. initView paints the three numbers with a vertical gradient
 * and sets the title, while setupViewModel refills the numbers on each statisticalData emission.
 */
package com.example.app.ui.statistical.fragment.child

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.FragmentTotalReportBinding
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.exts.getColorR

class TotalFragment : BaseFragment<FragmentTotalReportBinding>() {

    companion object {
        const val IS_TODAY = "IS_TODAY"

        fun newInstance(isToday: Boolean): TotalFragment {
            return TotalFragment()
                .apply {
                    arguments = bundleOf(IS_TODAY to isToday)
                }
        }
    }

    private val statisticalVM: StatisticalViewModel by activityViewModels()

    private val isToday: Boolean by lazy {
        // Missing arguments or a missing key fall back to false, which shows the overall totals.
        arguments?.getBoolean(IS_TODAY, false) ?: false
    }

    override fun FragmentTotalReportBinding.initView(savedInstanceState: Bundle?) {
        applyShaderForTextView(tvWorkOutNum)
        applyShaderForTextView(tvKcalCount)
        applyShaderForTextView(tvTimeNum)

        tvTitle.text = getString(if (isToday) R.string.today else R.string.total)
    }

    override fun FragmentTotalReportBinding.setupViewModel() {
        statisticalVM.statisticalData.observe(this@TotalFragment) { data ->
            val metric = if (isToday) data?.result?.today else data?.result?.total
            // If data, result or the chosen metric is null, the texts keep their previous values.
            metric?.run {
                tvWorkOutNum.text = workouts.toString()
                tvKcalCount.text = calories.toString()
                tvTimeNum.text = (time / 60).toString()
            }
        }
    }

    // Skipped while the fragment has no context
    private fun applyShaderForTextView(textView: TextView) {
        val intArray = arrayOf(
            context?.getColorR(R.color.color_1) ?: return,
            context?.getColorR(R.color.color_2) ?: return
        ).toIntArray()
        // The gradient runs vertically from y=0 to y=20; CLAMP keeps glyph parts below 20 in
        // color_2.
        val linearGradient = LinearGradient(
            0.0f,
            0.0f,
            0.0f,
            20.0f,
            intArray,
            floatArrayOf(0.0f, 1.0f),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = linearGradient
    }
}
