/*
 * A ScrollView that tells a listener each time a finger goes down anywhere on it or its children,
 * then handles the touch as usual.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 可监听手指按下的ScrollView，例如在用户开始滑动时收起键盘。
 */
public class ObservableScrollView extends ScrollView {

    public interface ScrollViewListener {
        /**
         * 手指在ScrollView（含其子View）上按下
         */
        void onTouchDown();
    }

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch sees the touch before any child consumes it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && scrollViewListener != null) {
            // Called for every new gesture, including taps that never scroll, and before any child
            // receives the event.
            scrollViewListener.onTouchDown();
        }
        // The listener cannot block the touch; the normal dispatch result is always returned.
        return super.dispatchTouchEvent(ev);
    }
}
