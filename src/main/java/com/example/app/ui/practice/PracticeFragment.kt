/*
 * Shows the practice screen: a toolbar with a two-line HTML title, a list of practice categories
 * and a small native ad. The categories come from the activity-scoped CategoryViewModel.
 * setupViewModel pushes each emitted practice list into PracticeMainAdapter and only then requests
 * the categories. Tapping a category stores it as the selected one and opens a detail sheet, and
 * tapping a String item opens the plan sheet.
 */
package com.example.app.ui.practice

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.App
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.FragmentPracticeBinding
import com.example.app.network.category.CategoryData
import com.example.app.ui.practice.bottomsheet.DetailPracticeBSDF
import com.example.app.ui.practice.my_plan.MyPlanBSDF
import com.example.app.ui.practice.recyclerview_adapter.PracticeMainAdapter
import com.example.app.ui.practice.viewmodel.CategoryViewModel
import com.example.app.utils.Utils
import com.example.app.utils.exts.getColorRAsHex
import com.example.app.utils.exts.toHtml

class PracticeFragment : BaseFragment<FragmentPracticeBinding>() {
    /**
     * Being lazy, requireContext runs only on first use inside initView, once the fragment is
     * attached.
     */
    private val practiceAdapter: PracticeMainAdapter by lazy {
        PracticeMainAdapter(requireContext())
    }

    //==============================================
    //==================ViewModel===================
    //==============================================
    private val categoryViewModel: CategoryViewModel by activityViewModels()

    //=============================================
    //===========Function initialization===========
    //=============================================
    override fun FragmentPracticeBinding.initView(savedInstanceState: Bundle?) {
        // Nothing is set up when the toolbar colour cannot be resolved
        val pinkHex = binding.toolBar.context?.getColorRAsHex(R.color.color_pink) ?: return
        // pinkHex fills the format argument of practice_desc, and toHtml turns the whole string
        // into a big black heading, a line break and a small description.
        binding.toolBar.title = ("<font color=\"black\"><big>" + getString(R.string.practice) + "</big></font><br>" + "<small>" + String.format(getString(R.string.practice_desc), pinkHex) + "</small>").toHtml()
        // Items other than a Category or a String are ignored.
        practiceAdapter.setOnItemClick { data, _ ->
            if (data is CategoryData.Category) {
                DetailPracticeBSDF.newInstance().show(childFragmentManager)
                // Because activityViewModels is used, the selection lives in the activity's view
                // model and outlives this fragment's view.
                categoryViewModel.selectedCategory(data)
            } else if (data is String) {
                MyPlanBSDF.newInstance().show(childFragmentManager)
            }
        }
        binding.rvPractice.adapter = practiceAdapter
        binding.rvPractice.layoutManager =
            LinearLayoutManager(binding.rvPractice.context)


        App.firebaseAnalytics.logEvent(
            "View_Practice_Screen",
            null
        )
        initNativeAd(
            binding.frAdsNativePractice,
            "YOUR_AD_UNIT_ID",
            "Clickpracticenative",
            Utils.createNativeAdViewSmall(requireContext())
        )
    }

    //========================================
    //==============SetupViewModel============
    //========================================
    override fun FragmentPracticeBinding.setupViewModel() {
        categoryViewModel.apply {
            // A null LiveData means nothing is observed, so the list stays empty.
            getCategoryLiveData("practice")?.observe(this@PracticeFragment) {

                // A null payload or null categories yields an empty list, which clears the rows.
                practiceAdapter.replaceCategories(it?.categories ?: arrayListOf())
            }
        }
        // Re-posted when a practice day is completed: the rows read their completed days again.
        categoryViewModel.selectedCategory.observe(this@PracticeFragment) {
            // Every row is rebound because no changed position is known.
            practiceAdapter.notifyDataSetChanged()
        }
        // Called after both observers are registered.
        categoryViewModel.getAllCategory("practice")
    }

    companion object {
        fun newInstance(): PracticeFragment {
            return PracticeFragment()
        }
    }
}
