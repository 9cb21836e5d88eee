/*
 * Shown on pause. Resume only dismisses, while Quit calls onQuitListener and then dismisses.
 * Because the dialog is cancelable, the back key closes it like Resume.
 */
package com.example.app.ui.detail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.example.app.databinding.DialogWarningPauseBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

class DialogWarningPause constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    val binding: DialogWarningPauseBinding = DialogWarningPauseBinding.inflate(LayoutInflater.from(context))
    /**
     * The caller sets this before Quit is tapped. When it is null, Quit only dismisses.
     */
    var onQuitListener: (() -> Unit)? = null

    init {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is requested before setContentView, because window features must be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)

        val params = window!!.attributes
        params.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        params.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        window?.attributes = params

        binding.tvResume.clickNoAnim {
            dismiss()
        }

        binding.tvQuit.clickNoAnim {
            onQuitListener?.invoke()
            dismiss()
        }
    }

}
