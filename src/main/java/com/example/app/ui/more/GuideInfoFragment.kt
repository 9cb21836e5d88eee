package com.example.app.ui.more

import android.os.Bundle
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.CustomViewpagerGuideBinding
import com.example.app.ui.more.entity.Guide

// GuideInfoFragment use for item viewpager
class GuideInfoFragment(private val guide: Guide):
    BaseFragment<CustomViewpagerGuideBinding>() {

    // properties
    companion object {
        const val ARG_OBJECT = "object"
    }

    // initialize
    override fun CustomViewpagerGuideBinding.initView(savedInstanceState: Bundle?) {
        // add data to view
        binding.title.text = guide.text
        // The title and image both come from the Guide passed to the constructor; image is a
        // drawable resource id.
        binding.image.setImageResource(guide.image)
    }
}
