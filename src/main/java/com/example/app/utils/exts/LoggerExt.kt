/*
 * Error-logs the message under the receiver's class name; with the default isDebugOnly of true,
 * nothing is logged.
 */
package com.example.app.utils.exts

import android.util.Log

fun Any.logError(message: Any?, isDebugOnly: Boolean = true) {
    if (isDebugOnly) return
    Log.e(this::class.java.simpleName, "$message")
}
