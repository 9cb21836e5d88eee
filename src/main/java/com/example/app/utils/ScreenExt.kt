/*
 * Sets the no-limits layout flag so the activity's window can extend beyond the screen bounds.
 */
package com.example.app.utils

import android.app.Activity
import android.view.WindowManager

fun Activity.setupSystemWindowInset() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}
