/*
 * Home screen: a greeting, a featured banner and a category list whose exercise items open a
 * detail bottom sheet. initView wires the adapter and shows the greeting from stored preferences.
 * setupViewModel then observes the "home" category LiveData before asking for a load. Each
 * emission fills the banner through setHeader and replaces the list, while user updates rewrite
 * the greeting. Both view models are activity-scoped, so other fragments of the same activity
 * share them.
 */
package com.example.app.ui.home

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.data.AppPreferences
import com.example.app.databinding.FragmentHomeBinding
import com.example.app.network.category.CategoryData
import com.example.app.ui.detail.bottomsheet.DetailExerciseBSDF
import com.example.app.ui.home.adaper.ListCategoryAdapter
import com.example.app.ui.practice.viewmodel.CategoryViewModel
import com.example.app.ui.splash.view_models.UserViewModel
import com.example.app.utils.Utils
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.upperFirstCase
import com.example.app.utils.exts.visible

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Lazy because requireContext throws before the fragment is attached; the adapter is first
     * built inside initView.
     */
    private val listCategoryAdapter: ListCategoryAdapter by lazy {
        ListCategoryAdapter(this.requireContext())
    }
    private val categoryViewModel by activityViewModels<CategoryViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()


    override fun FragmentHomeBinding.initView(savedInstanceState: Bundle?) {
        // The second click argument is ignored; only the exercise id reaches the sheet, tagged
        // with the "home" source.
        listCategoryAdapter.onItemExercisesClick = { idExercise: Int, _: Int ->
            DetailExerciseBSDF.newInstance(
                DetailExerciseBSDF.ExercisePassing("home", idExercise)
            ).show(childFragmentManager)
        }
        rcvExercise.adapter = listCategoryAdapter
        rcvExercise.layoutManager = LinearLayoutManager(rcvExercise.context)
        // Falls back to "Anonymous" when the stored user, its results or its name is null.
        tvName.text = getString(R.string.hello_user, AppPreferences.userData?.results?.name ?: "Anonymous")

        initNativeAd(binding.frAdsNativeHome, "YOUR_NATIVE_AD_UNIT_ID", "Clickhomenative", Utils.createNativeAdViewSmall(requireContext()))
    }

    override fun FragmentHomeBinding.setupViewModel() {
        // If getCategoryLiveData returns null, nothing is observed and the list stays empty.
        categoryViewModel.getCategoryLiveData("home")?.observe(this@HomeFragment) { data ->
            if (data != null) setHeader(data.extraData)
            // Null data clears the list, but a banner shown earlier stays visible.
            listCategoryAdapter.replaceData(data?.categories ?: arrayListOf())
        }
        categoryViewModel.getAllCategory("home")
        userViewModel.userLiveData.observe(this@HomeFragment) {
            tvName.text = getString(R.string.hello_user, it?.results?.name ?: "Anonymous")
        }
    }
    private fun setHeader(extraData: CategoryData.ExtraData) {
        with(binding) {
            rlBanner.visible()
            // The load waits for doOnViewDrawn so the measured size of ivBg can be passed to
            // override.
            ivBg.doOnViewDrawn {
                Glide.with(requireContext())
                    .load(extraData.thumbnail)
                    .override(ivBg.measuredWidth, ivBg.measuredHeight)
                    .into(ivBg)
            }
            extBannerTitle.text = extraData.name.upperFirstCase()
            extDescBanner.text = extraData.description
            // Each emission replaces this listener, so it always opens the latest featured id.
            extStartNow.clickNoAnim {
                DetailExerciseBSDF.newInstance(
                    DetailExerciseBSDF.ExercisePassing("home", extraData.id)
                ).show(childFragmentManager)
            }
        }
    }


    companion object {
        const val TAG = "HomeFragment"
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
