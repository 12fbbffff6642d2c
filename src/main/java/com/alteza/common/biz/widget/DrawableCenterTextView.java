/*
 * Centres a left drawable and the text as one group by shifting the canvas before TextView draws.
 * Nothing changes when there is no left drawable.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 左侧图标和文字作为一个整体水平居中的TextView（TextView本身只能让文字居中，图标贴在左边）。
 * 只在设置了左侧图标时生效，文字按左对齐、竖直居中排版后整体平移到中间。
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable.
        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable != null) {
            // Start gravity lays the group out flush with the left padding, so the translation
            // alone decides the centred position.
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // The text is measured as one line, so this centring suits single-line text.
            float textWidth = getPaint().measureText(getText().toString());
            float contentWidth = textWidth + leftDrawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Half of the free width inside the paddings moves the whole group to the centre.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            // A 300 px wide view with no padding and 200 px of content shifts by 50 px; content
            // wider than the space gives a negative offset, clamped to 0, so the group stays at
            // the start.
            canvas.translate(Math.max(0, offset), 0);
        }
        super.onDraw(canvas);
    }
}
