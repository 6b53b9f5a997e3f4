/*
 * Stand-in for MPAndroidChart's ILineDataSet (the library is not served by the package registry):
 * what LineChart needs to draw a data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import java.util.List;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();
}
