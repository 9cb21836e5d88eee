// Stand-in for MPAndroidChart's IBarDataSet: what a bar chart reads from one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();

    List<Fill> getFills();

    float getValueTextSize();

    int getValueTextColor();

    /** Bounds of the entries as of the last notifyDataSetChanged. */
    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
