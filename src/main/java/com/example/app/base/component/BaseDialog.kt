package com.example.app.base.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnDetach
import androidx.viewbinding.ViewBinding
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.layoutInflater
import java.util.HashMap

abstract class BaseDialog<VB : ViewBinding>(protected val context: Context) {
    companion object {
        // Dialog class names that are currently showing, so each dialog type is shown only once at a time
        val instanceManager: HashMap<String, Boolean> by lazy { HashMap() }
    }

    protected val binding by lazy { inflateViewBinding<VB>(context.layoutInflater) }
    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context).apply {
            setView(binding.root)
            // Runs once, on first builder access, right after the binding inflates.
            binding.initView()
        }
    }
    private val dialog: AlertDialog by lazy {
        builder.create().apply {
            // Only the inflated layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener {
                // Dismissal clears the key; until then this class cannot show again.
                instanceManager.remove(this@BaseDialog.javaClass.name)
            }
            // So does the window going away with its finishing activity, which dismisses nothing.
            binding.root.doOnDetach { instanceManager.remove(this@BaseDialog.javaClass.name) }
        }

    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelable(isCancelable: Boolean) {
        dialog.setCancelable(isCancelable)
    }

    fun show() {
        val instanceManagerName = javaClass.name
        // Keyed by concrete class name, so any two instances of one subclass block each other.
        if (instanceManager[instanceManagerName] == true) return
        // Marked once shown, so a show that throws leaves no key behind.
        dialog.show()
        instanceManager[instanceManagerName] = true
    }

    protected abstract fun VB.initView()
}
