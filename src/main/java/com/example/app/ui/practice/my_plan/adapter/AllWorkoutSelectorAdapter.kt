/*
 * Shows a list of workouts, each with an icon telling whether it is selected, plus a trailing null
 * entry that stands for a load-more row. selectorMap maps a workout id to its selected state, and
 * bindView reads it to pick the check or add icon. updateSelectorMap finds the positions of both
 * the old and new selected ids, swaps the map contents, then notifies those rows. onShowLoadMore
 * appends the null entry and onHideLoadMore removes it, while getItemViewType picks the row layout
 * from it.
 */
package com.example.app.ui.practice.my_plan.adapter

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.base.recyclerview.BaseRecyclerViewAdapter
import com.example.app.base.recyclerview.BaseViewHolder
import com.example.app.databinding.ItemWorkoutSelectorBinding
import com.example.app.network.exercise.ExerciseData.Workout
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.layoutInflater
import com.example.app.utils.exts.launchMain
import com.example.app.utils.exts.upperFirstCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AllWorkoutSelectorAdapter(context: Context) : BaseRecyclerViewAdapter<Workout?>(context) {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOAD_MORE = 1
    }

    private var updateMapJob: Job? = null

    val selectorMap: HashMap<Int, Boolean> by lazy {
        hashMapOf()
    }

    // Replaces the selection and refreshes rows of both the old and the new selected workouts
    fun updateSelectorMap(selectorMap: HashMap<Int, Boolean>) {
        // Cancels a still-pending earlier update so only the latest map gets applied.
        updateMapJob?.cancel()
        // On the main thread, where the rows read selectorMap while binding.
        updateMapJob = adapterScope?.launchMain {
            // Positions are map keys, so each row is notified once, e.g. old ids {3,5} and new ids
            // {5,7} give the rows of 3, 5 and 7.
            val updatePositions = hashMapOf<Int, Boolean>()
            this@AllWorkoutSelectorAdapter.selectorMap.forEach { item ->
                val position = findIndex { it?.id == item.key }
                updatePositions[position] = true
            }
            // The map is changed in place because bindView reads this same instance; the qualifier
            // tells it apart from the parameter of the same name.
            this@AllWorkoutSelectorAdapter.selectorMap.run {
                clear()
                putAll(selectorMap)
            }
            this@AllWorkoutSelectorAdapter.selectorMap.forEach { item ->
                val position = findIndex { it?.id == item.key }
                updatePositions[position] = true
            }
            withContext(Dispatchers.Main) {
                updatePositions.forEach {
                    // Positions outside the list's indices are skipped, so no out-of-range row is
                    // notified.
                    if (it.key in indices) {
                        notifyItemChanged(it.key)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, Workout?> {
        return if (viewType == TYPE_LOAD_MORE) {
            createLoadMoreVH(parent)
        } else {
            ViewHolder(ItemWorkoutSelectorBinding.inflate(context.layoutInflater, parent, false))
        }
    }

    override fun onShowLoadMore() {
        addData(null)
        // Scrolls to the appended placeholder so the load-more row comes into view.
        recyclerView?.smoothScrollToPosition(dataList.lastIndex)
    }

    override fun onHideLoadMore() {
        if (!dataList.isNullOrEmpty()) {
            val last = dataList.last()
            // A null item is the load-more placeholder
            if (last == null) {
                remove(last)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only null entries get the load-more layout.
        return if (dataList[position] == null) TYPE_LOAD_MORE else TYPE_ITEM
    }

    inner class ViewHolder(vb: ItemWorkoutSelectorBinding) :
        BaseViewHolder<ItemWorkoutSelectorBinding, Workout?>(vb) {
        override fun ItemWorkoutSelectorBinding.bindView(data: Workout?, position: Int) {
            tvWorkoutName.text = data?.name?.upperFirstCase() ?: ""
            itemView.clickNoAnim {
                onItemClick?.invoke(data, position)
            }

            imgAdding.setImageResource(
                if (selectorMap[data?.id ?: -1] == true) {
                    R.drawable.ic_check_green
                } else {
                    R.drawable.ic_add_pink
                }
            )

            // The thumbnail is loaded as a GIF.
            Glide.with(context).asGif().load(data?.thumbnail).into(imgWorkoutThumb)
        }

    }
}
