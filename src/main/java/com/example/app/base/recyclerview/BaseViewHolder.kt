/*
 * Holds one row's binding and delegates filling it: bind calls the subclass's bindView with
 * binding as receiver, so its body reaches the row's views by name.
 */
package com.example.app.base.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holder of one row's VB binding; bindView fills it with the row's item.
 */
abstract class BaseViewHolder<VB : ViewBinding, T>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: T, position: Int) {
        binding.bindView(data, position)
    }

    abstract fun VB.bindView(data: T, position: Int)
}
