/*
 * Shows the privacy policy as a full-screen bottom sheet, filling its toolbar, title and body from
 * string resources when the view is built and closing itself from the toolbar's back action.
 */
package com.example.app.ui.more

import android.os.Bundle
import com.example.app.R
import com.example.app.base.component.BaseFullScreenBSDF
import com.example.app.databinding.FragmentPrivacyBinding

/**
 * Full-screen sheet with the privacy policy text.
 */
class PrivacyFragment : BaseFullScreenBSDF<FragmentPrivacyBinding>() {

    companion object {
        fun newInstance(): PrivacyFragment {
            return PrivacyFragment()
        }
    }

    override fun FragmentPrivacyBinding.initView(savedInstanceState: Bundle?) {
        toolbar.title = getString(R.string.privacy_policy)
        title.text = getString(R.string.title_privacy)
        description.text = getString(R.string.content_privacy)
        toolbar.setOnBackListener {
            dismiss()
        }
    }
}
