/*
 * Draws one progress marker per entry, tinting every entry up to and including selectedItem pink
 * and the rest gray. setSelectedItem marks which entries to rebind, scrolls to the new position,
 * and then stores it.
 */
package com.example.app.ui.detail.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemWorkoutCountBinding
import com.example.app.utils.exts.getLayoutInflater
import com.example.app.utils.exts.tintColorR

class WorkoutCountAdapter(context: Context) : BaseRecyclerViewAdapter<Boolean>(context) {

    /**
     * This starts at zero before any setSelectedItem call, so the first entry is drawn pink.
     */
    private var selectedItem = 0

    fun setSelectedItem(position: Int) {
        // When moving back, also refresh the item after the new position
        if (position < selectedItem) {
            // For example, moving from 3 to 2 refreshes entries 0 to 3, so entry 3 is redrawn
            // gray.
            notifyItemRangeChanged(0, position + 2)
        } else {
            // For example, moving from 2 to 4 refreshes entries 0 to 4, which turns entries 3 and
            // 4 pink.
            notifyItemRangeChanged(0, position + 1)
        }
        recyclerView?.smoothScrollToPosition(position)
        // This is stored after the notify calls, and RecyclerView rebinds on a later layout pass,
        // so the rebound entries already see the new value.
        selectedItem = position
    }

    fun getSelectedItem() = selectedItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Boolean> {
        return WorkoutCountViewHolder(
            ItemWorkoutCountBinding.inflate(
                context.getLayoutInflater(),
                parent,
                false
            )
        )
    }

    inner class WorkoutCountViewHolder(vb: ItemWorkoutCountBinding) :
        BaseViewHolder<ItemWorkoutCountBinding, Boolean>(vb) {
        override fun ItemWorkoutCountBinding.bindView(data: Boolean, position: Int) {
            root.background.tintColorR(
                context,
                if (position <= selectedItem) R.color.color_pink else R.color.color_E8E8E8
            )
        }
    }
}
