/*
 * Inflates the binding in onCreateView and runs init from onViewCreated. Each onStart registers on
 * the event bus when needToSubscribeEventBus is true and creates the IO scope once. It then sizes
 * the sheet and opens it expanded, with the collapsed state skipped. onDestroy unregisters and
 * cancels the scope. Back presses reach onBackPress before the dialog's own handling.
 */
package com.example.app.base.component

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.example.app.R
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.registerEventBusBy
import com.example.app.utils.exts.unRegisterEventBus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Base bottom sheet that inflates its VB binding, opens expanded at getDefaultDialogHeight, sends
 * back presses to onBackPress and, like BaseFragment, subscribes to the event bus while started.
 */
abstract class BaseBSDFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    BaseAndroidComponent<VB> {
    /**
     * Subclasses override this with true to be registered from onStart; unregistering happens only
     * in onDestroy.
     */
    override val needToSubscribeEventBus = false
    override lateinit var binding: VB

    override var safetyScope: CoroutineScope? = null

    /**
     * onCreateDialog passes this same theme to the BottomSheetDialog it builds.
     */
    override fun getTheme(): Int = R.style.SheetDialog

    override fun getViewBinding(parent: ViewGroup?): VB = inflateViewBinding(layoutInflater, parent)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The sheet is cancelled only when onBackPress leaves the press unhandled.
                if (!onBackPress()) super.onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set here, because onViewCreated calls init, which reads binding.
        binding = getViewBinding(container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
    }

    override fun onStart() {
        // The dialog is shown by super.onStart, so its sheet container exists from here on.
        super.onStart()
        registerEventBusBy(needToSubscribeEventBus)
        // Kept across restarts, so onDestroy cancels every coroutine launched in it.
        safetyScope = safetyScope ?: CoroutineScope(Dispatchers.IO)
        // Any other dialog type returns here, leaving size and behavior untouched.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        // The height goes on the material sheet container found by its id; if that view is not
        // found, nothing is resized.
        sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.run {
            layoutParams = layoutParams.apply { height = getDefaultDialogHeight() }
        }
        sheetDialog.behavior.run {
            isDraggable = this@BaseBSDFragment.isDraggable()
            // With skipCollapsed, dragging down goes straight to hidden instead of stopping at the
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
        safetyScope?.cancel()
    }

    /**
     * Height of the sheet in pixels; the sheet wraps its content by default.
     */
    open fun getDefaultDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * False keeps the sheet from being dragged down to close.
     */
    open fun isDraggable(): Boolean = true

    /**
     * Returns true if the sheet handled the back press itself and stays open.
     */
    open fun onBackPress(): Boolean = false

    /**
     * The tag is the class's simple name.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }
}
