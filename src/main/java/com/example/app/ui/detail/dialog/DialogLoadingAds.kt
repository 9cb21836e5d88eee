package com.example.app.ui.detail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.example.app.R

/**
 * Shown while an interstitial ad loads; it cannot be cancelled, so the owner dismisses it once the
 * ad has finished one way or another.
 */
class DialogLoadingAds(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading_ads)
    }
}
