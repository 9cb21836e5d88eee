/*
 * Shows a dialog with a snapping vertical picker over the given strings; OK reports an index and
 * Cancel only dismisses. While the list scrolls, the layout manager marks the row nearest the
 * center, and the adapter's viewMap turns that view back into an index. The list is padded and
 * then scrolled to defaultSelected.
 */
package com.example.app.ui.statistical.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearSnapHelper
import com.example.app.base.component.BaseDialog
import com.example.app.databinding.DialogSelectDateBinding
import com.example.app.ui.statistical.adapter.DateSelectorAdapter
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.doOnViewDrawn
import com.intuit.sdp.R

class DateSelectorDialog(
    context: Context,
    private val title: String,
    val textLabel: String,
    private val items: List<String>,
    val defaultSelected: Int,
    private val onItemSelected: (Int) -> Unit
) : BaseDialog<DialogSelectDateBinding>(context) {

    private val dateAdapter: DateSelectorAdapter by lazy {
        DateSelectorAdapter(context, hasLabel = textLabel.isNotEmpty())
    }

    private val lmItem: ItemPickerLayoutManager by lazy { ItemPickerLayoutManager(context) }

    override fun DialogSelectDateBinding.initView() {

        //init
        tvTitle.text = title
        tvCancel.clickNoAnim { dismiss() }

        //events
        tvOk.clickNoAnim {
            // Falls back to defaultSelected when no row is marked yet or the marked view has no
            // viewMap entry.
            onItemSelected.invoke(dateAdapter.viewMap[lmItem.itemViewSelected] ?: defaultSelected)
            dismiss()
        }

        //setup recyclerview
        with(rvSelector) {
            layoutParams.height =
                context.dimenInt(if (textLabel.isNotEmpty()) R.dimen._200sdp else R.dimen._100sdp)
            adapter = dateAdapter
            layoutManager = lmItem
            LinearSnapHelper().attachToRecyclerView(this)
            dateAdapter.replaceData(items)
            doOnViewDrawn {
                clipToPadding = false
                // Half-height padding lets the first and last rows reach the center; turning
                // clipToPadding off keeps rows drawn inside that padding.
                setPadding(0, measuredHeight / 2, 0, measuredHeight / 2)
                // Posted, as a layout asked for inside this layout pass is dropped; the offset of
                // half an item centers the default one.
                post { lmItem.scrollToPositionWithOffset(defaultSelected, -getChildAt(0).height / 2) }
            }
        }

        tvLabel.text = textLabel
    }


}
