/*
 * A BarChart that draws each bar as a rounded rectangle, with the corner radius read from the
 * layout attributes.
 */
package com.example.app.ui.statistical.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.example.app.R
import com.github.mikephil.charting.charts.BarChart

/**
 * Bar chart whose bars have rounded corners of the `radius` attribute (0, square, by default).
 */
class RoundedBarChart : BarChart {

    private var radius = 0f

    /**
     * A chart created from code has no attributes, so radius stays 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedBarChart)
        try {
            radius = array.getDimension(R.styleable.RoundedBarChart_radius, 0f)
        } finally {
            // Recycled even if reading fails, as TypedArray requires.
            array.recycle()
        }
    }

    override fun drawBar(canvas: Canvas, bar: RectF, paint: Paint) {
        canvas.drawRoundRect(bar, radius, radius, paint)
    }
}
