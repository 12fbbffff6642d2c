/*
 * A radio button that shows its right compound drawable only while checked, and centres the text
 * and that drawable as one block across its width. At construction the right drawable is taken
 * from the layout and removed. The button's own checked-change listener then adds it back or
 * removes it. The content width is recomputed when the text changes and on each measure, and
 * onDraw turns it into right padding and a canvas shift.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * 右边的drawable和文字一起居中，并且只有在check状态下显示。
 */

public class DrawableRightRadioButton extends RadioButton implements CompoundButton.OnCheckedChangeListener {

    /**
     * Captured once in initDrawables; each checked change sets the right drawable back to this
     * value.
     */
    private Drawable rightDrawable;
    private int drawableWidth;
    private int drawablePadding;
    private float textWidth;
    /**
     * Width of the text alone, or of text, padding and drawable while checked; onDraw reads it.
     */
    private float contentWidth;

    public DrawableRightRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawables();
    }

    public DrawableRightRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public DrawableRightRadioButton(Context context) {
        super(context);
        initDrawables();
    }

    /**
     * Index 2 of getCompoundDrawables is the right drawable. It is cleared at once and then
     * restored by calling onCheckedChanged with the current state, so an unchecked button starts
     * without it.
     */
    private void initDrawables() {
        Drawable[] cDrawables = getCompoundDrawables();
        if (cDrawables != null) {
            rightDrawable = cDrawables[2];
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // A radio button keeps only one such listener, so a later setOnCheckedChangeListener call
        // replaces this one and the drawable stops following the checked state.
        setOnCheckedChangeListener(this);
        onCheckedChanged(this, isChecked());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        measureCheckedContent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Right padding leaves room for exactly the text plus drawable, and the shift centres that
        // content. Example: width 300, text 100, drawable 24, padding 8 gives contentWidth 132, right
        // padding 168 and a shift of 84.
        setPadding(0, 0, (int) (getWidth() - contentWidth), 0);
        canvas.translate((getWidth() - contentWidth) / 2.0f, 0);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Refreshing the width before the superclass measures lets a layout pass caused by a
        // drawable change use the current width.
        measureCheckedContent();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 测量被选中的情况下该button里面内容（图片以及文字）的宽度。
     */
    public void measureCheckedContent() {
        // The text width is always refreshed; the drawable is only counted while checked with a
        // drawable.
        textWidth = getPaint().measureText(getText().toString());
        contentWidth = textWidth;
        if (isChecked() && rightDrawable != null) {
            drawablePadding = getCompoundDrawablePadding();
            drawableWidth = 0;
            drawableWidth = rightDrawable.getIntrinsicWidth();
            contentWidth = textWidth + drawableWidth + drawablePadding;
        }
    }
}
