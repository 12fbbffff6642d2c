/*
 * ImageView that keeps a spin animation running while visible. Each constructor starts the
 * animation, and attaching to a window restarts it if the view is visible. Every setVisibility
 * call starts or clears the animation before applying the visibility, so hiding the view also
 * stops the animation.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.alteza.resources.AppConstants;

public class LoadingView extends ImageView {

    /**
     * Kept so startSpinning can load the animation resource.
     */
    private Context context;

    public LoadingView(Context context) {
        super(context);
        this.context = context;
        startSpinning();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startSpinning();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        startSpinning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when visible, matching the rule in setVisibility.
        if (getVisibility() == View.VISIBLE) {
            startSpinning();
        }
    }

    private void startSpinning() {
        startAnimation(AnimationUtils.loadAnimation(context, AppConstants.anim.loading));
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            startSpinning();
        } else {
            clearAnimation();
        }
        super.setVisibility(visibility);
    }
}
