/*
 * Shows a list that mixes category cards with one trailing my-plan card, kept together in a single
 * Any-typed list. replaceCategories builds that list, getItemViewType tells the two kinds apart by
 * runtime type, and onCreateViewHolder picks the matching holder. Both holders report taps through
 * the same onItemClick, so a listener receives either a category or the placeholder string.
 */
package com.example.app.ui.practice.recyclerview_adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.data.AppPreferences
import com.example.app.databinding.ItemPracticeMainPackageBinding
import com.example.app.databinding.ItemPracticePackageMyPlanBinding
import com.example.app.network.category.CategoryData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater

class PracticeMainAdapter(
    context: Context,
    private val hasPractice: Boolean = true
) : BaseRecyclerViewAdapter<Any>(context) {

    fun replaceCategories(data: List<CategoryData.Category>) {
        val objects = arrayListOf<Any>()
        objects.addAll(data)
        // With four categories and hasPractice true the list holds five items and the plan card
        // sits at position 4; with hasPractice false no plan card appears.
        if (hasPractice) {
            // Placeholder item shown as the "my plan" card
            objects.add("")
        }
        super.replaceData(objects)
    }

    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_MY_PLAN = 1
    }

    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        // Any item that is not a category, not only the placeholder string, is treated as the plan
        // card.
        return if (data is CategoryData.Category) TYPE_CATEGORY else TYPE_MY_PLAN
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, Any> {
        return if (viewType == TYPE_MY_PLAN) {
            MyPlanPHViewHolder(ItemPracticePackageMyPlanBinding.inflate(context.layoutInflater, parent, false))
        } else {
            ViewHolder(ItemPracticeMainPackageBinding.inflate(context.layoutInflater, parent, false))
        }
    }

    inner class MyPlanPHViewHolder(vb: ItemPracticePackageMyPlanBinding) : BaseViewHolder<ItemPracticePackageMyPlanBinding, Any>(vb) {
        override fun ItemPracticePackageMyPlanBinding.bindView(
            data: Any,
            position: Int
        ) {
            // The root and the add-exercise text both report the same placeholder item, so either
            // tap reaches the listener the same way.
            if (data is String) {
                Glide.with(context)
                    .load(R.drawable.img_toolbar_my_plan)
                    .into(imgThumb)

                root.clickNoAnim {
                    onItemClick?.invoke(data, position)
                }

                tvAddExercise.clickNoAnim {
                    onItemClick?.invoke(data, position)
                }
            }
        }
    }

    inner class ViewHolder(vb: ItemPracticeMainPackageBinding) : BaseViewHolder<ItemPracticeMainPackageBinding, Any>(vb) {

        override fun ItemPracticeMainPackageBinding.bindView(data: Any, position: Int) {
            if (data is CategoryData.Category) {
                val block = {
                    onItemClick?.invoke(data, position)
                }

                Glide.with(context)
                    .load(data.thumbnail)
                    .into(imgThumb)
                setCategory(data)

                val completeDays = AppPreferences.getCompletePracticeDay(data.id)
                // Progress is the count of stored completed days for this category out of a fixed
                // 30, and the rating shows its level out of 3.
                progressPractice.setProgress(completeDays.size, 30)
                progressPractice.setRating(data.level, 3)
                itemView.clickNoAnim { block() }
            }
        }

    }
}
