/*
 * Supplies a pager with one info page per guide; each page is a new fragment whose arguments hold
 * the guide and its 1-based page number.
 */
package com.example.app.ui.more.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.app.ui.more.GuideInfoFragment
import com.example.app.ui.more.entity.Guide

@Suppress("DEPRECATION")
class GuideAdapter(fm: FragmentManager, private val guides: ArrayList<Guide>?) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        val fragment = GuideInfoFragment()
        val args = Bundle()
        // The list is read with !! here; a null list gives a count of zero, so the pager asks for
        // no pages in that case.
        args.putParcelable(GuideInfoFragment.ARG_GUIDE, guides!![i])
        // Our object is just an integer :-P
        args.putInt(GuideInfoFragment.ARG_OBJECT, i + 1)
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return guides?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are 1-based, so position 0 reads "OBJECT 1".
        return "OBJECT " + (position + 1)
    }
}
