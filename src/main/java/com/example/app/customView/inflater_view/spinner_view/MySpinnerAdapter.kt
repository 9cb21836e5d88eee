/*
 * Lists the spinner's choices in the popup's RecyclerView as one text row each, with a divider
 * under every row except the last. A tapped row's text and position are passed to the base
 * adapter's onItemClick. The array given at construction is loaded into the base adapter only when
 * the adapter attaches to a RecyclerView.
 */
package com.example.app.customView.inflater_view.spinner_view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemMySpinnerBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater
import com.example.app.utils.exts.visibleBy

class MySpinnerAdapter(
    context: Context,
    private val data: Array<CharSequence>
) : BaseRecyclerViewAdapter<CharSequence>(context) {
    /**
     * Read on every bind, so it must be set before rows are bound; SpinnerPopupWindow.showAt sets
     * it before the adapter is attached.
     */
    @ColorInt var colorTextPopup: Int = Color.BLACK

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs on each attach, so every popup that reuses this adapter reloads the same array.
        replaceData(data.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, CharSequence> {
        return ViewHolder(ItemMySpinnerBinding.inflate(context.layoutInflater, parent, false))
    }

    inner class ViewHolder(vb: ItemMySpinnerBinding) : BaseViewHolder<ItemMySpinnerBinding, CharSequence>(vb) {
        override fun ItemMySpinnerBinding.bindView(data: CharSequence, position: Int) {
            tvSpinnerText.text = data
            tvSpinnerText.setTextColor(colorTextPopup)
            viewDivider.setBackgroundColor(colorTextPopup)
            // No divider below the last item
            viewDivider.visibleBy(position != dataList.lastIndex)

            // Registered again on each bind so the callback gets the row's current text and
            // position.
            root.clickNoAnim {
                onItemClick?.invoke(data, position)
            }
        }
    }
}
