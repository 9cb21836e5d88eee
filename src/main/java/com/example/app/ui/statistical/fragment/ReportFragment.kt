/*
 * Shows the statistics report screen: a two-line HTML toolbar title, five child fragments placed
 * into their containers, and either a placeholder or the content depending on whether a user
 * exists. Statistics are reloaded through the activity-scoped StatisticalViewModel when the weekly
 * training day preference emits and when an EventBus day-changed event arrives.
 */
package com.example.app.ui.statistical.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.example.app.App
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentReportBinding
import com.example.app.model.EventState
import com.example.app.ui.splash.fragment.UserInformationEditorBSDF
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.ui.statistical.fragment.child.BMIFragment
import com.example.app.ui.statistical.fragment.child.CaloriesChartFragment
import com.example.app.ui.statistical.fragment.child.TotalFragment
import com.example.app.ui.statistical.fragment.child.WeekReportFragment
import com.example.app.ui.statistical.view_model.StatisticalViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.replace
import com.example.app.utils.exts.toHtml
import com.example.app.utils.exts.visibleBy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportFragment : BaseFragment<FragmentReportBinding>() {
    /**
     * Activity-scoped, so this fragment and anything else in the same activity share one instance.
     */
    private val statisticalVM by activityViewModels<StatisticalViewModel>()
    private val userViewModel: UserViewModel by activityViewModels()
    /**
     * Read and cleared only by the second weekly-training-day observer, so that observer skips its
     * first callback.
     */
    private var isFirst = true

    override fun FragmentReportBinding.setupViewModel() {
        userViewModel.userLiveData.observe(this@ReportFragment) {
            // Exactly one of these two views is visible: a null user shows the placeholder, and
            // any user shows the content.
            lnPlaceHolder.visibleBy(it == null)
            svContent.visibleBy(it != null)
        }
        // Reloads on every emission, including the current value that LiveData delivers when
        // observation starts, if one was set.
        AppPreferences.weeklyTrainingDayLiveData.observe(this@ReportFragment) {
            statisticalVM.getAllStatistical()
        }
        // Skips the initial emission, reloads on later changes
        AppPreferences.weeklyTrainingDayLiveData.observe(this@ReportFragment) {
            if (!isFirst) {
                statisticalVM.getAllStatistical()
            }
            isFirst = false
        }
    }

    override fun FragmentReportBinding.initView(savedInstanceState: Bundle?) {
        initFragments()
        // The colour from getColorR is placed into the font tag of the smaller second line.
        toolBar.setTitle(
            ("<font color=\"black\"><big>${getString(R.string.title_report)}</big></font><br>" +
                "<small><font color=\"${context?.getColorR(R.color.color_404040)}\">${getString(R.string.desc_report)}</font></small>")
                .toHtml()
        )

        // Opens the user information editor on childFragmentManager so the user can enter their
        // details.
        tvLetGo.clickNoAnim {
            UserInformationEditorBSDF.newInstance()
                .show(childFragmentManager)
        }
        App.firebaseAnalytics.logEvent("View_Statistic", null)
    }

    private fun initFragments() {
        // TotalFragment is used twice: true for the today container, false for the total
        // container.
        childFragmentManager.replace(binding.todayFrag, TotalFragment.newInstance(true))
        childFragmentManager.replace(binding.totalFrag, TotalFragment.newInstance(false))
        childFragmentManager.replace(binding.weekReport, WeekReportFragment.newInstance())
        childFragmentManager.replace(binding.bmi, BMIFragment.newInstance())
        childFragmentManager.replace(binding.chartCalories, CaloriesChartFragment.newInstance())
    }

    /**
     * Runs on the main thread, and any EventState other than STATE_DAY_CHANGED is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventState: EventState) {
        if (eventState == EventState.STATE_DAY_CHANGED) {
            statisticalVM.getAllStatistical()
        }
    }

    /**
     * onEventBus only receives events while this fragment is registered with EventBus.
     */
    override val needToSubscribeEventBus: Boolean
        get() = true

    companion object {
        fun newInstance() = ReportFragment()
    }
}
