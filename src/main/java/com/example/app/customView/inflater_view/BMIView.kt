/*
 * Shows a body mass index as a colored score, a category label and a cursor on a segmented bar.
 * The bmi property derives the value from stored user data, and setBMI turns a given value into a
 * band, which picks the color and label and moves the cursor by rewriting a constraint bias.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.data.AppPreferences
import com.example.app.databinding.LayoutBmiViewBinding
import com.example.app.ui.commons.BMIInfoDialog
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.safeToFloat
import kotlin.math.min
import kotlin.math.pow

class BMIView : BaseInflateCustomView<LayoutBmiViewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun updateInformation() {

    }

    /**
     * Upper bounds of the bands in ascending order; a value equal to a bound stays in the lower
     * band because setBMI compares with >.
     */
    private val bmiRange: MutableList<Float> by lazy {
        mutableListOf(18.5f, 25f, 30f, 35f)
    }
    private val bmiState: MutableList<Int> by lazy {
        mutableListOf(
            R.string.under_weight,
            R.string.normal,
            R.string.over_weigth,
            R.string.obesity,
            R.string.obesity_1,
            R.string.obesity_2
        )
    }
    private val bmiColor: MutableList<Int> by lazy {
        mutableListOf(
            R.color.color_bmi_1,
            R.color.color_green,
            R.color.color_bmi_3,
            R.color.FF9500,
            R.color.color_bmi_5
        )
    }

    /**
     * Null when no user data is stored; an unparsable weight counts as 0 and a missing height as
     * 100 cm, so 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86.
     */
    val bmi: Float?
        get() = AppPreferences.userData?.run {
            // Stored in kg and cm: kg / m².
            (results.weight.safeToFloat() ?: 0f).div(((results.height.safeToFloat() ?: 100f) / 100f).pow(2))
        }

    fun setBMI(bmi: Float) {
        var index = 0
        // index ends as the number of bounds below bmi, from 0 to 4; 22 gives 1, so the second
        // color and label are used.
        while (index in 0..bmiRange.lastIndex && bmi > bmiRange[index]) index++

        binding.tvBMIScore.setTextColor(context.getColorR(bmiColor[index]))
        binding.tvBMIScore.text = String.format("%.2f", bmi)
        binding.tvBMIResult.text = context.getString(bmiState[index])
        val fromBMI = if (index == 0) 0f else bmiRange[index - 1]
        // Above the last bound the band is treated as running from 35 to 40.
        val toBMI = if (index > bmiRange.lastIndex) bmiRange.last() + 5f else bmiRange[index]
        // Each range takes an equal share of the bar; the cursor moves linearly inside its range
        val progress = min(
            index * 1.0f / (bmiRange.size + 1) + (bmi - fromBMI) * 1.0f / (toBMI - fromBMI) / (bmiRange.size + 1),
            1f
        )
        // Cloning first keeps the layout's other constraints, so applyTo changes only the cursor's
        // horizontal bias.
        ConstraintSet().run {
            clone(binding.constraintBMIRange)
            setHorizontalBias(binding.viewBMICursor.id, progress)
            applyTo(binding.constraintBMIRange)
        }
    }

    override fun LayoutBmiViewBinding.onViewDrawn() {
        imgInformation.clickNoAnim {
            BMIInfoDialog(context).show()
        }
    }
}
