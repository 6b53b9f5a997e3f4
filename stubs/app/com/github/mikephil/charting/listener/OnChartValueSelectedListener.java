/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (the library is not served by the
 * package registry): told of the point nearest a tap on the chart, or that no point was there.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
