// Stand-in for MPAndroidChart's XAxis: the horizontal axis and the side its labels sit on.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    /**
     * MPAndroidChart has more positions than these two.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }
}
