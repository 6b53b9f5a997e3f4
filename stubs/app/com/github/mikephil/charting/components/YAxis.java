/*
 * Stand-in for MPAndroidChart's YAxis (the library is not served by the package registry): the
 * lowest value the axis shows, and whether its labels are drawn.
 */
package com.github.mikephil.charting.components;

public class YAxis {
    private Float axisMinimum;
    private boolean drawLabels = true;

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public Float getAxisMinimum() { return axisMinimum; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }
}
