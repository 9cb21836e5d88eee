/*
 * Binds plan entries into rows that show the capitalised plan name above a smaller, tinted workout
 * count, rendered from an HTML string. Tapping a row reports the item and its position through
 * onItemClick. The option icon opens a popup offering rename and delete, which route to the edit
 * or delete callback. One popup adapter serves every row, so its click listener is replaced on
 * each icon tap to point at that row's data.
 */
package com.example.app.ui.practice.my_plan.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.customView.inflater_view.spinner_view.MySpinnerAdapter
import com.example.app.customView.inflater_view.spinner_view.SpinnerPopupWindow
import com.example.app.databinding.ItemMyPlanBinding
import com.example.app.network.plan.entity.MyPlanData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorRAsHex
import com.example.app.utils.exts.layoutInflater
import com.example.app.utils.exts.quantityString
import com.example.app.utils.exts.toHtml
import com.example.app.utils.exts.upperFirstCase

class MyPlanAdapter(context: Context) : BaseRecyclerViewAdapter<MyPlanData.Result>(context) {

    var onEditPlanActionCallback: ((MyPlanData.Result) -> Unit)? = null
    var onDeletePlanActionCallback: ((MyPlanData.Result) -> Unit)? = null
    /**
     * Set only when rename is chosen, to the row it was chosen for; it is assigned after
     * onEditPlanActionCallback runs, so that callback still sees the earlier value.
     */
    var editingData: MyPlanData.Result? = null

    private val spinnerAdapter = MySpinnerAdapter(
        context,
        arrayOf(
            context.getString(R.string.rename),
            context.getString(R.string.delete)
        )
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, MyPlanData.Result> {
        return ViewHolder(ItemMyPlanBinding.inflate(context.layoutInflater, parent, false))
    }

    inner class ViewHolder(vb: ItemMyPlanBinding) : BaseViewHolder<ItemMyPlanBinding, MyPlanData.Result>(vb) {
        override fun ItemMyPlanBinding.bindView(
            data: MyPlanData.Result,
            position: Int
        ) {
            val block = {
                onItemClick?.invoke(data, position)
            }

            val colorText = context.getColorRAsHex(R.color.color_E8E8E8)
            val workoutCountText = context.quantityString(R.plurals.d_workouts, data.workouts)
                .format(data.workouts)
            tvMyPlanTitle.text = "${data.name.upperFirstCase()}<br><font color=\"$colorText\"><small><small>$workoutCountText</small></small></font>".toHtml()

            imgOption.clickNoAnim {
                // Reassigned on every icon tap so the shared adapter acts on this row's data
                // rather than on the row that opened the popup before.
                spinnerAdapter.setOnItemClick { _, pos ->
                    when (pos) {
                        // Position 0 matches the first entry of spinnerAdapter's array, rename,
                        // and position 1 matches delete; any other position only dismisses the
                        // popup.
                        0 -> {
                            onEditPlanActionCallback?.invoke(data)
                            editingData = data
                        }
                        1 -> onDeletePlanActionCallback?.invoke(data)
                    }
                    SpinnerPopupWindow.dismissPopupIfShowing()
                }
                SpinnerPopupWindow.showAt(imgOption, spinnerAdapter)
            }

            root.clickNoAnim { block() }
        }
    }
}
