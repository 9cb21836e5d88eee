// Stand-in for MPAndroidChart's ComponentBase: what every chart part (axis, legend, description) has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    /** In dp. */
    private float textSize = 10f;
    private int textColor = Color.DKGRAY;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        // Stores dp unclamped; MPAndroidChart clamps to 6–24 and stores pixels.
        textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }
}
