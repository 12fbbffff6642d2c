/*
 * ViewPager whose two touch handlers catch IllegalArgumentException from the base class and report
 * the event as unhandled.
 */
package com.alteza.imcomponent.contact.userinfo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager 在多点触控时可能抛出 IllegalArgumentException（pointerIndex out of range），这里把这次
 * 触摸事件当作没有处理。
 */
public class FixViewPager extends ViewPager {

    public FixViewPager(Context context) {
        super(context);
    }

    public FixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept, so the event goes on to the
            // child views.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false tells the parent the event was not consumed.
            return false;
        }
    }
}
