/*
 * Adds padding and touch settings from XML attributes to a RecyclerView, plus a shortcut for drag
 * and swipe handling. The attribute constructor resolves the rv_padding attributes in three levels
 * of precedence and writes them with setPaddingRelative, so start and end follow the layout
 * direction.
 */
package com.example.app.customView.inflater_view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.app.R
import com.example.app.utils.listener.ItemTouchHelperCallbackAdapter

class MyCustomRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    /**
     * Reads the rv_padding attributes and rv_clip_to_padding / rv_split_motion_events.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttrs(attrs)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCustomRecyclerView)
        try {
            typedArray.apply {
                // rv_padding sets every side, the horizontal/vertical ones override it and a
                // single side overrides those. A side given by none of them keeps its padding.
                val all = getDimensionPixelSize(R.styleable.MyCustomRecyclerView_rv_padding, -1)
                // Falls back to rv_padding, or to -1 when that is absent too; -1 marks a side as
                // not given.
                val horizontal = getDimensionPixelSize(R.styleable.MyCustomRecyclerView_rv_padding_horizontal, all)
                val vertical = getDimensionPixelSize(R.styleable.MyCustomRecyclerView_rv_padding_vertical, all)
                // Example: rv_padding 8px with rv_padding_start 16px gives start 16 and end, top
                // and bottom 8; with none set every side gets -1 and keeps its current padding. A
                // negative value given in XML is treated the same as not given.
                fun side(index: Int, fallback: Int, current: Int) =
                    getDimensionPixelSize(index, fallback).takeIf { it >= 0 } ?: current
                setPaddingRelative(
                    side(R.styleable.MyCustomRecyclerView_rv_padding_start, horizontal, paddingStart),
                    side(R.styleable.MyCustomRecyclerView_rv_padding_top, vertical, paddingTop),
                    side(R.styleable.MyCustomRecyclerView_rv_padding_end, horizontal, paddingEnd),
                    side(R.styleable.MyCustomRecyclerView_rv_padding_bottom, vertical, paddingBottom)
                )
                // An absent attribute keeps the view's current setting.
                clipToPadding = getBoolean(R.styleable.MyCustomRecyclerView_rv_clip_to_padding, clipToPadding)
                isMotionEventSplittingEnabled =
                    getBoolean(R.styleable.MyCustomRecyclerView_rv_split_motion_events, isMotionEventSplittingEnabled)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Lets the items be dragged or swiped as the callback allows.
     */
    fun addOnItemTouchCallback(callback: ItemTouchHelperCallbackAdapter) {
        // Each call attaches a new ItemTouchHelper, so two calls leave two helpers handling
        // touches.
        ItemTouchHelper(callback).attachToRecyclerView(this)
    }
}
