/*
 * Displays categories as vertical rows, each with a capitalized title and a horizontal list of its
 * exercises shown by a nested ListExercisesAdapter. A click on an exercise goes from the nested
 * adapter's onItemClick to onItemExercisesClick, which gets the exercise id and the position of
 * the category row.
 */
package com.example.app.ui.home.adaper

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemCollectWorkoutBinding
import com.example.app.network.category.CategoryData
import com.example.app.utils.exts.getLayoutInflater
import com.example.app.utils.exts.upperFirstCase

class ListCategoryAdapter(context: Context) : BaseRecyclerViewAdapter<CategoryData.Category>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, CategoryData.Category> {
        return CategoryViewHolder(ItemCollectWorkoutBinding.inflate(context.getLayoutInflater(), parent, false))
    }

    // Called with the clicked exercise id and the position of its category
    var onItemExercisesClick:((Int,Int) -> Unit)?=null

    inner class CategoryViewHolder(itemCollectWorkoutBinding: ItemCollectWorkoutBinding) :
    BaseViewHolder<ItemCollectWorkoutBinding, CategoryData.Category>(itemCollectWorkoutBinding){
        /**
         * Created on the first bind and kept for the life of the holder, so a recycled row reuses
         * one nested adapter and only swaps its data.
         */
        private val listExercisesAdapter by lazy { ListExercisesAdapter(this@ListCategoryAdapter.context) }

        override fun ItemCollectWorkoutBinding.bindView(
            data: CategoryData.Category,
            position: Int
        ) {
            extTitle.text = data.name.upperFirstCase()
            with(rcvWorkout){
                layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
               with(listExercisesAdapter){
                   // Reassigned on every bind so that the captured position belongs to the
                   // category shown now; a recycled row bound at position 3 reports 3, not the
                   // position it had before.
                   onItemClick = { exercise, _ ->
                       onItemExercisesClick?.invoke(exercise.id, position)
                   }
               }
                adapter = listExercisesAdapter
            }
            // Replaces the nested list's items with this category's exercises once the adapter is
            // attached.
            listExercisesAdapter.replaceData(data.exercises)
        }
    }

}
