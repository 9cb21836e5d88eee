/*
 * Lets the user edit their name, height, weight and goal in a full-screen bottom sheet, then sends
 * the changes to the shared UserViewModel. The view model's target list fills a two-column grid,
 * and its user data fills the text fields, converted into the units stored in AppPreferences.
 * Tapping Save checks each field in turn and stops at the first one that fails. Only when every
 * field passes does it call editUser and close the sheet.
 */
package com.example.app.ui.more

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentProfileBinding
import com.example.app.network.user.UserData
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.splash.recyclerview_adapter.UserTargetAdapter
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.heightInUnit
import com.example.app.utils.exts.removeDuplicatedSpace
import com.example.app.utils.exts.showSoftInput
import com.example.app.utils.exts.toastMgs
import com.example.app.utils.exts.tryToFloat
import com.example.app.utils.exts.weightInUnit
import java.math.BigDecimal
import java.math.MathContext

class ProfileEditorBSDF : BaseFullScreenBSDF<FragmentProfileBinding>() {

    /**
     * Lazy, so requireContext() is not called until the adapter is first used in initView, after
     * the fragment is attached.
     */
    private val userTargetAdapter by lazy { UserTargetAdapter(requireContext()) }
    /**
     * Scoped to the activity, so the targets and user data are shared with other fragments in the
     * same activity.
     */
    private val userViewModel by activityViewModels<UserViewModel>()

    override fun FragmentProfileBinding.initView(savedInstanceState: Bundle?) {
        binding.rvTargetChooser.run {
            // Set before the adapter is attached, so the first layout already uses this mode.
            userTargetAdapter.typeMore = true
            adapter = userTargetAdapter
            layoutManager = GridLayoutManager(context, COL_SPAN)
        }

        binding.toolbar.setOnBackListener { dismiss() }
        setupSpinner()
    }

    private fun setupSpinner() {
        binding.spnHeight.selectedItem = AppPreferences.getHeightUnit()
        binding.spnWeight.selectedItem = AppPreferences.getWeightUnit()
        // Each unit choice is written to preferences at once, whether or not Save is tapped.
        binding.spnHeight.onItemChangeListener = { AppPreferences.setHeightUnit(it) }
        binding.spnWeight.onItemChangeListener = { AppPreferences.setWeightUnit(it) }
    }

    override fun FragmentProfileBinding.initListener() {
        binding.tvSave.clickNoAnim {
            // The success dialog and dismiss follow validation and the editUser call; this code
            // does not watch the outcome of that call.
            if (verifyInputAndSaveUser()) {
                SimpleAlertDialog(requireContext(), getString(R.string.user_infor_change_success))
                    .show()
                dismiss()
            }
        }
    }

    override fun FragmentProfileBinding.setupViewModel() {
        // The fetch is started here, and the observer below receives the result.
        userViewModel.fetchAllTargets()
        userViewModel.targetsLiveData.observe(this@ProfileEditorBSDF) { data ->
            userTargetAdapter.replaceData(data?.results ?: arrayListOf())
            // The selection comes from the user saved in AppPreferences, not from userLiveData; if
            // no target id matches, the adapter's findIndex decides the result.
            userTargetAdapter.selectedItem = userTargetAdapter.findIndex { it.id == AppPreferences.getUserData()?.results?.target }
        }
        // A null user, or one with null results, leaves the fields unchanged.
        userViewModel.userLiveData.observe(this@ProfileEditorBSDF) { it?.results?.let { user -> bindData(user) } }
    }

    private fun bindData(user: UserData.Results) {
        binding.edtName.setText(user.name)
        // Stored in kg/cm, shown in the chosen units
        binding.edtHeight.setText(user.height.tryToFloat()?.let { heightInUnit(it).toField() } ?: user.height)
        // If the stored weight cannot be parsed, the raw string is shown as it is.
        binding.edtWeight.setText(user.weight.tryToFloat()?.let { weightInUnit(it).toField() } ?: user.weight)
    }

    /** Five significant digits fit the six-character fields, e.g. 186.99 lb or 5.3149 ft. */
    private fun Float.toField() = BigDecimal(toDouble()).round(MathContext(5)).stripTrailingZeros().toPlainString()

    private fun verifyInputAndSaveUser(): Boolean {
        val name = binding.edtName.text?.toString()?.removeDuplicatedSpace()
        if (name.isNullOrEmpty()) {
            toastMgs(R.string.name_cant_be_empty)
            binding.edtName.showSoftInput()
            // Clears the field, so any leftover text is removed before the user types again.
            binding.edtName.setText("")
            return false
        }

        // Text that can't be parsed, "0" and "-3" all become null, and all show the same prompt.
        val height = binding.edtHeight.text.toString().tryToFloat()?.takeIf { it > 0 }
        if (height == null) {
            toastMgs(R.string.please_enter_your_height)
            binding.edtHeight.showSoftInput()
            return false
        }

        val weight = binding.edtWeight.text.toString().tryToFloat()?.takeIf { it > 0 }
        if (weight == null) {
            toastMgs(R.string.please_enter_your_weight)
            binding.edtWeight.showSoftInput()
            return false
        }

        // -1 is the adapter's value for "no target chosen".
        if (userTargetAdapter.targetSelectedId == -1) {
            toastMgs(R.string.please_choose_your_target)
            return false
        }

        // Weight is passed before height, matching editUser's parameter order.
        userViewModel.editUser(name, weight, height, userTargetAdapter.targetSelectedId)
        return true
    }

    companion object {
        fun newInstance(): ProfileEditorBSDF {
            return ProfileEditorBSDF()
        }

        private const val COL_SPAN = 2
    }
}
