package com.example.app.ui.statistical.fragment.child

import androidx.fragment.app.activityViewModels
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentWeeklyReportBinding
import com.example.app.ui.statistical.dialog_fragment.WeeklyGoalBSDF
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.toHtml

class WeekReportFragment : BaseFragment<FragmentWeeklyReportBinding>() {

    companion object {
        fun newInstance(): WeekReportFragment =
            WeekReportFragment()
    }

    private val statisticalVM: StatisticalViewModel by activityViewModels()

    override fun FragmentWeeklyReportBinding.setupViewModel() {
        // A change to the weekly target keeps the completed days of the last statistics.
        AppPreferences.weeklyTrainingDayLiveData.observe(this@WeekReportFragment) { showCounter() }
        statisticalVM.statisticalData.observe(this@WeekReportFragment) { data ->
            weekView.calculateDayInWeek(data?.result?.weeklyGoals ?: arrayListOf())
            showCounter()
        }
    }

    /**
     * Completed days of the last statistics over the weekly target. Only entries equal to 1 count
     * as completed days; for example, [1, 0, 1] with a target of 3 shows "2/3".
     */
    private fun showCounter() {
        formatSpanTextCounter("${statisticalVM.statisticalData.value?.result?.weeklyGoals?.count { it == 1 } ?: 0}/${AppPreferences.weeklyTrainingDay}")
    }

    override fun FragmentWeeklyReportBinding.initListener() {
        lnTextCount.clickNoAnim {
            WeeklyGoalBSDF.newInstance().show(childFragmentManager)
        }
    }

    private fun formatSpanTextCounter(text: String) {
        // Only the part before the first slash is coloured pink; the part after the last slash is
        // shown plain.
        val texts = text.split("/")

        binding.tvCounter.text =
            "<font color =\"${context?.getColorR(R.color.color_pink)}\">${texts.first()}</font>/${texts.last()}".toHtml()
    }
}
