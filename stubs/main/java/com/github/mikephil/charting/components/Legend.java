// Stand-in for MPAndroidChart 2.x (not the real library): legend settings, kept but not drawn.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * Only two positions exist in this stub; the library's enum has more, such as
     * BELOW_CHART_CENTER.
     */
    public enum LegendPosition {
        RIGHT_OF_CHART,
        BELOW_CHART_LEFT
    }

    private LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    private float xEntrySpace;
    private float yEntrySpace;
    private float yOffset;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    public void setYEntrySpace(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
