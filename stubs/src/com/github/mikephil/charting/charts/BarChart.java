// Stand-in for MPAndroidChart's BarChart: a view that draws the bars of its BarData between the axis ranges,
// with the axis labels and grid lines as configured. No touch gestures, highlighting or legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private final Legend legend = new Legend();
    private boolean pinchZoom, scaleEnabled = true, doubleTapToZoomEnabled = true;
    private float minVisibleX = 0f, maxVisibleX = Float.MAX_VALUE;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the axis ranges that are not fixed from the data's bounds (call after the data changed). */
    public void notifyDataSetChanged() {
        if (data == null) return;
        xAxis.calculate(data.getXMin() - 0.5f, data.getXMax() + 0.5f);
        axisLeft.calculate(Math.min(0f, data.getYMin()), Math.max(0f, data.getYMax()));
        axisRight.calculate(Math.min(0f, data.getYMin()), Math.max(0f, data.getYMax()));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    /**
     * The legend is kept for its settings only; onDraw never draws it, unlike MPAndroidChart.
     */
    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored only: this view handles no touch, so pinch, scale and double-tap zoom never happen,
     * unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** Limits how wide an x span is shown, from the x axis minimum on. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        minVisibleX = minXRange;
        maxVisibleX = maxXRange;
    }

    /** Draws one bar; subclasses may change its shape. */
    protected void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRect(bar, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density;
        float gap = 4 * density;
        float xMin = xAxis.getAxisMinimum();
        // The window is fixed at the axis minimum and never scrolls, unlike MPAndroidChart, which
        // lets the user drag along the rest; its width is the axis span clamped to [minVisibleX,
        // maxVisibleX], so an axis of -0.5..29.5 with a maximum range of 7 shows only -0.5..6.5.
        float xMax = xMin + Math.max(minVisibleX, Math.min(maxVisibleX, xAxis.getAxisMaximum() - xMin));

        // Content area: the view less its padding and the room the axis labels take
        float xText = xAxis.isEnabled() ? xAxis.getTextSize() * density + gap : 0f;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float yText = axisLeft.getTextSize() * density / 2f;
        content.set(getPaddingLeft() + labelWidth(axisLeft, density, gap),
                getPaddingTop() + Math.max(yText, xBottom ? 0f : xText),
                getWidth() - getPaddingRight() - labelWidth(axisRight, density, gap),
                getHeight() - getPaddingBottom() - Math.max(yText, xBottom ? xText : 0f));

        drawYAxis(canvas, axisLeft, true, density, gap);
        drawYAxis(canvas, axisRight, false, density, gap);
        if (xAxis.isEnabled()) {
            setTextStyle(xAxis, density, Paint.Align.CENTER);
            float baseline = xBottom ? content.bottom + gap - textPaint.ascent() : content.top - gap;
            for (float x : labelValues(xAxis, xMin, xMax)) {
                float px = mapX(x, xMin, xMax);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, baseline, textPaint);
                if (xAxis.isDrawGridLinesEnabled()) drawLine(canvas, xAxis, px, content.top, px, content.bottom);
            }
            float py = xBottom ? content.bottom : content.top;
            if (xAxis.isDrawAxisLineEnabled()) drawLine(canvas, xAxis, content.left, py, content.right, py);
        }

        // Bars from the zero line (kept inside the y range) to their value, in their data set's fill
        float yMin = axisLeft.getAxisMinimum(), yMax = axisLeft.getAxisMaximum();
        float base = Math.max(yMin, Math.min(yMax, 0f));
        float half = data.getBarWidth() / 2f;
        canvas.save();
        canvas.clipRect(content);
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            List<Fill> fills = set.getFills();
            // One fill per data set, chosen by the set's index; MPAndroidChart instead cycles
            // through a set's fills bar by bar.
            Fill fill = fills.isEmpty() ? null : fills.get(i % fills.size());
            for (BarEntry e : set.getEntries()) {
                bar.set(mapX(e.getX() - half, xMin, xMax), mapY(Math.max(e.getY(), base), yMin, yMax),
                        mapX(e.getX() + half, xMin, xMax), mapY(Math.min(e.getY(), base), yMin, yMax));
                // Fill-less bars are plain gray here, where MPAndroidChart would use the data
                // set's colour.
                if (fill == null) {
                    barPaint.setShader(null);
                    barPaint.setColor(Color.GRAY);
                } else {
                    barPaint.setShader(new LinearGradient(0f, bar.bottom, 0f, bar.top,
                            fill.getStartColor(), fill.getEndColor(), Shader.TileMode.CLAMP));
                }
                drawBar(canvas, bar, barPaint);
                if (data.isDrawValues() && set.getValueTextSize() > 0f) {
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The raw String.valueOf of y, so 5 shows as "5.0"; MPAndroidChart passes the
                    // value through the data set's value formatter.
                    canvas.drawText(String.valueOf(e.getY()), bar.centerX(), bar.top - gap, textPaint);
                }
            }
        }
        canvas.restore();

        if (description.isEnabled() && !description.getText().isEmpty()) {
            setTextStyle(description, density, Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float density, float gap) {
        if (!axis.isEnabled()) return;
        setTextStyle(axis, density, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float textX = left ? content.left - gap : content.right + gap;
        float center = (textPaint.ascent() + textPaint.descent()) / 2f;
        for (float y : labelValues(axis, min, max)) {
            float py = mapY(y, min, max);
            canvas.drawText(axis.getValueFormatter().getFormattedValue(y), textX, py - center, textPaint);
            if (axis.isDrawGridLinesEnabled()) drawLine(canvas, axis, content.left, py, content.right, py);
        }
        float px = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) drawLine(canvas, axis, px, content.top, px, content.bottom);
    }

    /** Width of the widest label of a y axis plus the gap, or 0 when the axis is off. */
    private float labelWidth(YAxis axis, float density, float gap) {
        if (!axis.isEnabled()) return 0f;
        setTextStyle(axis, density, Paint.Align.LEFT);
        float width = 0f;
        for (float y : labelValues(axis, axis.getAxisMinimum(), axis.getAxisMaximum())) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(y)));
        }
        return width + gap;
    }

    /** The multiples of the axis' label step within [min, max]. */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        float step = axis.getLabelStep();
        if (step <= 0f) return values;
        // + 0f turns -0 into 0, so the first label is looked up as 0
        float first = (float) Math.ceil(min / step) * step + 0f;
        for (int i = 0; first + i * step <= max; i++) values.add(first + i * step);
        return values;
    }

    private void setTextStyle(ComponentBase component, float density, Paint.Align align) {
        textPaint.setTextSize(component.getTextSize() * density);
        textPaint.setColor(component.getTextColor());
        textPaint.setTextAlign(align);
    }

    private void drawLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        linePaint.setColor(axis.getGridColor());
        canvas.drawLine(x0, y0, x1, y1, linePaint);
    }

    private float mapX(float x, float min, float max) {
        return content.left + (x - min) / (max - min) * content.width();
    }

    private float mapY(float y, float min, float max) {
        return content.bottom - (y - min) / (max - min) * content.height();
    }
}
