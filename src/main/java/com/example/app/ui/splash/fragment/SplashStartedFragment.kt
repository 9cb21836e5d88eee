/*
 * Shows the splash start screen. The intro background is loaded at the image view's measured size
 * once the view has been drawn. Tapping the start text asks the hosting SplashActivity to open the
 * user information editor.
 */
package com.example.app.ui.splash.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.component.BaseFragment
import com.example.app.databinding.FragmentSplashStartedBinding
import com.example.app.ui.splash.SplashActivity
import com.example.app.utils.exts.doOnViewDrawn

class SplashStartedFragment : BaseFragment<FragmentSplashStartedBinding>() {
    override fun FragmentSplashStartedBinding.initView(savedInstanceState: Bundle?) {
        imgBackground.doOnViewDrawn {
            // Stops the load if the fragment has lost its context by the time the view is drawn.
            val context = context ?: return@doOnViewDrawn
            Glide.with(context)
                .load(R.drawable.img_intro_background)
                .override(imgBackground.measuredWidth, imgBackground.measuredHeight)
                .into(imgBackground)
        }
        tvStarted.setOnClickListener {
            // Any other host activity ignores the tap.
            when (val activity = activity) {
                is SplashActivity -> {
                    activity.openUserInformationEditor()
                }
            }
        }
    }

    companion object {
        fun newInstance() = SplashStartedFragment()
    }
}
