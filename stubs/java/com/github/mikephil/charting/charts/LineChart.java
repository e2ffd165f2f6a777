/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), which no registry serves (see
 * README). The app never gives it data, so it only shows the "no data" text (see Chart).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends Chart {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
