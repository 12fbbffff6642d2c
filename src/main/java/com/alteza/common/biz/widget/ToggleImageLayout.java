/*
 * A FrameLayout that inflates two images, one for the on state and one for the off state, and
 * switches between them by visibility. The images and the starting state come from styled XML
 * attributes. A default state of 1 starts off; any other value leaves the visibilities the
 * inflated layout gives. isOn reads the on image's visibility, and switching uses INVISIBLE, so
 * both images keep their space in the layout.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alteza.resources.AppConstants;

/**
 * toggle布局中用到了两个ImageView,一个在on状态显示出来,另一个在off状态显示出来
 */
public class ToggleImageLayout extends FrameLayout {

    private ImageView onImage, offImage;

    /**
     * Delegates to the two-argument constructor, which does all the setup; defStyle is not passed
     * on.
     */
    public ToggleImageLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public ToggleImageLayout(Context context) {
        this(context, null);
    }

    public ToggleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrib =
                context.obtainStyledAttributes(attrs, AppConstants.Styleable.toggleImageLayout);
        Drawable onSrc = attrib.getDrawable(AppConstants.Styleable.toggleImageLayoutOnSrc);
        Drawable offSrc =
                attrib.getDrawable(AppConstants.Styleable.toggleImageLayoutOffSrc);
        int defaultState =
                attrib.getInt(AppConstants.Styleable.toggleImageLayoutDefaultState, 0);
        // Every value is copied out before the array is recycled.
        attrib.recycle();

        LayoutInflater.from(context).inflate(AppConstants.Layout.toggleImageLayout, this);

        this.onImage = (ImageView) findViewById(AppConstants.Id.toggleOnImage);
        this.offImage = (ImageView) findViewById(AppConstants.Id.toggleOffImage);
        // A missing attribute leaves the drawable set in the inflated layout.
        if (onSrc != null) {
            onImage.setImageDrawable(onSrc);
        }
        if (offSrc != null) {
            offImage.setImageDrawable(offSrc);
        }
        if (defaultState == 1) {
            showOff();
        }
    }

    public boolean isOn() {
        // Depends on the on image alone, so any change made to its visibility from outside changes
        // this answer.
        return this.onImage.getVisibility() == View.VISIBLE;
    }

    public void showOn() {
        this.onImage.setVisibility(View.VISIBLE);
        this.offImage.setVisibility(View.INVISIBLE);
    }

    public void showOff() {
        this.onImage.setVisibility(View.INVISIBLE);
        this.offImage.setVisibility(View.VISIBLE);
    }
}
