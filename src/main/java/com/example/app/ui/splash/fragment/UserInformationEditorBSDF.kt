/*
 * Collects the user's name, height, weight and a chosen target in a full-screen bottom sheet and
 * passes them to the activity-scoped UserViewModel to create the user. The target grid is filled
 * from the view model's targets LiveData after fetchAllTargets is requested, and the adapter
 * records which target is picked. The height and weight unit spinners read and write
 * AppPreferences directly, so a unit change is stored even if the sheet is cancelled. Done checks
 * name, height, weight and target in that order and dismisses only when all of them pass.
 */
package com.example.app.ui.splash.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentUserInformationEditorBinding
import com.example.app.ui.splash.recyclerview_adapter.UserTargetAdapter
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.removeDuplicatedSpace
import com.example.app.utils.exts.showSoftInput
import com.example.app.utils.exts.toastMgs
import com.example.app.utils.exts.tryToFloat

class UserInformationEditorBSDF : BaseFullScreenBSDF<FragmentUserInformationEditorBinding>() {

    /**
     * Lazy, so requireContext is only called once the view is being set up and the fragment is
     * attached.
     */
    private val userTargetAdapter: UserTargetAdapter by lazy {
        UserTargetAdapter(requireContext())
    }
    /**
     * Scoped to the hosting activity, so the activity and this sheet share one instance.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    override fun FragmentUserInformationEditorBinding.initView(savedInstanceState: Bundle?) {
        /* set action */
        tvSkip.clickNoAnim { dismiss() }
        tvDone.clickNoAnim { verifyInputAndCreateUser() }

        /* set up rv */
        rvTargetChooser.adapter = userTargetAdapter
        rvTargetChooser.layoutManager = GridLayoutManager(rvTargetChooser.context, COL_SPAN)

        /* set up spinner */
        setupSpinner()

        binding.tvSkip.text = getString(R.string.cancel)

    }

    private fun setupSpinner() {
        binding.spnHeight.selectedItem = AppPreferences.heightUnit
        binding.spnWeight.selectedItem = AppPreferences.weightUnit
        binding.spnHeight.onItemChangeListener = { AppPreferences.heightUnit = it }
        binding.spnWeight.onItemChangeListener = { AppPreferences.weightUnit = it }
    }

    override fun FragmentUserInformationEditorBinding.setupViewModel() {
        userViewModel.fetchAllTargets()
        // A null result empties the grid instead of leaving old targets in place.
        userViewModel.targetsLiveData.observe(this@UserInformationEditorBSDF) { data ->
            userTargetAdapter.replaceData(data?.results ?: arrayListOf())
        }
    }

    /**
     * Returns true only after the user is created and the sheet dismissed. Each failure shows a
     * toast, and a failing text field also gets the keyboard.
     */
    private fun verifyInputAndCreateUser(): Boolean {
        val name = binding.edtName.text?.toString()?.removeDuplicatedSpace()
        if (name.isNullOrEmpty()) {
            toastMgs(R.string.name_cant_be_empty)
            binding.edtName.setText("")
            binding.edtName.showSoftInput()
            return false
        }

        // Non-positive values become null, so "0" or "-5" is treated the same as a missing height.
        val height = binding.edtHeight.text.toString().tryToFloat()?.let { if (it > 0) it else null }
        if (height != null) {
            val weight = binding.edtWeight.text.toString().tryToFloat()?.let { if (it > 0) it else null }
            if (weight != null) {
                // -1 means no target has been picked in the grid yet.
                if (userTargetAdapter.targetSelectedId == -1) {
                    toastMgs(R.string.please_choose_your_target)
                    return false
                }
                // Weight is passed before height, which is the reverse of the order in which they
                // were checked.
                userViewModel.createUser(name, weight, height, userTargetAdapter.targetSelectedId)
                dismiss()
                return true
            } else {
                toastMgs(R.string.please_enter_your_weight)
                binding.edtWeight.showSoftInput()
                return false
            }
        } else {
            toastMgs(R.string.please_enter_your_height)
            binding.edtHeight.showSoftInput()
            return false
        }
    }

    companion object {
        /**
         * Number of columns in the target grid.
         */
        private const val COL_SPAN = 2
        fun newInstance() = UserInformationEditorBSDF()
    }
}
