/*
 * Lists workouts as rows with a GIF thumbnail. Row taps go to the base adapter's onItemClick, and
 * deletes go to onDeleteClicked only after the user confirms them. Each bind reads isEditMode to
 * show or hide the move and delete icons. editMode and normalMode flip that flag and then rebind
 * every row.
 */
package com.example.app.ui.detail.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemWokoutDetailBinding
import com.example.app.network.exercise.ExerciseData.Workout
import com.example.app.ui.commons.ConfirmDialog
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getLayoutInflater
import com.example.app.utils.exts.visibleBy

class ListWorkoutDetailAdapter(context: Context) :
    BaseRecyclerViewAdapter<Workout>(context = context) {

    /**
     * Setting this directly does not redraw rows already on screen, so use editMode or normalMode
     * instead.
     */
    var isEditMode: Boolean = false
    /**
     * Gets the row's workout only once the dialog is confirmed, and if this is null, confirming
     * does nothing.
     */
    var onDeleteClicked: ((Workout) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Workout> {
        return ListWorkoutDetailViewHolder(
            ItemWokoutDetailBinding.inflate(
                context.getLayoutInflater(),
                parent,
                false
            )
        )
    }

    fun editMode() {
        isEditMode = true
        // The whole list is refreshed because the icons on every visible row depend on the flag.
        notifyDataSetChanged()
    }

    fun normalMode() {
        isEditMode = false
        notifyDataSetChanged()
    }

    inner class ListWorkoutDetailViewHolder(vb: ItemWokoutDetailBinding) :
        BaseViewHolder<ItemWokoutDetailBinding, Workout>(vb) {
        override fun ItemWokoutDetailBinding.bindView(data: Workout, position: Int) {
            Glide.with(context).asGif().load(data.thumbnail).into(ivWorkout)
            imgMoveItem.visibleBy(isEditMode)
            imgDelete.visibleBy(isEditMode)
            itemWorkoutDetail = data
            // No divider after the last item
            divider.visibleBy(position != dataList.lastIndex)

            root.clickNoAnim {
                onItemClick?.invoke(data, position)
            }

            // The callback captures this bind's data, so it reports the workout that was shown
            // when the row was last bound.
            imgDelete.clickNoAnim {
                ConfirmDialog(
                    context,
                    context.getString(R.string.notice),
                    context.getString(R.string.delete_exercise),
                    context.getString(R.string.delete),
                    positiveCallback = {
                        onDeleteClicked?.invoke(data)
                    }
                ).show()

            }


        }
    }
}
