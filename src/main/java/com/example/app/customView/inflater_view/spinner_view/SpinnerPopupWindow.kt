/*
 * Shows a spinner's choices in a dropdown PopupWindow under an anchor view, tints its background
 * and text, and sizes it to fit every row. One popup at a time is tracked in currentPopup, which
 * all callers share. That reference lets dismissPopupIfShowing close the popup from a row click,
 * and it is cleared whenever the popup is dismissed.
 */
package com.example.app.customView.inflater_view.spinner_view

import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.databinding.ItemMySpinnerBinding
import com.example.app.databinding.PopupMySpinnerBinding
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.layoutInflater
import com.intuit.sdp.R

object SpinnerPopupWindow {
    private var currentPopup: PopupWindow? = null

    /**
     * Does nothing when no popup is tracked.
     */
    fun dismissPopupIfShowing() {
        currentPopup?.dismiss()
    }

    fun showAt(view: View,
               spinnerAdapter: MySpinnerAdapter,
               @ColorInt colorBgPopup: Int? = null,
               @ColorInt colorTextPopup: Int = Color.BLACK,
               onItemClick: ((CharSequence, Int) -> Unit)? = null) {
        val popupBinding = PopupMySpinnerBinding.inflate(view.context.layoutInflater)
        val popup = PopupWindow(popupBinding.root).apply {
            isOutsideTouchable = true

            // The tint applies only when a color is given and the popup layout has a background.
            colorBgPopup?.let { color ->
                popupBinding.root.background?.let {
                    val wrapDrawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(wrapDrawable, color)
                    popupBinding.root.background = wrapDrawable
                }
            }
        }

        popupBinding.apply {
            rvPopupItem.adapter = spinnerAdapter.apply {
                this.colorTextPopup = colorTextPopup
            }
            rvPopupItem.layoutManager = LinearLayoutManager(rvPopupItem.context)
        }

        // Clears the reference on any dismissal, including one caused by an outside touch.
        popup.setOnDismissListener {
            currentPopup = null
        }
        currentPopup = popup

        // Popup height fits all items, based on the measured height of a single item
        val itemBinding = ItemMySpinnerBinding.inflate(view.context.layoutInflater).apply {
            // Measured with no size limits and no parent, which gives one row's natural height.
            root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        popup.apply {
            width = view.dimenInt(R.dimen._100sdp)
            // For example, a 40px row and 5 items give a 200px popup, while the width comes from a
            // fixed dimension.
            height = itemBinding.root.measuredHeight * spinnerAdapter.itemCount
            showAsDropDown(view, 0, 0)
        }
    }
}
