/*
 * Shows the user's BMI in a custom view. User data comes from a view model shared with the host
 * activity. Its weight and height strings are parsed to floats, passed through weightInUnit and
 * heightInUnit, and handed to a fragment-scoped view model. That view model's bmiNumber result is
 * then pushed into bmiView.
 */
package com.example.app.ui.statistical.fragment.child

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.FragmentBmiReportBinding
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.ui.statistical.dialog_fragment.BMIDialogFragment
import com.example.app.ui.statistical.view_model.BMIViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.heightInUnit
import com.example.app.utils.exts.safeToFloat
import com.example.app.utils.exts.toHtml
import com.example.app.utils.exts.weightInUnit

class BMIFragment : BaseFragment<FragmentBmiReportBinding>() {

    companion object {
        fun newInstance(): BMIFragment {
            return BMIFragment()
        }
    }

    private val bmiViewModel: BMIViewModel by viewModels()
    /**
     * Scoped to the activity, so the user data is shared with it, unlike bmiViewModel, which
     * belongs to this fragment alone.
     */
    private val userViewModel: UserViewModel by activityViewModels()


    override fun FragmentBmiReportBinding.setupViewModel() {
        // Every value produced by calculateBMI is drawn here.
        bmiViewModel.bmiNumber.observe(this@BMIFragment) { bmiValue ->
            bmiView.setBMI(bmiValue)
        }

        // Recalculate the BMI whenever the user's weight and height are both available
        userViewModel.userLiveData.observe(this@BMIFragment) { userData ->
            if (userData != null) {
                // If either value fails to parse, no calculation runs and bmiView keeps its last
                // BMI.
                val weight = userData.results.weight.safeToFloat()
                weight?.let {
                    val height = userData.results.height.safeToFloat()
                    height?.let {
                        // Stored in kg/cm; calculateBMI takes the chosen units.
                        bmiViewModel.calculateBMI(weightInUnit(weight), heightInUnit(height))
                    }
                }
            }
        }
    }

    override fun FragmentBmiReportBinding.initView(savedInstanceState: Bundle?) {
        // The markup shows a black "BMI" followed by the gray unit kg/m with a superscript 2.
        tvTitle.text = "<font color=\"black\">BMI</font> <font color=\"gray\">(kg/m<sup><small>2</small></sup>)</font>".toHtml()
    }

    override fun FragmentBmiReportBinding.initListener() {
        tvMyBMI.clickNoAnim {
            BMIDialogFragment.newInstance().show(childFragmentManager)
        }
        // Runs once when listeners are set up, not on each tap.
        bmiView.updateInformation()
    }
}
