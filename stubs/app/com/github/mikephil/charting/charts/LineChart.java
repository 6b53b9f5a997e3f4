/*
 * Stand-in for MPAndroidChart's LineChart (the library is not served by the package registry): a
 * plain view that keeps the LineData it is given and draws each data set as a simple line in its
 * colour, scaled to the view, with the value range at the axes whose labels are on. A tap selects
 * the nearest point and tells the listener; a tap on an empty chart tells it nothing was selected.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private static final float PAD = 40f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private String description;
    private OnChartValueSelectedListener listener;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24f);
    }

    public void setData(LineData data) { this.data = data; }

    public LineData getData() { return data; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setDescription(String description) { this.description = description; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Finds the bounds of all points; false when there is none. */
    private boolean measureRange() {
        boolean any = false;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    if (!any) { minX = maxX = e.getX(); minY = maxY = e.getY(); any = true; }
                    minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (maxX == minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        return any;
    }

    private float screenX(float x) { return PAD + (x - minX) / (maxX - minX) * (getWidth() - 2 * PAD); }

    private float screenY(float y) { return getHeight() - PAD - (y - minY) / (maxY - minY) * (getHeight() - 2 * PAD); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no points this stub draws a blank view, unlike MPAndroidChart, which shows its
        // no-data text when the chart has no data.
        if (!measureRange()) return;
        paint.setStrokeWidth(3f);
        for (ILineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                if (previous != null) {
                    canvas.drawLine(screenX(previous.getX()), screenY(previous.getY()), screenX(e.getX()), screenY(e.getY()), paint);
                }
                previous = e;
            }
        }
        paint.setColor(Color.DKGRAY);
        if (axisLeft.isDrawLabelsEnabled()) {
            canvas.drawText(String.valueOf(maxY), 0, PAD, paint);
            canvas.drawText(String.valueOf(minY), 0, getHeight() - PAD, paint);
        }
        if (axisRight.isDrawLabelsEnabled()) {
            canvas.drawText(String.valueOf(maxY), getWidth() - PAD, PAD, paint);
            canvas.drawText(String.valueOf(minY), getWidth() - PAD, getHeight() - PAD, paint);
        }
        if (description != null) canvas.drawText(description, PAD, getHeight() - 4, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here every finger lift, even one ending a drag or far from any line, selects the nearest
        // point, unlike MPAndroidChart, whose gesture handling highlights on a tap only and only
        // within its maximum highlight distance.
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) return true;
        Entry nearest = null;
        int nearestSet = -1;
        double best = Double.MAX_VALUE;
        if (measureRange()) {
            for (int i = 0; i < data.getDataSets().size(); i++) {
                for (Entry e : data.getDataSets().get(i).getEntries()) {
                    double d = Math.hypot(screenX(e.getX()) - event.getX(), screenY(e.getY()) - event.getY());
                    if (d < best) { best = d; nearest = e; nearestSet = i; }
                }
            }
        }
        if (nearest == null) listener.onNothingSelected();
        else listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        return true;
    }
}
