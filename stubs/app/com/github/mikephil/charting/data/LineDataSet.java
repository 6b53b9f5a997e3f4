/*
 * Stand-in for MPAndroidChart's LineDataSet (the library is not served by the package registry):
 * the entries of one line with its label and colour. A null list is an empty line. The mode, fill
 * and circle settings are kept; the stand-in chart draws every line plainly.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineDataSet implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLACK;
    private Mode mode;
    private boolean drawFilled;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() { return entries; }

    @Override
    public String getLabel() { return label; }

    @Override
    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public void setMode(Mode mode) { this.mode = mode; }

    public void setDrawFilled(boolean drawFilled) { this.drawFilled = drawFilled; }

    public void setDrawCircles(boolean drawCircles) { this.drawCircles = drawCircles; }
}
