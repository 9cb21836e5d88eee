/*
 * Lists weekdays as checkbox rows and reports each toggle to the host as a row index plus the new
 * checked state. Each bind shows the DayRepeat name and flag. It then attaches a listener that
 * captures the position passed to that bind.
 */
package com.example.app.ui.remind.adapter

import android.content.Context
import android.view.ViewGroup
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemDayBinding
import com.example.app.ui.remind.entity.DayRepeat
import com.example.app.utils.exts.layoutInflater

class RepeatPickAdapter(context: Context) : BaseRecyclerViewAdapter<DayRepeat>(context) {

  var onCheckedChange: ((Int, Boolean) -> Unit)? = null

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<*, DayRepeat> {
    val binding = ItemDayBinding.inflate(context.layoutInflater,parent,false)
    return RepeatPickViewHolder(binding)
  }

  inner class RepeatPickViewHolder(itemDayBinding: ItemDayBinding) :
    BaseViewHolder<ItemDayBinding, DayRepeat>(itemDayBinding) {

    override fun ItemDayBinding.bindView(data: DayRepeat, position: Int) {
      tvDay.text =data.name
      // The flag is restored before this bind's listener is attached, so restoring it does not
      // fire the new listener.
      checkbox.isChecked = data.checked
      checkbox.setOnCheckedChangeListener { _, isChecked ->
        onCheckedChange?.invoke(position,isChecked)
      }
    }
  }
}
