/*
 * Lets the user enter a name, height and weight and pick a target from a two-column grid, then
 * either skip straight to MainActivity or submit. initView wires the buttons and grid, and
 * setupSpinner keeps the unit pickers in step with AppPreferences. setupViewModel asks the
 * activity-shared UserViewModel for targets and refills the adapter each time they arrive. On
 * Done, the inputs are checked in order (name, height, weight, target), stopping at the first
 * failure with a toast, and createUser runs only when all four pass.
 */
package com.example.app.ui.splash.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.app.MainActivity
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentUserInformationEditorBinding
import com.example.app.ui.splash.recyclerview_adapter.UserTargetAdapter
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.removeDuplicatedSpace
import com.example.app.utils.exts.showSoftInput
import com.example.app.utils.exts.toastMgs
import com.example.app.utils.exts.tryToFloat

class UserInformationEditorFragment : BaseFragment<FragmentUserInformationEditorBinding>() {

    companion object {
        private const val COL_SPAN = 2

        fun newInstance() = UserInformationEditorFragment()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached, so the adapter is
     * built on first use in initView.
     */
    private val userTargetAdapter: UserTargetAdapter by lazy { UserTargetAdapter(requireContext()) }

    private val userViewModel: UserViewModel by activityViewModels()

    override fun FragmentUserInformationEditorBinding.initView(savedInstanceState: Bundle?) {
        tvSkip.clickNoAnim {
            // Skip does nothing if the fragment has no context; otherwise it finishes this
            // activity after starting MainActivity.
            context?.let {
                startActivity(MainActivity.newIntent(it))
                activity?.finish()
            }
        }
        tvDone.clickNoAnim {
            verifyInputAndCreateUser()
        }

        rvTargetChooser.apply {
            adapter = userTargetAdapter
            layoutManager = GridLayoutManager(context, COL_SPAN)
        }

        setupSpinner()
    }

    private fun setupSpinner() {
        // Spinners first show the stored units, then write every later change back, so the choice
        // persists across launches.
        binding.spnHeight.selectedItem = AppPreferences.heightUnit
        binding.spnWeight.selectedItem = AppPreferences.weightUnit
        binding.spnHeight.onItemChangeListener = {
            AppPreferences.heightUnit = it
        }
        binding.spnWeight.onItemChangeListener = {
            AppPreferences.weightUnit = it
        }
    }

    override fun FragmentUserInformationEditorBinding.setupViewModel() {
        userViewModel.fetchAllTargets()
        userViewModel.targetsLiveData.observe(this@UserInformationEditorFragment) {
            // A null response clears the grid instead of leaving stale targets.
            userTargetAdapter.replaceData(it?.results ?: arrayListOf())
        }
    }

    /**
     * @return is all data valid
     * */
    private fun verifyInputAndCreateUser(): Boolean {
        val userName = binding.edtName.text?.toString()?.removeDuplicatedSpace()
        // A null field, or a name that comes out empty after cleanup, is rejected and the field is
        // reset and focused.
        if (userName.isNullOrEmpty()) {
            toastMgs(R.string.name_cant_be_empty)
            binding.edtName.showSoftInput()
            binding.edtName.setText("")
            return false
        }
        // Height must parse and be above zero, so "0", "-3" or non-numeric text all fail here.
        val userHeight = binding.edtHeight.text.toString()
            .tryToFloat()
            ?.takeIf { it > 0 } ?: run {
            toastMgs(R.string.please_enter_your_height)
            binding.edtHeight.showSoftInput()
            return false
        }
        val userWeight = binding.edtWeight.text.toString()
            .tryToFloat()
            ?.takeIf { it > 0 } ?: run {
            toastMgs(R.string.please_enter_your_weight)
            binding.edtWeight.showSoftInput()
            return false
        }
        // -1 means no target has been chosen
        if (userTargetAdapter.targetSelectedId == -1) {
            toastMgs(R.string.please_choose_your_target)
            return false
        }

        // Reached only when all four checks pass; the selected target id is sent as is.
        userViewModel.createUser(
            userName,
            userWeight,
            userHeight,
            userTargetAdapter.targetSelectedId
        )
        return true
    }
}
