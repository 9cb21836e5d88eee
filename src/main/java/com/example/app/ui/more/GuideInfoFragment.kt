package com.example.app.ui.more

import android.os.Bundle
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.CustomViewpagerGuideBinding
import com.example.app.ui.more.entity.Guide

// GuideInfoFragment use for item viewpager
class GuideInfoFragment : BaseFragment<CustomViewpagerGuideBinding>() {

    // Read from the arguments, so a fragment re-created through the no-argument constructor
    // keeps its page.
    private val guide: Guide by lazy { requireArguments().getParcelable(ARG_GUIDE)!! }

    // properties
    companion object {
        const val ARG_OBJECT = "object"
        const val ARG_GUIDE = "guide"
    }

    // initialize
    override fun CustomViewpagerGuideBinding.initView(savedInstanceState: Bundle?) {
        // add data to view
        binding.title.text = guide.text
        // The title and image both come from the Guide in the arguments; image is a drawable
        // resource id.
        binding.image.setImageResource(guide.image)
    }
}
