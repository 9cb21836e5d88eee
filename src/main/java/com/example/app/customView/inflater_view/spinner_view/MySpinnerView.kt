/*
 * A compound view that shows the selected entry's text and an expand icon. Tapping it opens
 * SpinnerPopupWindow with an adapter over spnData. Picking a row sets selectedItem, which shows
 * the matching spnMask entry and notifies onItemChangeListener. Colors and both arrays come from
 * XML attributes when the attribute constructor is used. spnData and spnMask are matched by index,
 * so a row can only be selected if its index exists in spnMask.
 */
package com.example.app.customView.inflater_view.spinner_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutSpinnerViewBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.tintImage

public class MySpinnerView : BaseInflateCustomView<LayoutSpinnerViewBinding> {
    /**
     * Tints the expand icon and the selected text together.
     */
    var spnColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.imgExpand.tintImage(value)
            binding.tvItemSelected.setTextColor(value)
        }

    /**
     * Indices outside spnMask are ignored: with three mask entries, selectedItem = 3 changes
     * nothing, and with an empty mask every assignment is dropped. A valid assignment fires the
     * listener even when the index has not changed.
     */
    var selectedItem: Int = 0
        set(value) {
            if (value !in spnMask.indices) return
            field = value
            binding.tvItemSelected.text = spnMask[value]
            onItemChangeListener?.invoke(value)
        }

    var spnData: Array<CharSequence> = emptyArray()
    /**
     * Assigning a mask resets the selection to 0, which also fires onItemChangeListener when the
     * mask is non-empty.
     */
    var spnMask: Array<CharSequence> = emptyArray()
        set(value) {
            field = value
            selectedItem = 0
        }

    var spinnerAdapter: MySpinnerAdapter? = null
    @ColorInt var colorBgPopup: Int = Color.WHITE
    @ColorInt var colorTextPopup: Int = Color.BLACK

    public var onItemChangeListener: ((Int) -> Unit)? = null


    /**
     * Without attributes all defaults hold and both arrays stay empty.
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttrs(attrs)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySpinnerView)
        try {
            typedArray.apply {
                spnColor = getColor(R.styleable.MySpinnerView_spn_color, spnColor)
                spnData = getTextArray(R.styleable.MySpinnerView_spn_array_data) ?: emptyArray()
                colorBgPopup = getColor(R.styleable.MySpinnerView_spn_color_bg_popup, colorBgPopup)
                colorTextPopup = getColor(R.styleable.MySpinnerView_spn_color_text_popup, colorTextPopup)
            }

            typedArray.apply {
                spnData = getTextArray(R.styleable.MySpinnerView_spn_array_data) ?: emptyArray()
                // Without a mask the data itself is shown
                spnMask = getTextArray(R.styleable.MySpinnerView_spn_array_mask) ?: spnData
            }
        } finally {
            // Recycled in finally so the styled attributes are released even if reading one of
            // them throws.
            typedArray.recycle()
        }
    }

    override fun LayoutSpinnerViewBinding.onViewDrawn() {
        // The adapter keeps the array that spnData refers to at this moment, so a later assignment
        // of spnData does not reach it.
        spinnerAdapter = MySpinnerAdapter(context, spnData).apply {
            // The tapped row's index becomes the selection, then the shared popup closes.
            onItemClick = { _, i ->
                selectedItem = i
                SpinnerPopupWindow.dismissPopupIfShowing()
            }
        }

        root.clickNoAnim {
            spinnerAdapter?.let {
                SpinnerPopupWindow.showAt(root, it, colorBgPopup, colorTextPopup)
            }
        }
    }
}
