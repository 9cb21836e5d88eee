/*
 * Shows practice progress as a bar with an "x/y" count, plus either a percentage label or a row of
 * rating icons. XML styling is read only by the two-argument constructor. After that, callers
 * drive the view with setProgress and setRating. Setting progressSuffix re-renders the count from
 * the bar's stored max and progress, so it reflects whatever setProgress last set.
 */
package com.example.app.customView.inflater_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import carbon.widget.ImageView
import carbon.widget.LinearLayout
import com.example.app.R
import com.example.app.base.view.BaseInflateCustomView
import com.example.app.databinding.LayoutPracticeProgressViewBinding
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.quantityString
import com.example.app.utils.exts.visibleBy

class PracticeProgressView : BaseInflateCustomView<LayoutPracticeProgressViewBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * Plural string resource appended after the count; null leaves only "x/y".
     */
    var progressSuffix: Int? = null
        set(value) {
            field = value
            setTextProgress(
                binding.practiceProgressbar.progress, binding.practiceProgressbar.max
            )
        }

    /**
     * True shows the percentage label and hides the rating row; false does the reverse.
     */
    var useProgressPercent: Boolean = false
        set(value) {
            field = value
            binding.tvProgressPercent.visibleBy(value)
            binding.lnRating.visibleBy(!value)
        }

    var progressTextColor = Color.WHITE
        set(value) {
            field = value
            binding.tvProgressPercent.setTextColor(value)
            binding.tvProgress.setTextColor(value)
            binding.tvProgressPercent.setTextColor(value)
        }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Recycling in finally releases the typed array even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.PracticeProgressView).apply {
            try {
                // The defaults match the property defaults, so a setter runs only when the XML
                // value differs.
                getColor(R.styleable.PracticeProgressView_progress_text_color, Color.WHITE)
                    .apply {
                        if (this != Color.WHITE) progressTextColor = this
                    }
                getBoolean(
                    R.styleable.PracticeProgressView_use_percent_progress, false
                ).apply {
                    if (this != useProgressPercent) useProgressPercent = this
                }
            } finally {
                recycle()
            }
        }
    }

    fun setRating(rating: Int, maxRating: Int) {
        binding.lnRating.removeAllViews()
        // The first rating icons are filled and the rest empty; rating 2 of 5 gives two filled,
        // then three empty.
        repeat(maxRating) { addRatingElement(it < rating) }
    }

    private fun addRatingElement(isRated: Boolean) {
        ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ratingElementSize, ratingElementSize)
            setImageResource(if (isRated) R.drawable.ic_level_present else R.drawable.ic_level_feature)
            binding.lnRating.addView(this)
        }
    }

    fun setProgress(progress: Int, maxProgress: Int) {
        // The count text uses the arguments directly, so it does not need the bar to be updated
        // first.
        setTextProgress(progress, maxProgress)
        binding.practiceProgressbar.max = maxProgress
        binding.practiceProgressbar.progress = progress
        // For example, 3 of 8 gives "37.50%".
        binding.tvProgressPercent.text =
            "%.2f%%".format(progress.toFloat() / maxProgress.toFloat() * 100)
    }

    private fun setTextProgress(progress: Int, maxProgress: Int) {
        // The plural form is chosen by progress, so 3 of 8 reads "3/8", a space, then the quantity
        // string for 3.
        val progressSuffixString = this.progressSuffix?.run {
            " ${context.quantityString(this, progress)}"
        } ?: ""
        binding.tvProgress.text = "$progress/$maxProgress$progressSuffixString"
    }

    /**
     * Width and height of each rating icon, resolved once from a scalable dimension resource.
     */
    private val ratingElementSize by lazy {
        context.dimenInt(com.intuit.sdp.R.dimen._9sdp)
    }
}
