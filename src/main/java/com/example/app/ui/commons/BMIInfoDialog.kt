/*
 * Shows the BMI info layout in a cancelable dialog with no title. The dialog fills the screen
 * width, wraps its height, and is shifted and inset by 16sdp. The close text dismisses it.
 */
package com.example.app.ui.commons

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.example.app.R
import com.example.app.databinding.DialogBmiInfoBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

class BMIInfoDialog(context: Context) :
    Dialog(context, R.style.MaterialDialogSheet) {
    val binding = DialogBmiInfoBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before setContentView, because window features can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContentView(binding.root)
        val wlp = window!!.attributes
        // x moves the window by 16sdp in pixels. The window manager reads horizontalMargin as a
        // fraction of the screen width, which is why it uses widthFraction instead of a pixel
        // size.
        wlp.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        wlp.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        // Assigning attributes back applies the edited values to the window.
        window?.attributes = wlp

        binding.tvClose.clickNoAnim { dismiss() }
    }
}
