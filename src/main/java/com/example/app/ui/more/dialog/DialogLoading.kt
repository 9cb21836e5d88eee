/*
 * A non-cancellable Dialog with no title bar whose content is a layout resource, dialog_loading
 * unless another is passed.
 */
package com.example.app.ui.more.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.example.app.R

/**
 * Blocking loading indicator; it cannot be cancelled, so the owner dismisses it when the work is
 * done.
 */
open class DialogLoading(
    context: Context,
    themeResId: Int,
    private val layoutResId: Int = R.layout.dialog_loading
) : Dialog(context, themeResId) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since a window feature can no longer be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layoutResId)
    }
}
