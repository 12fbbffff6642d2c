/*
 * A TextView that draws a filled line chart behind its text from a list of percentage values, with
 * x positions spread evenly across the width in SAMPLE_COUNT steps. updateUsage sets the label and
 * swaps in the value list, onSizeChanged recomputes the x positions after layout, and onDraw
 * builds the path from both lists.
 */
package com.alteza.common.module.test;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alteza.resources.R;

import java.util.LinkedList;
import java.util.List;

public class CpuChartView extends TextView
{
    private static final int SAMPLE_COUNT = 21;
    private Paint paint;
    private Path path;
    private int width, height;
    private List<Float> usage;
    private List<Float> xPoints;

    public CpuChartView(Context context)
    {
        this(context, null);
    }

    public CpuChartView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CpuChartView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        usage = new LinkedList<Float>();
        xPoints = new LinkedList<>();

        Resources r = getResources();
        setBackgroundColor(r.getColor(R.color.chart_background));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(r.getColor(R.color.chart_line));

        path = new Path();

        for (int i = 0; i < SAMPLE_COUNT; i++)
        {
            usage.add(1f);
        }

        // Before layout these sizes are 0, so every x point built here is 0; the real positions
        // come from onSizeChanged.
        width = getWidth();
        height = getHeight();

        xPoints.add(0f);
        float deltaX = width / (float) (SAMPLE_COUNT - 1);
        for (int i = 1; i < SAMPLE_COUNT; i++)
        {
            xPoints.add(i * deltaX);
        }
    }

    public final void updateUsage(float percent, List<Float> u)
    {
        setText("内存使用率:" + Math.round(percent));
        usage = u;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        xPoints.clear();
        xPoints.add(0f);
        // Example: w = 400 gives deltaX = 20, so the x points are 0, 20, ..., 400, putting the
        // last sample on the right edge.
        float deltaX = w / (float) (SAMPLE_COUNT - 1);
        for (int i = 1; i < SAMPLE_COUNT; i++)
        {
            xPoints.add(i * deltaX);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Path _p = path;
        _p.reset();
        int h = height;
        _p.moveTo(0, h);
        List<Float> u = usage;
        int n = u.size();
        if (n > 1)
        {
            List<Float> xp = xPoints;
            // Each value is paired with xPoints by index, so the list given to updateUsage must
            // have at most SAMPLE_COUNT entries.
            for (int i = 0; i < n; i++)
            {
                // Maps 0 to 100 percent onto bottom to top: with h = 200, a value of 25 lands at y
                // = 150.
                _p.lineTo(xp.get(i), h - u.get(i) * h / 100);
            }
            // Dropping back to the baseline at the right edge closes the shape, so the default
            // fill paint shades the area under the line.
            _p.lineTo(width, h);
            _p.moveTo(0, h);
            canvas.drawPath(_p, paint);
        }
    }

}
