/*
 * Connects a ViewPager to a BottomMenuNavigation. setupPagerWithBottomNav installs an adapter over
 * a fixed fragment list and links the two views both ways, each side updating the other only
 * through selectedPosition and currentItem.
 */
package com.example.app.customView.inflater_view.my_pager

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.app.customView.BottomMenuNavigation

/**
 * Pager of the main screen's tabs. It needs an id (pager_view in the layout), since the adapter's
 * fragments are added to it by id.
 */
class PagerView : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Shows fragments as pages and keeps bottomNav in step: a tapped item opens its page and a
     * swiped-to page selects its item. Page i belongs to the i-th menu item.
     */
    fun setupPagerWithBottomNav(bottomNav: BottomMenuNavigation, fragments: List<Fragment>, fm: FragmentManager) {
        // With this behavior only the current page's fragment reaches the resumed state; the
        // others stay started.
        adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // Syncs the menu with the pager's current page before any swipe or tap.
        bottomNav.selectedPosition = currentItem
        // Setting currentItem fires onPageSelected, which sets selectedPosition again to the value
        // the tap already set.
        bottomNav.onItemSelectedListener = { currentItem = it }
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                bottomNav.selectedPosition = position
            }
        })
    }
}
