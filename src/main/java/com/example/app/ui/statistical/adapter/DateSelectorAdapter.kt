/*
 * Shows a list of date strings in a recycler list and records which position each item's root view
 * last displayed in viewMap, so callers can map a view back to its index.
 */
package com.example.app.ui.statistical.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemDateSelectorBinding
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.layoutInflater
import com.intuit.sdp.R

class DateSelectorAdapter(
    context : Context,
    orderLayout: Int = 1,
    private val hasLabel : Boolean
) : BaseRecyclerViewAdapter<String>(context, orderLayout) {

    // Maps each bound item root view to its adapter position
    val viewMap : HashMap<View, Int> by lazy {
        hashMapOf()
    }

    private val paddingEnd : Int by lazy {
        context.dimenInt(R.dimen._16sdp)
    }

    inner class ViewHolder(vb : ItemDateSelectorBinding) : BaseViewHolder<ItemDateSelectorBinding, String>(vb){
        override fun ItemDateSelectorBinding.bindView(data: String, position: Int) {
            // Recycled root views overwrite their earlier entry, so each view maps to its latest
            // bound position.
            viewMap[root] = position
            tvDate.text = data
            // Only the end padding varies: it is the 16sdp value when hasLabel is true, otherwise
            // zero.
            tvDate.setPadding(0,0,if (hasLabel) paddingEnd else 0,0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, String> {
        return ViewHolder(ItemDateSelectorBinding.inflate(context.layoutInflater, parent, false))
    }
}
