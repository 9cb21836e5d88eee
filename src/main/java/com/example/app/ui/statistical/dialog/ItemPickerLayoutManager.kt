package com.example.app.ui.statistical.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

class ItemPickerLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    var itemViewSelected: View? = null

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        scaleMiddle()
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Scaling runs after the scroll is applied, so it reflects the new positions.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleMiddle()
        return scrolled
    }

    private fun scaleMiddle() {
        val mid = height / 2f
        //Scale middle
        var maxAlpha = 0f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val distanceFromCenter = abs(mid - childMid)
            // Scale item : Scale goes down from 1.0f with the distance from center
            val scale = 1.0f - 0.6f * distanceFromCenter / mid
            // Alpha item : Alpha goes down from 1.0f with the distance from center
            val alpha = 1f - distanceFromCenter * 1f / mid
            // Keep the highest alpha seen so far
            maxAlpha = max(alpha, maxAlpha)

            // This holds when alpha is at least the previous maximum, so the child nearest the
            // center wins. On a tie, the later child wins.
            val isMaxAlpha = maxAlpha == alpha

            if (isMaxAlpha) {
                itemViewSelected = child
            }

            child.alpha = alpha
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
