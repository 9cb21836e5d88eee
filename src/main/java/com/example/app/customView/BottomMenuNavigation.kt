/*
 * Builds a row of equal-width menu items from code and tracks which one is selected. addMenuItems
 * inflates an item binding, wires its tap and stores it in itemBindings, whose order gives each
 * item's index; the selectedPosition setter walks that list to recolor the items. A tap first sets
 * selectedPosition and then tells onItemSelectedListener, so outside code can select an item by
 * setting the property without getting a callback.
 */
package com.example.app.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.example.app.R
import com.example.app.databinding.LayoutItemBottomMenuBinding
import com.example.app.utils.exts.clickNoAnim

/**
 * Bottom menu with one layout_item_bottom_menu view per added item, side by side with equal
 * widths. The selected item is drawn in color_selected and the others in color_unselected.
 */
class BottomMenuNavigation : LinearLayout {

    class MenuItem(val icon: Int, val title: String)

    @ColorInt private var colorSelected: Int = Color.BLACK
    @ColorInt private var colorUnselected: Int = Color.GRAY
    /**
     * Index i holds the binding of the i-th added item; the list only grows.
     */
    private val itemBindings = mutableListOf<LayoutItemBottomMenuBinding>()

    /**
     * Receives the index of a tapped item, after it has been selected.
     */
    var onItemSelectedListener: ((Int) -> Unit)? = null

    /**
     * Setting it only recolors the items; it does not call onItemSelectedListener.
     */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            // A value that matches no index, e.g. -1 or one past the last item, leaves every item
            // in the unselected color.
            itemBindings.forEachIndexed { index, itemBinding -> itemBinding.applyColor(index == value) }
        }

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads the colors; a view built from code keeps black and gray.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttrs(attrs)
    }

    init {
        orientation = HORIZONTAL
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuNavigation)
        try {
            colorSelected = typedArray.getColor(R.styleable.BottomMenuNavigation_color_selected, colorSelected)
            colorUnselected = typedArray.getColor(R.styleable.BottomMenuNavigation_color_unselected, colorUnselected)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Appends one item; its index is the number of items added before it.
     */
    fun addMenuItems(item: MenuItem) {
        val index = itemBindings.size
        val itemBinding = LayoutItemBottomMenuBinding.inflate(LayoutInflater.from(context), this, false).apply {
            imgMenuItem.setImageResource(item.icon)
            tvMenuTitle.text = item.title
            // Colored against the current selectedPosition, so setting the position before adding
            // items still shows the right selection.
            applyColor(index == selectedPosition)
            root.clickNoAnim {
                selectedPosition = index
                onItemSelectedListener?.invoke(index)
            }
        }
        itemBindings.add(itemBinding)
        addView(itemBinding.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    private fun LayoutItemBottomMenuBinding.applyColor(isSelected: Boolean) {
        val color = if (isSelected) colorSelected else colorUnselected
        imgMenuItem.setColorFilter(color)
        tvMenuTitle.setTextColor(color)
    }
}
