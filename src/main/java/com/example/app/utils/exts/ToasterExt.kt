/*
 * Shows short toasts from a Fragment or Context, given either literal text or a string resource
 * id.
 */
package com.example.app.utils.exts

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.toastMgs(mgs: String) {
	// The fragment's context is null whenever it is not attached to a host.
	Toast.makeText(context, mgs, Toast.LENGTH_SHORT).show()
}

fun Fragment.toastMgs(@StringRes strRes: Int) {
	Toast.makeText(context, strRes, Toast.LENGTH_SHORT).show()
}

fun Context.toastMgs(mgs: String) {
	Toast.makeText(this, mgs, Toast.LENGTH_SHORT).show()
}

fun Context.toastMgs(@StringRes strRes: Int) {
	Toast.makeText(this, strRes, Toast.LENGTH_SHORT).show()
}
