/*
 * Shows a message in a full-width floating dialog, with OK and Cancel both just dismissing it. A
 * type passed to the secondary constructor turns the layout into a delete confirmation, whose
 * delete button runs onDeleteClicked and then dismisses. A companion flag, cleared in show and set
 * again on dismiss, blocks a second instance while one is open.
 */
package com.example.app.ui.commons

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.example.app.R
import com.example.app.databinding.DialogCompleteBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

class SimpleAlertDialog(
    context: Context,
    private val message: String,
) : Dialog(context, R.style.MaterialDialogSheet) {
    private var currentType: Int? = 0

    constructor(
        context: Context,
        message: String,
        type: Int
    ) : this(context, message) {
        // Assigned after the primary constructor and init block have run. That is early enough
        // because currentType is read only in onCreate, which runs on the first show.
        currentType = type
    }

    val binding: DialogCompleteBinding =
        DialogCompleteBinding.inflate(LayoutInflater.from(context))
    var onDeleteClicked: (() -> Unit)? = null


    init {
        setCancelable(true)
    }

    // Only one of these dialogs is shown at a time; the flag is reset on dismiss.
    override fun show() {
        if (canShow) {
            canShow = false
            super.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // After setContentView, which sets a floating window to wrap its content.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val wmlp = window!!.attributes
        // x takes the 16sdp size in pixels, while horizontalMargin goes through widthFraction
        // because that field is a fraction of the screen width.
        wmlp.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        wmlp.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        window?.attributes = wmlp
        binding.tvMessage.text = message
        binding.tvOk.clickNoAnim {
            dismiss()
        }
        binding.tvCancel.clickNoAnim {
            dismiss()
        }
        // Any other type, including the default 0 and TYPE_DIALOG_SUCCESS, keeps the layout's own
        // visibilities.
        if (currentType == TYPE_DIALOG_DELETE) {
            binding.ivDelete.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.llAction.visibility = View.VISIBLE
            binding.tvOk.visibility = View.GONE
        }
        binding.tvDelete.clickNoAnim {
            onDeleteClicked?.invoke()
            this.dismiss()
        }
        // Installed in onCreate, so a later setOnDismissListener call on this dialog would replace
        // it and leave canShow false.
        setOnDismissListener {
            canShow = true
        }
    }

    companion object {
        var canShow = true
        const val TYPE_DIALOG_SUCCESS = 2
        const val TYPE_DIALOG_DELETE = 1
    }
}
