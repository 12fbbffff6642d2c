/*
 * Draws a button's left compound drawable and its text as one block centred across the width.
 * measureContent adds the text width, the left drawable's intrinsic width and the drawable padding
 * into contentWidth. It runs before each measure pass and after each text change. onDraw then
 * shifts the canvas right by half of the free width before the standard drawing.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

/**
 * 图文都居中的button（Button本身的特性是，图文是居左的）
 */
public class DrawableCenterButton extends Button {

    public DrawableCenterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterButton(Context context) {
        super(context);
    }

    private Drawable         leftDrawable;
    private float            textWidth;
    private int              drawableWidth;
    private int              drawablePadding;
    private float            contentWidth;
    private Drawable[]       compoundDrawables;

    @Override
    protected void onDraw(Canvas canvas) {
        // shift the left-aligned drawable and text so that together they sit in the center
        float leftOffset = (getWidth() - contentWidth) / 2;
        // Example: a width of 200 and a contentWidth of 120 give a shift of 40 pixels.
        canvas.translate(leftOffset, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured first so that contentWidth matches the current text and drawable before the
        // frame is laid out.
        measureContent();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureContent() {
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            leftDrawable = compoundDrawables[0];
            if (leftDrawable != null) {
                // This is the width of the whole text on one line, measured with the view's own
                // paint.
                textWidth = getPaint().measureText(getText().toString());
                drawablePadding = getCompoundDrawablePadding();
                drawableWidth = 0;
                drawableWidth = leftDrawable.getIntrinsicWidth();
                contentWidth = textWidth + drawableWidth + drawablePadding;
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // New text changes the content width, so the offset used by onDraw is recomputed at once.
        measureContent();
    }
}
