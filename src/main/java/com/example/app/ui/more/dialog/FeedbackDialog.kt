/*
 * Shows a cancelable, title-less dialog where the user types feedback. Pressing send passes the
 * typed text to onSendFeed and closes the dialog, while cancel only closes it. The binding is
 * inflated at construction; onCreate attaches it, sizes the window full-width and applies the
 * 16sdp dimension as a horizontal offset and margin.
 */
package com.example.app.ui.more.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.example.app.databinding.DialogFeedbackBinding
import com.example.app.ui.detail.entity.WorkoutDetail
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction
import com.intuit.sdp.R

class FeedbackDialog(
    context: Context, 
    themeResId: Int, 
    val onSendFeed: (String) -> Unit
) : Dialog(context, themeResId) {

    init {
        setCancelable(true)
    }

    val binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps the keyboard hidden when the dialog opens, and pans rather than resizes the window
        // once the keyboard does appear.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding.root)
        window!!.attributes.apply {
            x = context.dimenInt(R.dimen._16sdp)
            horizontalMargin = context.widthFraction(R.dimen._16sdp)
        }.let { window?.attributes = it }
        
        binding.txtCancel.clickNoAnim { dismiss() }
        
        binding.txtSent.clickNoAnim {
            // The text is sent exactly as typed, so an empty field still calls onSendFeed with an
            // empty string.
            val content = binding.edtRename.text.toString()
            onSendFeed(content)
            dismiss()
        }
    }

    fun setData(d: WorkoutDetail, position: Int, total: Int) {

    }


}
