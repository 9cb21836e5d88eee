/*
 * Shows a dialog for entering weight and height, each with a two-option unit toggle, prefilled
 * from the saved user results. On OK it writes the values back to AppPreferences and asks a BMI
 * view model to compute the result before closing. The view model is looked up in the parent
 * fragment's scope when there is one, so the host fragment shares the same instance and can see
 * the result.
 */
package com.example.app.ui.statistical.dialog_fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.example.app.base.component.BaseDialogFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.LayoutDialogBmiBinding
import com.example.app.ui.statistical.view_model.BMIViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.heightInUnit
import com.example.app.utils.exts.normalizeHeight
import com.example.app.utils.exts.normalizeWeight
import com.example.app.utils.exts.safeToFloat
import com.example.app.utils.exts.weightInUnit

class BMIDialogFragment : BaseDialogFragment<LayoutDialogBmiBinding>() {

    /**
     * With no parent fragment the view model falls back to this dialog's own scope, and no host
     * would share it.
     */
    private val bmiViewModel by viewModels<BMIViewModel>({parentFragment ?: this})

    override fun LayoutDialogBmiBinding.initView(savedInstanceState: Bundle?) {
        val results = AppPreferences.userData?.results

        edtWeight.option1 = "kg"
        edtWeight.option2 = "lb"
        edtWeight.selected = AppPreferences.weightUnit
        results?.weight?.safeToFloat()?.let {
            // The stored kg value is shown in the chosen unit, cut to a whole number, so "70.8" kg
            // shows as 70.
            edtWeight.text = weightInUnit(it).toInt().toString()
        }

        results?.height?.safeToFloat()?.let {
            edtHeight.text = heightInUnit(it).toInt().toString()
        }
        // A unit change is saved at once, so it stays even if the dialog is then cancelled.
        edtWeight.onOptionChanged = { selected: Int ->
            AppPreferences.weightUnit = selected
        }

        edtHeight.option1 = "cm"
        edtHeight.option2 = "ft"
        edtHeight.selected = AppPreferences.heightUnit
        edtHeight.onOptionChanged = { selected: Int ->
            AppPreferences.heightUnit = selected
        }
    }

    override fun LayoutDialogBmiBinding.initListener() {
        tvCancel.clickNoAnim {
            dismiss()
        }

        tvOk.clickNoAnim {
            // Empty or non-numeric input stops here, and the dialog stays open with nothing saved
            // or computed.
            val weight = edtWeight.text.toString().safeToFloat() ?: return@clickNoAnim
            val height = edtHeight.text.toString().safeToFloat() ?: return@clickNoAnim

            // If there are no saved user data or results, nothing is stored, but BMI is still
            // calculated and the dialog still closes.
            AppPreferences.userData?.let { userData ->
                userData.results?.let { results ->
                    // Stored in kg/cm, like the server's values.
                    results.weight = normalizeWeight(weight).toInt().toString()
                    results.height = normalizeHeight(height).toInt().toString()
                    // Reassigning hands the edited object back to the AppPreferences setter rather
                    // than only changing it in memory.
                    AppPreferences.userData = userData
                }
            }

            bmiViewModel.calculateBMI(weight, height)

            dismiss()
        }
    }

    override fun matchScreenPercent() = .9f

    companion object {
        fun newInstance() = BMIDialogFragment()
    }
}
