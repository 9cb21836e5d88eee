/*
 * Shows the user's plans in a bottom sheet as tall as the screen, where plans can be opened,
 * renamed, deleted and created. Plan data and the selected plan live in an activity-scoped
 * MyPlanViewModel, which initView's adapter callbacks and setupViewModel's observers both use.
 * Both renaming and creating open EditTextDF, and its text comes back through
 * textTransformLiveData. The adapter's editingData then decides the action: when set, the observer
 * renames that plan, and when null, it creates a new one. The add button clears editingData before
 * opening the dialog so its result is treated as a new plan.
 */
package com.example.app.ui.practice.my_plan

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.component.BaseBSDFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.BsdfMyPlanBinding
import com.example.app.ui.commons.ConfirmDialog
import com.example.app.ui.commons.EditTextDF
import com.example.app.ui.commons.SimpleAlertDialog
import com.example.app.ui.commons.viewmodel.EditTextDFTransformViewModel
import com.example.app.ui.practice.my_plan.adapter.MyPlanAdapter
import com.example.app.ui.practice.my_plan.child.DetailPlanBSDF
import com.example.app.ui.practice.my_plan.viewmodel.MyPlanViewModel
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.launchMain

class MyPlanBSDF: BaseBSDFragment<BsdfMyPlanBinding>() {

    override fun getDefaultDialogHeight() = AppPreferences.screenHeight

    companion object {
        fun newInstance(): MyPlanBSDF {
            return MyPlanBSDF()
        }
    }

    // ------------------------ Adapter ------------------------

    private val myPlanAdapter: MyPlanAdapter by lazy {
        MyPlanAdapter(requireContext())
    }

    // ------------------------ ViewModel ------------------------

    private val myPlanViewModel: MyPlanViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike myPlanViewModel, so its text observer lasts only as long as
     * this sheet.
     */
    private val textDFTransformViewModel: EditTextDFTransformViewModel by viewModels()

    // ------------------------ Methods ------------------------

    override fun BsdfMyPlanBinding.initView(savedInstanceState: Bundle?) {
        // The image is loaded only after layout, so measuredWidth and measuredHeight are real
        // sizes for Glide's override. If the fragment has already lost its context, the load is
        // skipped.
        imgBackground.doOnViewDrawn {
            Glide.with(context ?: return@doOnViewDrawn)
                .load(R.drawable.img_toolbar_my_plan)
                .override(imgBackground.measuredWidth, imgBackground.measuredHeight)
                .placeholder(R.color.gray_D9)
                .into(imgBackground)
        }

        rvMyPlan.apply recyclerView@{
            myPlanAdapter.apply {
                setOnItemClick { data, _ ->
                    myPlanViewModel.selectMyPlan(data)
                    DetailPlanBSDF.newInstance()
                        .show(childFragmentManager)
                }

                // The current name is shown as the placeholder. The entered text is handled by the
                // textTransformLiveData observer in setupViewModel, which renames the plan only
                // while adapter.editingData is set.
                onEditPlanActionCallback = { data ->
                    EditTextDF.newInstance(
                        title = getString(R.string.name_of_plan),
                        placeHolderText = data.name,
                    ).show(childFragmentManager)
                }

                onDeletePlanActionCallback = setOnDeletePlanActionCallback@{ data ->
                    val context = this@recyclerView.context ?: return@setOnDeletePlanActionCallback
                    ConfirmDialog(
                        context = context,
                        title = getString(R.string.notice),
                        message = getString(R.string.delete_plan_desc),
                        positive = getString(R.string.delete),
                        positiveCallback = {
                            myPlanViewModel.deleteMyPlan(data.id)
                            lifecycleScope.launchMain {
                                // The row is removed from the adapter straight away on the main
                                // thread, without waiting for the plan list to reload.
                                myPlanAdapter.remove(data)
                            }
                        }
                    ).show()
                }
            }
            adapter = myPlanAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun BsdfMyPlanBinding.initListener() {
        constraintAddPlan.clickNoAnim {
            // With editingData cleared, the next text result goes to the create branch of the text
            // observer rather than renaming a plan.
            myPlanAdapter.editingData = null
            context?.getString(R.string.name_of_plan)?.let { nameOfPlanString ->
                EditTextDF.newInstance(
                    title = nameOfPlanString
                ).show(childFragmentManager)
            }
        }

        imgBack.clickNoAnim {
            dismiss()
        }
    }

    override fun BsdfMyPlanBinding.setupViewModel() {
        // The fetch is started before observing. A null results list becomes an empty list, which
        // clears the adapter.
        myPlanViewModel.getAllMyPlan()
        myPlanViewModel.allMyPlanLiveData.observe(this@MyPlanBSDF) {
            myPlanAdapter.replaceData(it?.results ?: arrayListOf())
        }

        // The workout count is updated only on the currently selected plan's row. findIndex gives
        // -1 when no plan is selected or its id is not in the list, and the guard skips the
        // update. For example, a map of size 3 sets that row's workouts to 3.
        myPlanViewModel.workoutsPlansMap.observe(this@MyPlanBSDF) {
            val index = myPlanAdapter.findIndex { data ->
                myPlanViewModel.selectedMyPlanLiveData.value?.let { selectedData ->
                    data.id == selectedData.id
                } ?: false
            }
            if (index > -1) {
                myPlanAdapter.dataList[index].workouts = it.size
                myPlanAdapter.notifyItemChanged(index)
            }
        }

        textDFTransformViewModel.textTransformLiveData.observe(this@MyPlanBSDF) { planName ->
            myPlanAdapter.editingData?.also { editingData ->
                myPlanViewModel.editMyPlan(
                    planID = editingData.id,
                    planName = planName
                )
                // The name is also changed on the adapter's own item, so the row shows the new
                // name without refetching the list.
                editingData.name = planName

                val index = myPlanAdapter.findIndex { data ->
                    data.id == editingData.id
                }
                myPlanAdapter.notifyItemChanged(index)

            } ?: run {
                // The success dialog is shown as soon as the create request is made. If the
                // context is gone, only the dialog is skipped.
                myPlanViewModel.createMyPlan(planName)

                SimpleAlertDialog(
                    context = context ?: return@observe,
                    message = getString(R.string.create_plan_success),
                    type = SimpleAlertDialog.TYPE_DIALOG_SUCCESS
                ).show()
            }
        }
    }

}
