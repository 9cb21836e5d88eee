/*
 * Shows a confirm dialog with a title, a message and two buttons, whose labels default to the ok
 * and cancel strings. Each button runs its optional callback and then closes the dialog.
 */
package com.example.app.ui.commons

import android.content.Context
import com.example.app.R
import com.example.app.base.component.BaseDialog
import com.example.app.databinding.DialogConfirmBinding
import com.example.app.utils.exts.clickNoAnim

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val positive: String = context.getString(R.string.ok),
    private val negative: String = context.getString(R.string.cancel),
    private val positiveCallback: (() -> Unit)? = null,
    private val negativeCallback: (() -> Unit)? = null
) :
    BaseDialog<DialogConfirmBinding>(context) {
    /**
     * Runs as an extension on the binding, so the views are reached directly by name.
     */
    override fun DialogConfirmBinding.initView() {
        tvTitle.text = title
        tvMessage.text = message
        tvCancel.text = negative
        tvOk.text = positive

        tvCancel.clickNoAnim {
            // The callback runs before dismiss, so the dialog is still showing when it runs. If
            // the callback is null, the button only closes the dialog.
            negativeCallback?.invoke()
            dismiss()
        }
        tvOk.clickNoAnim {
            positiveCallback?.invoke()
            dismiss()
        }
    }
}
