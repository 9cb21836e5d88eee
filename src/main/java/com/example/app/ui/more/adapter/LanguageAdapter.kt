/*
 * Shows languages as rows, each with a flag, a label and a radio button, and reports the position
 * of a tapped row through onClickItem. The caller owns the list and each item's selected flag. The
 * adapter only reads them on each bind, so the caller must change the flags and rebind rows for a
 * new choice to show. The selected row gets one background colour and every other row another.
 */
package com.example.app.ui.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.databinding.ItemLanguageBinding
import com.example.app.ui.more.entity.Language

class LanguageAdapter(
    var listLanguage: List<Language>,
    var onClickItem: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return listLanguage.size
    }

    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind, so the !! read in
     * onBindViewHolder finds it set.
     */
    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val curLanguage = listLanguage[position]
        holder.binding.apply {
            tvEnglish.text = curLanguage.language?.invoke()
            Glide.with(ivImage.context).load(curLanguage.flags).into(ivImage)
            rb.isChecked = curLanguage.isSelected
            rootView.setBackgroundColor(context!!.getColor(if (curLanguage.isSelected) R.color.color_F7AE3D else R.color.gray_43))
            // Passes the position captured at bind time, not the holder's current adapter
            // position.
            rootView.setOnClickListener {
                onClickItem.invoke(position)
            }
        }
    }

    inner class ViewHolder(var binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
