/*
 * Shows a title and a content text from the inflated layout, and setting either property writes
 * straight into its TextView. Only the two-argument constructor reads the title attribute from
 * XML, so views built in code start with empty texts.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.util.AttributeSet

import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutSelectorTextviewBinding

class SelectorTextView : BaseInflateCustomView<LayoutSelectorTextviewBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttrs(attrs)
    }

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }
    var content: String = ""
        set(value) {
            field = value
            binding.tvContent.text = value
        }

    /**
     * Reads the SelectorTextView styleable set; content has no attribute here and is set only in
     * code.
     */
    private fun applyAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.SelectorTextView).also {
            try {
                // A missing value returns early and leaves title empty, and finally still recycles
                // the array.
                title = it.getString(R.styleable.SelectorTextView_title) ?: return
            } finally {
                it.recycle()
            }
        }
    }


}
