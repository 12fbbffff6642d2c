/*
 * A RelativeLayout that reports whether the soft keyboard is shown by watching its own bottom edge
 * across layouts. It keeps the largest bottom seen so far. A smaller bottom is reported as shown,
 * and a return to that largest bottom after a shown state is reported as hidden. Once the first
 * layout is done, each measure passes the height spec captured before it instead of the incoming
 * one.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 键盘是否弹出检测布局
 */

public class KeyboardDetectLayout extends RelativeLayout {

    /**
     * The largest bottom coordinate seen so far; it only grows.
     */
    private int maxBottom;
    private boolean laidOut = false;
    private boolean keyboardShown = false;
    private int initialHeight;
    private KeyboardListener keyboardListener;

    public KeyboardDetectLayout(Context context) {
        super(context);
    }

    public KeyboardDetectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardDetectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (laidOut == false) {
            laidOut = true;
            maxBottom = b;
        } else {
            maxBottom = (maxBottom < b) ? b : maxBottom;
        }

        // This fires on every layout while the bottom stays below the maximum, so the listener can
        // receive repeated true calls.
        if (laidOut && (maxBottom > b)) {
            keyboardShown = true;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardVisibilityChanged(true);
            }
        }

        // Example: with a maximum of 1800, a layout at 1000 reports true, and a later layout back
        // at 1800 reports false once.
        if (laidOut && keyboardShown && (maxBottom == b)) {
            keyboardShown = false;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardVisibilityChanged(false);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec is captured on each measure until the first layout finishes, and that same spec
        // is then passed to the superclass every time.
        if (laidOut == false){
            initialHeight = heightMeasureSpec;
        }
        int useHeight = initialHeight;
        if (initialHeight != heightMeasureSpec){
        }
        super.onMeasure(widthMeasureSpec, useHeight);
    }

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
}
