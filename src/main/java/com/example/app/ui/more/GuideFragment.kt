/*
 * Shows the guide pages in a full-screen bottom sheet with a ViewPager, a page counter and back
 * and next arrows. setupViewModel fills guides and attaches the adapter and page listener.
 * initView sets the counter from guides.size, so the list must already be filled when it runs.
 * Swipes and arrow taps both go through reloadData, which keeps the counter and arrow visibility
 * in step with the page.
 */
package com.example.app.ui.more

import android.os.Bundle
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.viewpager.widget.ViewPager
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.databinding.FragmentGuideBinding
import com.example.app.ui.more.adapter.GuideAdapter
import com.example.app.ui.more.entity.Guide
import com.example.app.utils.exts.clickNoAnim
import kotlin.math.max
import kotlin.math.min

class GuideFragment : BaseFullScreenBSDF<FragmentGuideBinding>() {

    // properties
    companion object {
        fun newInstance(): GuideFragment {
            return GuideFragment()
        }
    }

    var guideAdapter: GuideAdapter? = null
    /**
     * Pages in display order; its size gives the counter's total and the last index for the next
     * arrow.
     */
    var guides= ArrayList<Guide>()

    // initialize
    override fun FragmentGuideBinding.setupViewModel() {

        // add guides to list
        guides.add(Guide(R.drawable.bg_guide_1, getString(R.string.guide_info_1)))
        guides.add(Guide(R.drawable.bg_guide_2, getString(R.string.guide_info_2)))
        guides.add(Guide(R.drawable.bg_guide_3, getString(R.string.guide_info_3)))
        guides.add(Guide(R.drawable.bg_guide_4, getString(R.string.guide_info_4)))
        guides.add(Guide(R.drawable.bg_guide_5, getString(R.string.guide_info_5)))

        // initialize adapter and assign to viewpager
        guideAdapter = GuideAdapter(childFragmentManager, guides)
        pager.adapter = guideAdapter

        // add listener to track fragment with viewpager
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // The position here is the leftmost visible page, so the counter follows it
                // mid-swipe: dragging from index 2 toward 3 shows 3/5 until index 3 is fully in
                // view.
                reloadData(position)
            }

            override fun onPageSelected(position: Int) {
                pager.currentItem = position
            }

        })
    }

    override fun FragmentGuideBinding.initView(savedInstanceState: Bundle?) {
        // update textview view
        nextPagerNumber.text = "1/${guides.size}"

        // add listeners to the previous and next buttons
        ivBacknew.clickNoAnim {
            // Clamped at 0, so back on the first page stays there; reloadData runs first, so the
            // counter and arrows update on the tap itself.
            val targetPage = max(pager.currentItem - 1, 0)
            reloadData(targetPage)
            pager.currentItem = targetPage
        }

        ivNext.clickNoAnim {
            // Clamped at the last index: with five guides, next on index 4 stays at 4.
            val targetPage = min(pager.currentItem + 1, guides.size-1)
            reloadData(targetPage)
            pager.currentItem = targetPage
        }

        // add listener to toolbar
        toolbar.setOnBackListener {
            dismiss()
        }
    }

    // func
    private fun reloadData(number: Int) {
        // number is zero-based, so index 0 shows 1/5.
        binding.nextPagerNumber.text = "${number+1}/${guides.size}"
        // INVISIBLE keeps each arrow's layout space, so the row doesn't shift when one is hidden.
        binding.ivNext.visibility = if (number != guides.size-1) VISIBLE else INVISIBLE
        binding.ivBacknew.visibility = if (number == 0) INVISIBLE else VISIBLE
    }
}
