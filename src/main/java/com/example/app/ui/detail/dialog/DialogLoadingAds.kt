package com.example.app.ui.detail.dialog

import android.content.Context
import com.example.app.R
import com.example.app.ui.more.dialog.DialogLoading

/**
 * Shown while an interstitial ad loads; it cannot be cancelled, so the owner dismisses it once the
 * ad has finished one way or another.
 */
class DialogLoadingAds(
    context: Context,
    themeResId: Int
) : DialogLoading(context, themeResId, R.layout.dialog_loading_ads)
