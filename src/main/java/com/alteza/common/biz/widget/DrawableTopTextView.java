/*
 * A TextView that centres its top compound drawable and its text vertically as one block, by
 * shifting the canvas down. The block height is taken as the text size plus the drawable's
 * intrinsic height plus the drawable padding. It is recomputed on each measure and each text
 * change.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 上边图，下边文字，用于当图片比较大的时候，文字和图片一起居中并且尽量完全显示。
 */
public class DrawableTopTextView extends TextView {

    private float textSize;
    private Drawable topDrawable;
    private int drawablePadding;
    private int drawableHeight;
    private float contentHeight;
    private Drawable[] compoundDrawables;

    public DrawableTopTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTopTextView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a height of 200, text size 30, drawable height 100 and padding 10 give a
        // content height of 140 and a downward shift of (200 - 140) / 2 = 30.
        canvas.translate(0, (getHeight() - contentHeight) / 2.0f);
        super.onDraw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTopDrawableText();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 测量文本和图片上底部空间的距离。
     */
    public void measureTopDrawableText() {
        compoundDrawables = getCompoundDrawables();
        if (compoundDrawables != null) {
            // Index 1 of getCompoundDrawables is the top drawable.
            topDrawable = compoundDrawables[1];
            if (topDrawable != null) {
                textSize = getTextSize();
                drawablePadding = getCompoundDrawablePadding();
                drawableHeight = 0;
                drawableHeight = topDrawable.getIntrinsicHeight();

                // Text size serves as the height of the text, which matches a single line.
                contentHeight = textSize + drawableHeight + drawablePadding;
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        measureTopDrawableText();
    }
}
