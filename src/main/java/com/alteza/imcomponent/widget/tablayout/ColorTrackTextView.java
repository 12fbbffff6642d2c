/*
 * TextView that paints a fixed sample string twice after its normal text, with the baseline at
 * half the view height. The first copy is red and clipped to x 0..60; the second is black and
 * clipped to x 60..180. The string therefore looks red for its first 60 pixels and black after
 * that.
 */
package com.alteza.imcomponent.widget.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ColorTrackTextView extends TextView {

    private Paint paint;
    private Context context;

    public ColorTrackTextView(Context context) {
        super(context);
        init(context);
    }

    public ColorTrackTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorTrackTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        // Text size 23 is converted with DisplayUtils.toPixels before use.
        paint.setTextSize(DisplayUtils.toPixels(context, 23.0F));
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // save and restore scope the first clip, so the second clipRect is not intersected with
        // it, which would leave an empty area.
        canvas.save();
        canvas.clipRect(0, 0, 60, getHeight());
        paint.setColor(Color.RED);
        canvas.drawText("abcdefg", 0, getHeight() / 2, paint);

        canvas.restore();
        paint.setColor(Color.BLACK);
        canvas.clipRect(60, 0, 180, getHeight());
        canvas.drawText("abcdefg", 0, getHeight() / 2, paint);
    }
}
