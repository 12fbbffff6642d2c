/*
 * Overlays status views on a RelativeLayout's own children. showRetry hides every child and shows
 * a lazily inflated, centered retry view with an animation. showTip adds a centered tip over the
 * children that consumes touches. showChildren removes all overlays and makes every remaining
 * child visible. Overlays are created once and reused until removed, and removeIfAttached removes
 * a view only while this layout holds it.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

public class LoadTipsRelativeLayout extends RelativeLayout {

    private View loadingView;
    private View retryView;
    private View tipView;
    /**
     * One params object with a centering rule is shared by every overlay view; each constructor
     * adds that rule.
     */
    private LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    public LoadTipsRelativeLayout(Context context) {
        super(context);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    public LoadTipsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    public LoadTipsRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    }

    public void hideChildren() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    /**
     * The hide loop also hides an attached tip without removing it. The listener is set only when
     * the retry view is first created, so a later call while it exists keeps the old listener.
     */
    public void showRetry(OnClickListener clickListener) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }
        if (retryView == null) {
            retryView = LayoutInflater.from(getContext()).inflate(AppConstants.layout.load_tips_retry, null);
            retryView.setLayoutParams(layoutParams);
            retryView.setOnClickListener(clickListener);
            addView(retryView);
        }

        retryView.setVisibility(VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(AppHelper.getContext(), AppConstants.anim.load_tips_retry_show);
        // A 600 ms duration overrides whatever the animation resource declares.
        anim.setDuration(600);
        retryView.startAnimation(anim);
    }

    public void showChildren() {
        // Overlays are removed first so the loop below makes only the original children visible
        // again.
        removeIfAttached(loadingView);
        removeIfAttached(retryView);
        removeIfAttached(tipView);
        loadingView = null;
        retryView = null;
        tipView = null;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
        }
    }

    public void showTipRes(int resId) {
        showTip(getContext().getString(resId));
    }

    public void showTip(String tip) {
        // Loading and retry overlays are dropped but the children are not hidden, so the tip
        // appears on top of the existing content.
        removeIfAttached(loadingView);
        removeIfAttached(retryView);
        loadingView = null;
        retryView = null;

        if (tipView == null) {
            tipView = LayoutInflater.from(getContext()).inflate(AppConstants.layout.load_tips_tip, null);
            tipView.setLayoutParams(layoutParams);
            tipView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming every touch keeps taps on the tip from reaching the views beneath
                    // it.
                    return true;
                }
            });
            addView(tipView);
        }

        TextView view = (TextView)tipView.findViewById(AppConstants.id.load_tips_text);
        view.setText(tip);
        tipView.setVisibility(VISIBLE);
    }

    public void hideTip() {
        removeIfAttached(tipView);
        tipView = null;
    }

    private void removeIfAttached(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }
}
