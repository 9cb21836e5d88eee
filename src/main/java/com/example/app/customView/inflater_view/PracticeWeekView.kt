/*
 * Draws one week of a practice plan as a two-row grid of round day cells (seven numbered days plus
 * a cup cell), with a week label, a completion percentage and flag styling. Data passed to
 * applyPracticeData is kept in practiceData and rendered by notifyPracticeDataChange. That render
 * does nothing until onViewDrawn has measured the container and built all eight cells into
 * dayItemViews, and onViewDrawn then renders once itself. A day-changed event on the bus
 * re-renders from the same stored data.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutPracticeWeekViewBinding
import com.example.app.model.EventState
import com.example.app.utils.exts.doOnViewDrawn
import com.example.app.utils.exts.dimenFloat
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.visibleBy

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.roundToInt

class PracticeWeekView : BaseInflateCustomView<LayoutPracticeWeekViewBinding> {
    companion object {
        /**
         * The grid is COLS by ROWS cells, and the last row holds COLS - 1 days plus the cup, so 4
         * by 2 gives days 1 to 7 and one cup.
         */
        const val COLS = 4
        const val ROWS = 2
        /**
         * Fraction of the container width used as the margin between cells.
         */
        const val ITEM_SPACE = 0.05F
    }

    /**
     * Values a practiceData entry may hold; updateDayState has no branch for any other value and
     * leaves that cell's look unchanged.
     */
    object ViewDayState {
        const val STATE_DEACTIVATE = -1
        const val STATE_SELECTED = 0
        const val STATE_ACTIVATE = 1
    }

    private var isActivate: Boolean = false
    private var isLastItem: Boolean = false
    /**
     * Cells in creation order: days 1 to 7 sit at indexes 0 to 6 and the cup at index 7, and
     * practiceData entry i styles the cell at index i.
     */
    private val dayItemViews: MutableList<TextView> by lazy {
        ArrayList()
    }
    private val practiceData: MutableList<Int> by lazy {
        ArrayList()
    }
    /**
     * First access creates both rows and adds them to binding.lnPracticeDays, so it must happen
     * only once the binding exists, as it does in onViewDrawn.
     */
    private val lnRows: Array<LinearLayout> by lazy {
        Array(ROWS) {
            createLnRow()
        }
    }

    private fun createLnRow(): LinearLayout {
        val lnRow = LinearLayout(context)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lnRow.layoutParams = lp
        binding.lnPracticeDays.addView(lnRow)
        return lnRow
    }

    private var weekNum: Int = 1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)


    private var itemSpacing: Int = 0
    private var itemSize: Int = 0

    fun applyPracticeData(weekNum: Int, data: Array<Int>, isActivate: Boolean, isLastItem: Boolean = false) {
        practiceData.clear()
        practiceData += data
        this.isActivate = isActivate
        this.weekNum = weekNum
        this.isLastItem = isLastItem
        notifyPracticeDataChange()
    }

    private fun notifyPracticeDataChange() {
        // Before onViewDrawn has built all COLS * ROWS cells there is nothing to style, so the
        // data waits in practiceData until onViewDrawn calls back here.
        if (dayItemViews.size < COLS * ROWS) return
        practiceData.forEachIndexed { index, state ->
            val item = dayItemViews[index]
            updateDayState(item, state)
        }
        binding.tvWeekName.text = context.getString(R.string.week_num, weekNum)
        // Counts SELECTED and ACTIVATE entries against seven days and truncates; for example,
        // three such entries give 3 / 7 * 100 = 42.85, shown as 42%.
        val percent: Int = if (practiceData.isEmpty()) {
            0
        } else {
            ((practiceData.filter { it == ViewDayState.STATE_ACTIVATE || it == ViewDayState.STATE_SELECTED }.size * 1f / 7f) * 100).toInt()
        }
        if (isActivate) {
            activate()
        } else {
            deactivate()
        }
        // The bottom flag shows only on the last week, and for that week activate or deactivate
        // above has already set its background.
        binding.imgFlagBottom.visibleBy(isLastItem)
        if (isLastItem) {
            binding.imgFlagBottom.setImageResource(R.drawable.ic_flag_destination)
        }
        binding.tvPercent.text = "$percent%"
    }

    private fun updateDayState(item: TextView, state: Int) {
        when (state) {
            ViewDayState.STATE_DEACTIVATE -> {
                deactivate(item)
            }
            ViewDayState.STATE_SELECTED -> {
                select(item)
            }
            ViewDayState.STATE_ACTIVATE -> {
                activate(item)
            }
        }
    }

    private fun activate(view: TextView) {
        view.setBackgroundResource(R.drawable.circle_gradient_pink)
        view.setTextColor(view.context.getColorR(R.color.white))
    }

    private fun select(view: TextView) {
        view.setBackgroundResource(R.drawable.circle_border_pink_dash)
        view.setTextColor(view.context.getColorR(R.color.color_pink))
    }

    private fun deactivate(view: TextView) {
        view.setBackgroundResource(R.drawable.circle_border_practice_gray)
        view.setTextColor(view.context.getColorR(R.color.color_9E9E9E))
    }

    override fun LayoutPracticeWeekViewBinding.onViewDrawn() {
        lnPracticeDays.doOnViewDrawn {
            val lnWidth = lnPracticeDays.measuredWidth
            // For a 1000 px wide container the spacing is 50 and each cell is (1000 - 300) / 4 =
            // 175. The six spacings match createLayoutParams, which gives each row's outer cells
            // no outer margin, so 4 * 175 + 300 fills the row exactly.
            itemSpacing = (lnWidth * ITEM_SPACE).toInt()
            itemSize = ((lnWidth - (lnWidth * ITEM_SPACE * 6)) / COLS.toFloat()).roundToInt()
            lnRows.forEachIndexed { index, linearLayout ->
                val colCount = if (index == lnRows.lastIndex) COLS - 1 else COLS
                for (i in 0 until colCount) {
                    createItemDay(i + 1 + (index * COLS), linearLayout)
                }
                if (index == lnRows.lastIndex) {
                    createCupView(COLS, linearLayout)
                }
            }
            // Renders any data applied before the cells existed.
            notifyPracticeDataChange()
        }
    }

    /**
     * Greys out the week header; the bottom flag is restyled only when this is the last week.
     */
    private fun deactivate() {
        binding.imgFlag.setImageDrawable(null)
        if (isLastItem) binding.imgFlagBottom.setBackgroundResource(R.drawable.circle_practice_week_deactivate)
        binding.imgFlag.setBackgroundResource(R.drawable.circle_practice_week_deactivate)
        binding.viewBorderVertical.setBackgroundResource(R.drawable.bg_rect_practice_week_deactivate)
        binding.tvPercent.setTextColor(context.getColorR(R.color.color_9E9E9E))
        binding.tvWeekName.setTextColor(context.getColorR(R.color.color_9E9E9E))
    }

    private fun activate() {
        binding.imgFlag.setImageResource(R.drawable.ic_flag)
        binding.imgFlag.setBackgroundResource(R.drawable.circle_gradient_pink)
        binding.imgFlagBottom.setBackgroundResource(R.drawable.circle_gradient_pink)
        binding.viewBorderVertical.setBackgroundResource(R.drawable.bg_rect_gradient_pink)
        binding.tvPercent.setTextColor(context.getColorR(R.color.black))
        binding.tvWeekName.setTextColor(context.getColorR(R.color.black))
    }

    private fun createItemDay(textNum: Int, row: LinearLayout): TextView {
        val tvDay = TextView(context)
        tvDay.layoutParams = createLayoutParams(textNum)
        tvDay.gravity = Gravity.CENTER
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDay.context.dimenFloat(com.intuit.sdp.R.dimen._16sdp))
        tvDay.text = "$textNum"

        // Each new day cell starts grey until notifyPracticeDataChange applies the stored states.
        updateDayState(tvDay, ViewDayState.STATE_DEACTIVATE)

        dayItemViews.add(tvDay)
        row.addView(tvDay)
        return tvDay
    }

    private fun createCupView(textNum: Int, row: LinearLayout): TextView {
        val tvDay = TextView(context)
        tvDay.layoutParams = createLayoutParams(textNum)
        tvDay.gravity = Gravity.CENTER
        tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDay.context.dimenFloat(com.intuit.sdp.R.dimen._8sdp))
        tvDay.setBackgroundResource(R.drawable.ic_practice_cup)
        tvDay.setTextColor(tvDay.context.getColorR(R.color.white))
        // The cup's label is its row's one-based position, so with two rows it reads 2.
        tvDay.text = "${lnRows.indexOf(row) + 1}"

        dayItemViews.add(tvDay)
        row.addView(tvDay)
        return tvDay
    }

    private fun createLayoutParams(textNum: Int): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(itemSize, itemSize)
        // Maps a cell number to its column, 1 to COLS. For example, 5 % 4 gives 1, so day 5 starts
        // its row with no left margin, while the cup, passed COLS, ends its row with no right
        // margin.
        when (if (textNum <= COLS) textNum else textNum % COLS) {
            COLS -> {
                params.setMargins(itemSpacing, itemSpacing, 0, itemSpacing)
            }
            1 -> {
                params.setMargins(0, itemSpacing, itemSpacing, itemSpacing)
            }
            else -> {
                params.setMargins(itemSpacing, itemSpacing, itemSpacing, itemSpacing)
            }
        }
        return params
    }

    /**
     * Runs on the main thread because it restyles views; other event states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(state: EventState) {
        when (state) {
            EventState.STATE_DAY_CHANGED -> {
                notifyPracticeDataChange()
            }
            else -> {}
        }
    }

    override val needToSubscribeEventBus: Boolean
        get() = true

}
