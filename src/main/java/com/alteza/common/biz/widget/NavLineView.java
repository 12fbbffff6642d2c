/*
 * Draws one filled rectangle in the nav line color, spanning the view's full height, with left and
 * right edges set by the caller. The setters only store values, so the caller must invalidate for
 * a change to appear. Until both edges are set the rectangle has zero width and nothing shows.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alteza.resources.AppConstants;

public class NavLineView extends View {
    private Paint paint;
    private RectF rect;

    public NavLineView(Context context) {
        this(context, null);
    }

    public NavLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setColor(getResources().getColor(AppConstants.color.nav_line));
        rect = new RectF();
        rect.top = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bottom follows the height on every resize while the top stays 0.
        rect.bottom = h;
    }

    public void setRectLeft(float left) {
        rect.left = left;
    }

    public void setRectRight(float right) {
        rect.right = right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }
}
