// Stand-in for MPAndroidChart's BarDataSet: the entries of one bar series and how they are painted.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Fill> fills = new ArrayList<>();
    private float barBorderWidth;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;
    private float xMin, xMax, yMin, yMax;

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals;
        this.label = label;
        notifyDataSetChanged();
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    /** Recomputes the bounds after the entries changed. */
    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (BarEntry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (entries.isEmpty()) xMin = xMax = yMin = yMax = 0f;
    }

    /**
     * Stored only; BarChart draws no bar borders, unlike MPAndroidChart, which strokes them when
     * the width is above zero.
     */
    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    @Override
    public List<Fill> getFills() {
        return fills;
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp; 0 hides the values. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
