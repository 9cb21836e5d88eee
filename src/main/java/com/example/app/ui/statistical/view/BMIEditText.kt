/*
 * Wraps an input field with an optional title and a two-option toggle, where the chosen option's
 * text also becomes the label beside the input. Text, hint and option properties write straight
 * through to the bound views, and only the attribute-set constructor reads the styled label into
 * the title. Tapping an option assigns selected, whose setter restyles both options, copies that
 * option's text to the label and then calls onOptionChanged.
 */
package com.example.app.ui.statistical.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutBmiEditTextBinding
import com.example.app.R
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.getColorR
import com.example.app.utils.exts.visibleBy

class BMIEditText : BaseInflateCustomView<LayoutBmiEditTextBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttrs(attributeSet)
    }

    var onOptionChanged: ((Int) -> Unit)? = null

    /**
     * Zero picks the first option and any other value picks the second. The default is set without
     * running the setter, so the options stay unstyled until selected is first assigned, and the
     * label copies option1 or option2 as they are at that moment.
     */
    var selected = 0
        set(value) {
            if (value == 0) {
                selectOption(binding.tvOption1)
                unSelectOption(binding.tvOption2)
                binding.tvLabel.text = option1
            } else {
                selectOption(binding.tvOption2)
                unSelectOption(binding.tvOption1)
                binding.tvLabel.text = option2
            }
            // The callback runs before the field is stored, so reading selected inside it still
            // gives the previous value; it also fires when the same option is tapped again.
            onOptionChanged?.invoke(value)
            field = value
        }

    var textHint = ""
        set(value) {
            field = value
            binding.edtInput.hint = value
        }

    var text: CharSequence
        get() = binding.edtInput.text
        set(value) {
            binding.edtInput.setText(value)
        }

    var option1 = ""
        set(value) {
            field = value
            binding.tvOption1.text = value
        }

    var option2 = ""
        set(value) {
            field = value
            binding.tvOption2.text = value
        }

    var title = ""
        set(value) {
            binding.tvTitle.visibleBy(value.isNotEmpty())
            binding.tvTitle.text = value
            field = value
        }

    private fun applyAttrs(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BMIEditText)
        try {
            typedArray.getString(R.styleable.BMIEditText_label)?.let {
                title = it
            }
        } finally {
            // Recycled in finally so the array is released even if reading the label throws.
            typedArray.recycle()
        }
    }

    override fun LayoutBmiEditTextBinding.onViewDrawn() {
        tvOption1.clickNoAnim {
            selected = 0
        }
        tvOption2.clickNoAnim {
            selected = 1
        }
    }

    private fun selectOption(opt: TextView) {
        opt.isSelected = true
        opt.setTextColor(context.getColorR(R.color.white))
    }

    private fun unSelectOption(opt: TextView) {
        opt.isSelected = false
        opt.setTextColor(context.getColorR(R.color.color_pink))
    }
}
