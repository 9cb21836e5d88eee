/*
 * Binds each exercise card in a category's horizontal list: a background thumbnail loaded with
 * Glide, an offer label, three level icons and a click handler. Clicks reach onItemClick from the
 * base adapter with the exercise and its position, and ListCategoryAdapter forwards them as the
 * exercise id.
 */
package com.example.app.ui.home.adaper

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemWorkoutBinding
import com.example.app.network.category.CategoryData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.getLayoutInflater
import com.example.app.utils.exts.visibleBy

class ListExercisesAdapter(context: Context) :BaseRecyclerViewAdapter<CategoryData.Exercises>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, CategoryData.Exercises> {
        return ListWorkoutViewHolder(ItemWorkoutBinding.inflate(context.getLayoutInflater(), parent, false))
    }


    inner class ListWorkoutViewHolder(vb: ItemWorkoutBinding) :
        BaseViewHolder<ItemWorkoutBinding,CategoryData.Exercises>(vb) {
        override fun ItemWorkoutBinding.bindView(data: CategoryData.Exercises, position: Int) {
            // The load runs inside doOnViewDrawn's callback, so measuredWidth and measuredHeight
            // are read there and Glide resizes the image to the view's measured size.
            ivBgr.doOnViewDrawn {
                Glide.with(this@ListExercisesAdapter.context).load(data.thumbnail).override(ivBgr.measuredWidth,ivBgr.measuredHeight).into(ivBgr)
            }
            // Only the first card of each nested list shows the offer label; every other card
            // hides it.
            tvOffer.visibleBy(position==0)
            setExercise(data)
            // The level sets that many icons to the present drawable and leaves the rest as
            // feature, so level 2 gives present, present, feature. A value outside 0 to 3 matches
            // no branch, and the icons keep whatever an earlier bind set on this recycled holder.
            when(data.level){
                0 -> {
                    ivLevel1.setImageResource(R.drawable.ic_level_feature)
                    ivLevel2.setImageResource(R.drawable.ic_level_feature)
                    ivLevel3.setImageResource(R.drawable.ic_level_feature)
                }
                1 -> {
                    ivLevel1.setImageResource(R.drawable.ic_level_present)
                    ivLevel2.setImageResource(R.drawable.ic_level_feature)
                    ivLevel3.setImageResource(R.drawable.ic_level_feature)
                }
                2 -> {
                    ivLevel1.setImageResource(R.drawable.ic_level_present)
                    ivLevel2.setImageResource(R.drawable.ic_level_present)
                    ivLevel3.setImageResource(R.drawable.ic_level_feature)
                }
                3 -> {
                    ivLevel1.setImageResource(R.drawable.ic_level_present)
                    ivLevel2.setImageResource(R.drawable.ic_level_present)
                    ivLevel3.setImageResource(R.drawable.ic_level_present)
                }
            }
            // The listener is set again on every bind, so the item and position it passes are
            // those of the current bind.
            root.clickNoAnim {
                onItemClick?.invoke(data,position)
            }
        }
    }

}
