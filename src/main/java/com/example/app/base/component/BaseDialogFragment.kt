/*
 * Inflates the binding in onCreateView and runs init from onViewCreated. Each onStart registers on
 * the event bus when asked and creates the IO scope on the first start. It then resizes the window
 * to the screen width times matchScreenPercent, with the height wrapping the content. onDestroy
 * unregisters and cancels the scope.
 */
package com.example.app.base.component

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.example.app.R
import com.example.app.utils.exts.inflateViewBinding
import com.example.app.utils.exts.registerEventBusBy
import com.example.app.utils.exts.unRegisterEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Base dialog fragment that inflates its VB binding, takes matchScreenPercent of the screen width
 * and, like BaseFragment, subscribes to the event bus while started.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), BaseAndroidComponent<VB> {
    override val needToSubscribeEventBus = false
    override lateinit var binding: VB

    override var safetyScope: CoroutineScope? = null

    override fun getTheme(): Int = R.style.DialogTheme

    override fun getViewBinding(parent: ViewGroup?): VB = inflateViewBinding(layoutInflater, parent)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        registerEventBusBy(needToSubscribeEventBus)
        // Kept across restarts, so onDestroy cancels every coroutine launched in it.
        safetyScope = safetyScope ?: CoroutineScope(Dispatchers.IO)
        // When there is no dialog or window, nothing is resized.
        dialog?.window?.run {
            // Only the inflated layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a 1080-pixel-wide screen with the default 0.8 gives 864 pixels; toInt
            // drops any fraction.
            setLayout(
                (resources.displayMetrics.widthPixels * matchScreenPercent()).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
        safetyScope?.cancel()
    }

    /**
     * Share of the screen width the dialog takes, e.g. 0.9 for 90%.
     */
    open fun matchScreenPercent(): Float = 0.8f

    /**
     * The fragment tag is the class's simple name.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }
}
