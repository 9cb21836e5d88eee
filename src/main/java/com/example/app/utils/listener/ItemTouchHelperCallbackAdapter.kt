/*
 * ItemTouchHelper callback for vertical drags only, which passes each step's adapter positions to
 * the listener.
 */
package com.example.app.utils.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows be dragged up and down after a long press; every step of a drag is reported to
 * listener as a move from one position to the next. Swiping is off.
 */
class ItemTouchHelperCallbackAdapter(private val listener: ItemTouchListener) :
    ItemTouchHelper.Callback() {

    interface ItemTouchListener {
        fun onMove(fromPos: Int, toPos: Int)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions are in the binding adapter; dragging from row 3 down one row gives onMove(3,
        // 4).
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // true tells the helper the item moved, so the drag goes on from the target position.
        return true
    }

    /**
     * Never called, since no swipe direction is enabled.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
