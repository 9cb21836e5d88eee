/*
 * Shows target entries as rows, each with a name and a checkbox, and keeps at most one row
 * selected. A row click sets selectedItem, whose setter refreshes only the old and new rows so
 * their checkboxes redraw. targetSelectedId then reads the chosen row's id.
 */
package com.example.app.ui.splash.recyclerview_adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemUserInformationTargetBinding
import com.example.app.network.master_data.target.TargetData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater

class UserTargetAdapter(context: Context) : BaseRecyclerViewAdapter<TargetData.Results>(context) {

    /**
     * Changing this calls no notify method, so only rows bound afterwards get the black text and
     * other drawable.
     */
    var typeMore: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<*, TargetData.Results> {
        val viewBinding = ItemUserInformationTargetBinding.inflate(context.layoutInflater, parent, false);
        return ViewHolder(viewBinding)
    }

    /**
     * -1 means none selected. Moving from 2 to 5 refreshes rows 2 and 5; moving from -1 to 3
     * refreshes only row 3, since -1 is not in indices.
     */
    var selectedItem: Int = -1
        set(value) {
            if (value == field) return
            val oldPos = field
            field = value
            if (oldPos in indices) notifyItemChanged(oldPos)
            if (value in indices) notifyItemChanged(value)
        }

    val targetSelectedId: Int
        get() {
            // Returns -1 when nothing is selected or the index lies past the list's end.
            if (selectedItem in indices) {
                return dataList[selectedItem].id
            }
            return -1
        }

    inner class ViewHolder(vb: ItemUserInformationTargetBinding) :
        BaseViewHolder<ItemUserInformationTargetBinding, TargetData.Results>(vb) {
        override fun ItemUserInformationTargetBinding.bindView(
            data: TargetData.Results,
            position: Int
        ) {
            when {
                typeMore -> {
                    tvItemCb.setTextColor(ContextCompat.getColor(context,R.color.black))
                    cbTarget.setTextColor(ContextCompat.getColor(context,R.color.black))
                    cbTarget.buttonDrawable = ContextCompat.getDrawable(context,R.drawable.custom_checkbox_more)
                }
            }
            tvItemCb.text = data.name
            // The checked state comes only from selectedItem, so a recycled row shows the right
            // state.
            cbTarget.isChecked = position == selectedItem
            // Forward checkbox touches to the row so the whole item reacts as one
            cbTarget.setOnTouchListener { _, event ->
                root.onTouchEvent(event)
                // Returning false lets the checkbox still handle the touch itself after the row
                // has seen it.
                false
            }
            root.clickNoAnim {
                // Uses the position captured when this row was bound.
                selectedItem = position
            }
        }
    }

}
