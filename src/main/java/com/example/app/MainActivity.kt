/*
 * Hosts the main screen, where a pager of four fragments (home, practice, report, more) is linked
 * to a bottom navigation menu. initView wires the pager to the menu, then adds the four menu items
 * in the same order as the fragment list. It also stores the measured size of a helper view into
 * AppPreferences once that view has been drawn.
 */
package com.example.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.example.app.base.component.BaseFragment
import com.example.app.base.component.activity.NormalActivity
import com.example.app.customView.BottomMenuNavigation
import com.example.app.data.AppPreferences
import com.example.app.databinding.ActivityMainBinding
import com.example.app.ui.home.HomeFragment
import com.example.app.ui.more.MoreFragment
import com.example.app.ui.practice.PracticeFragment
import com.example.app.ui.statistical.fragment.ReportFragment
import com.example.app.utils.exts.doOnViewDrawn

class MainActivity : NormalActivity<ActivityMainBinding>() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    /**
     * The list order must match the menu items added in setupBottomMenu, so that position 2 is
     * ReportFragment under the statistical item.
     */
    private val fragmentTabs by lazy {
        mutableListOf<BaseFragment<out ViewBinding>>(
            HomeFragment.newInstance(),
            PracticeFragment.newInstance(),
            ReportFragment.newInstance(),
            MoreFragment.newInstance()
        )
    }

    override fun ActivityMainBinding.initView(savedInstanceState: Bundle?) {
        setupPager()
        setupBottomMenu()

        // Measured sizes are zero until layout has run, which is why the reads wait for the drawn
        // callback.
        viewHeightCalculate.doOnViewDrawn {
            AppPreferences.screenWidth = this.viewHeightCalculate.measuredWidth
            AppPreferences.screenHeight = this.viewHeightCalculate.measuredHeight
        }
    }

    private fun setupPager() {
        binding.pagerView.setupPagerWithBottomNav(
            bottomNav = binding.bottomMenu,
            fragments = fragmentTabs,
            fm = supportFragmentManager
        )
    }

    /**
     * Items are added in the order home, practice, statistical, more, matching indexes 0 to 3 of
     * fragmentTabs.
     */
    private fun setupBottomMenu() {
        binding.bottomMenu.addMenuItems(
            BottomMenuNavigation.MenuItem(R.drawable.ic_home_svg, getString(R.string.home))
        )
        binding.bottomMenu.addMenuItems(
            BottomMenuNavigation.MenuItem(R.drawable.ic_practice_svg, getString(R.string.practice))
        )
        binding.bottomMenu.addMenuItems(
            BottomMenuNavigation.MenuItem(
                R.drawable.ic_statistical_svg,
                getString(R.string.statistical)
            )
        )
        binding.bottomMenu.addMenuItems(
            BottomMenuNavigation.MenuItem(R.drawable.ic_more_svg, getString(R.string.more))
        )
    }
}
