/*
 * A TextView whose background is one GradientDrawable built in the constructor from the gjj_
 * attributes: fill color, optional stroke and per-corner radii. Each corner falls back to
 * gjj_radius. When gjj_isRadiusHalfHeight is set, onSizeChanged replaces all four corners with
 * half the current height each time the size changes. Text is centered unless the tag sets
 * android:gravity itself.
 */
package com.alteza.common.biz.widget.gjjbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.alteza.resources.R;

/**
 * 圆角按钮：背景色、边框和圆角都在xml里用属性设置，不需要为每种按钮写一个shape。
 * <ul>
 * <li>gjj_backgroundColor、gjj_borderColor、gjj_borderWidth：填充色和边框</li>
 * <li>gjj_radius：四个角的圆角；gjj_radiusTopLeft等单独设置某个角，优先于gjj_radius</li>
 * <li>gjj_isRadiusHalfHeight：圆角取高度的一半（两端是半圆），优先于上面的圆角</li>
 * </ul>
 */
public class GjjButton extends TextView {

    /**
     * This one drawable stays as the background for the life of the view, and onSizeChanged
     * changes it in place.
     */
    private final GradientDrawable background = new GradientDrawable();
    private boolean radiusHalfHeight;

    public GjjButton(Context context) {
        this(context, null);
    }

    public GjjButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GjjButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GjjButton, defStyleAttr, 0);
        int backgroundColor = a.getColor(R.styleable.GjjButton_gjj_backgroundColor, 0);
        int borderColor = a.getColor(R.styleable.GjjButton_gjj_borderColor, 0);
        int borderWidth = a.getDimensionPixelSize(R.styleable.GjjButton_gjj_borderWidth, 0);
        radiusHalfHeight = a.getBoolean(R.styleable.GjjButton_gjj_isRadiusHalfHeight, false);
        float radius = a.getDimension(R.styleable.GjjButton_gjj_radius, 0);
        // Each corner falls back to gjj_radius. With gjj_radius at 8dp and only gjj_radiusTopLeft
        // set to 0, the top-left corner is square and the other three are rounded at 8dp.
        float topLeft = a.getDimension(R.styleable.GjjButton_gjj_radiusTopLeft, radius);
        float topRight = a.getDimension(R.styleable.GjjButton_gjj_radiusTopRight, radius);
        float bottomRight = a.getDimension(R.styleable.GjjButton_gjj_radiusBottomRight, radius);
        float bottomLeft = a.getDimension(R.styleable.GjjButton_gjj_radiusBottomLeft, radius);
        a.recycle();

        // GradientDrawable expects x and y radius pairs clockwise from top-left, so each corner
        // value appears twice.
        float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        background.setColor(backgroundColor);
        // A width of zero adds no stroke, so gjj_borderColor alone has no effect.
        if (borderWidth > 0) {
            background.setStroke(borderWidth, borderColor);
        }
        background.setCornerRadii(radii);
        setBackground(background);
        // Only an android:gravity written on the tag itself is detected. Without one, or with no
        // attrs, the text is centered.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (radiusHalfHeight) {
            // This replaces the per-corner radii. A 48 px tall button gets 24 px corners, which
            // makes both ends semicircles.
            background.setCornerRadius(h / 2f);
        }
    }
}
