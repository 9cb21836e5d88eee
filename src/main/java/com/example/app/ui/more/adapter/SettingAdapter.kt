/*
 * Renders a settings list with four kinds of row: labels, forward rows, switch rows and expand
 * rows. Each item's type field picks the row kind. onCreateViewHolder maps that type to a holder
 * class, and each holder's bindView reads the title, icon and callback lambdas from the
 * SettingItem. Forward and switch rows read their extra fields only when the item is the matching
 * subclass. Clicks go first to the base adapter's onItemClick and then to lambdas stored on the
 * item, so what a row does is set by the data it shows.
 */
package com.example.app.ui.more.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemSettingExpandBinding
import com.example.app.databinding.ItemSettingForwardBinding
import com.example.app.databinding.ItemSettingLabelBinding
import com.example.app.databinding.ItemSettingSwitchBinding
import com.example.app.ui.more.entity.SettingItem
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater

class SettingAdapter(context: Context) : BaseRecyclerViewAdapter<SettingItem>(context) {
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, SettingItem> {
        // Any view type other than the first three, whether TYPE_EXPAND or an unknown value, gets
        // an ExpandVH.
        return when (viewType) {
            TYPE_LABEL -> LabelVH(
                ItemSettingLabelBinding.inflate(context.layoutInflater, parent, false)
            )

            TYPE_FORWARD -> ForwardVH(
                ItemSettingForwardBinding.inflate(context.layoutInflater, parent, false)
            )

            TYPE_SWITCH -> SwitchVH(ItemSettingSwitchBinding.inflate(context.layoutInflater, parent, false))

            else -> ExpandVH(
                ItemSettingExpandBinding.inflate(context.layoutInflater, parent, false)
            )
        }
    }

    inner class LabelVH(vb: ItemSettingLabelBinding) :
        BaseViewHolder<ItemSettingLabelBinding, SettingItem>(vb) {
        override fun ItemSettingLabelBinding.bindView(data: SettingItem, position: Int) {
            tvLabel.text = context.getString(data.title)
        }
    }

    inner class ForwardVH(vb: ItemSettingForwardBinding) :
        BaseViewHolder<ItemSettingForwardBinding, SettingItem>(vb) {
        override fun ItemSettingForwardBinding.bindView(data: SettingItem, position: Int) {
            if (data is SettingItem.ForwardSettingItem) {
                data.drawable?.let {
                    imgSettingItem.setImageResource(it)
                }

                tvTitle.text = context.getString(data.title)

                // The item keeps this callback and can call it to redraw the row at the position
                // it had when this bind ran.
                data.onUpdateData = {
                    notifyItemChanged(position)
                }

                // An item with no summary provider, or a provider that returns null, shows an
                // empty summary.
                tvSelection.text = data.summaryProvider?.invoke() ?: ""

                // One listener, as a second would replace the first.
                root.clickNoAnim {
                    // onItemClick is inherited from the base adapter and may be unset; when set,
                    // it runs before the item's own handler.
                    onItemClick?.invoke(data, position)
                    data.clickHandler?.invoke(data)
                }
            }
        }
    }

    inner class ExpandVH(vb: ItemSettingExpandBinding) :
        BaseViewHolder<ItemSettingExpandBinding, SettingItem>(vb) {
        override fun ItemSettingExpandBinding.bindView(data: SettingItem, position: Int) {
            // The icon is set only when the item gives one; with none, the view keeps whatever
            // image it already had.
            data.drawable?.let {
                imgSettingItem.setImageResource(it)
            }
            tvTitle.text = context.getString(data.title)
        }
    }

    inner class SwitchVH(vb: ItemSettingSwitchBinding) : BaseViewHolder<ItemSettingSwitchBinding, SettingItem>(vb) {
        override fun ItemSettingSwitchBinding.bindView(data: SettingItem, position: Int) {
            if (data is SettingItem.SwitchSettingItem) {
                data.drawable?.let {
                    imgSettingItem.setImageResource(it)
                }
                tvTitle.text = context.getString(data.title)
                // State is read again on each bind; with no provider the switch shows off.
                // Detached first, so a reused row does not write the shown state through the
                // listener of the item it showed before.
                switchSetting.setOnCheckedChangeListener(null)
                switchSetting.isChecked = data.getSwitchState?.invoke() ?: false

                root.clickNoAnim {
                    // A tap anywhere on the row flips the switch, and the listener set below then
                    // passes the new state to onSwitchChange.
                    switchSetting.toggle()
                }

                switchSetting.setOnCheckedChangeListener { _, isChecked ->
                    data.onSwitchChange?.invoke(isChecked)
                }
            }
        }
    }

    companion object {
        /**
         * These values are matched against SettingItem.type; TYPE_EXPAND is never checked by name,
         * because the else branch covers it.
         */
        const val TYPE_LABEL = 0
        const val TYPE_FORWARD = 1
        const val TYPE_SWITCH = 2
        const val TYPE_EXPAND = 3
    }
}
