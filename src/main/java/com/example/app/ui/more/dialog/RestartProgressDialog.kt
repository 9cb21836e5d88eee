/*
 * Asks the user to confirm restarting progress in a cancelable, title-less, full-width dialog with
 * a 16sdp horizontal offset and margin. Pressing restart runs the optional onRestartClicked
 * callback and then dismisses the dialog, while cancel only dismisses it.
 */
package com.example.app.ui.more.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.example.app.databinding.DialogRestartProgressBinding
import com.example.app.ui.detail.entity.WorkoutDetail
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction
import com.intuit.sdp.R

class RestartProgressDialog(
    context: Context, 
    themeResId: Int, 
    private val onRestartClicked: (() -> Unit)?
) : Dialog(context, themeResId) {

    init {
        setCancelable(true)
    }

    val binding = DialogRestartProgressBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
        // The attributes are edited in place and then assigned back to the window, because the
        // assignment is what applies the new position and margin.
        window!!.attributes.apply {
            x = context.dimenInt(R.dimen._16sdp)
            horizontalMargin = context.widthFraction(R.dimen._16sdp)
        }.let { window?.attributes = it }

        
        binding.tvCancel.clickNoAnim { dismiss() }
        binding.tvRestart.clickNoAnim {
            // A null callback is skipped, so restart then only closes the dialog, the same as
            // cancel.
            onRestartClicked?.invoke()
            dismiss()
        }
    }

    fun setData(d: WorkoutDetail, position: Int, total: Int) {

    }

}
