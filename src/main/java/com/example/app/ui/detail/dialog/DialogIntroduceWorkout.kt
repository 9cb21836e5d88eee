/*
 * Shows one workout at a time (image, title, description and a position counter), with back and
 * next arrows to step through a list. A caller calls one initData overload. It stores the list and
 * index in listWorkout and currentPos, then binds that workout. The arrow handlers set up in
 * onCreate move currentPos and rebind. bindData reads this shared state to fill the counter and to
 * hide the arrows at the ends, which keeps stepping within the list.
 */
package com.example.app.ui.detail.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.example.app.R
import com.example.app.databinding.DialogIntroduceWorkoutBinding
import com.example.app.network.exercise.ExerciseData
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.upperFirstCase
import com.example.app.utils.exts.visibleBy
import com.example.app.utils.exts.widthFraction

class DialogIntroduceWorkout constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    val binding: DialogIntroduceWorkoutBinding = DialogIntroduceWorkoutBinding.inflate(LayoutInflater.from(context))
    private var listWorkout: MutableList<ExerciseData.Workout> = mutableListOf()
    private var currentPos: Int = 0
    private var currentWorkout: ExerciseData.Workout? = null

    init {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features can only be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)

        // These attributes take effect only once they are assigned back to the window below.
        val params = window!!.attributes
        params.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        params.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        window?.attributes = params

        binding.extClose.clickNoAnim {
            dismiss()
        }

        binding.ivBack.clickNoAnim {
            // Back is hidden at index 0, so this only runs while currentPos is at least 1. For
            // example, 2 becomes 1 and item 1 is bound.
            currentPos --
            if (listWorkout.isNotEmpty()) currentWorkout = listWorkout[currentPos]
            currentWorkout?.let { bindData(it) }
        }

        binding.ivNext.clickNoAnim {
            currentPos ++
            if (listWorkout.isNotEmpty()) currentWorkout = listWorkout[currentPos]
            currentWorkout?.let { bindData(it) }
        }
    }

    /**
     * When workouts is non-empty, position must be a valid index into workouts. With an empty list
     * nothing is bound.
     */
    fun initData(workouts: MutableList<ExerciseData.Workout>, position: Int, total: Int) {
        listWorkout = workouts
        currentPos = position
        if (workouts.isNotEmpty()) currentWorkout = workouts[position]
        currentWorkout?.let { bindData(it) }
    }

    fun initData(workout: ExerciseData.Workout) {
        bindData(workout)
        // This runs after bindData because bindData shows or hides the arrows based on the empty
        // listWorkout. Hiding them afterwards keeps the arrows and the counter off for a single
        // workout.
        binding.ivNext.visibleBy(false)
        binding.ivBack.visibleBy(false)
        binding.extIndex.visibleBy(false)
    }


    @SuppressLint("SetTextI18n")
    private fun bindData(data: ExerciseData.Workout) {
        Glide.with(context).load(data.thumbnail).into(binding.ivWorkout)
        binding.extTitle.text = data.name.upperFirstCase()
        binding.extDesc.text = data.description.upperFirstCase()
        // The counter is one-based. For example, currentPos 0 in a list of 5 fills 1 and 5 into
        // d_d.
        binding.extIndex.text = context.getString(R.string.d_d, currentPos + 1, listWorkout.size)
        binding.ivBack.visibleBy(currentPos != 0)
        binding.ivNext.visibleBy(currentPos != listWorkout.size - 1)
    }

}
