/*
 * A ViewPager whose touch interception depends on a mode, a touch-enabled flag and a swipe lock;
 * it logs any exception from the superclass touch handling instead of letting it propagate. On a
 * move that is more horizontal than vertical, it sends itself a synthetic down event at the
 * original touch point once, and that flag is re-armed only from outside. The constructors install
 * an internal relay as the page change listener, and listeners set later by callers are forwarded
 * through it. The relay can also record whether page 0 is selected.
 */
package com.alteza.common.biz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.alteza.common.module.log.Logger;

public class InterceptViewPager extends ViewPager {

  // 默认方式，由父类决定是否拦截
  public static final int MODE_DEFAULT = 0;

  // 未锁定滑动时总是拦截
  public static final int MODE_PASS_THROUGH = 1;

  // 从不拦截
  public static final int MODE_BLOCK = 16;

  /**
   * The caller's listener, which gets every callback forwarded by PageChangeRelay; null means
   * none.
   */
  ViewPager.OnPageChangeListener pageChangeListener;

  private float downX, downY, moveX, moveY;

  /**
   * Becomes true once the first listener, the relay set by the constructors, has gone to the
   * superclass.
   */
  private boolean listenerAttached;

  private boolean touchEnabled = true;

  private boolean swipeLocked;

  /**
   * Allows one synthetic down dispatch; it is cleared after sending and re-armed by
   * setSwipeLocked(true) or setCanDispatchDown(true).
   */
  private boolean canDispatchDown = true;

  /**
   * While false, atFirstPage is not updated and keeps its last value, which starts as true.
   */
  boolean trackFirstPage = false;

  boolean atFirstPage = true;

  private int interceptMode = MODE_DEFAULT;

  public InterceptViewPager(Context context) {
    super(context);
    setOnPageChangeListener(new PageChangeRelay());
  }

  public InterceptViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnPageChangeListener(new PageChangeRelay());
  }

  public void setInterceptMode(int interceptMode) {
    this.interceptMode = interceptMode;
  }

  /**
   * 第一次设置的监听器交给父类，之后设置的监听器由内部转发。
   */
  @Override
  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    // The constructors make the first call with the relay, so every caller's listener ends up in
    // pageChangeListener, and a later call replaces the earlier one instead of adding to it.
    if (!listenerAttached) {
      super.setOnPageChangeListener(listener);
      listenerAttached = true;
    } else {
      this.pageChangeListener = listener;
    }
  }

  @SuppressLint("Recycle")
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean result = false;
    try {
      final int action = ev.getAction();
      if (action == MotionEvent.ACTION_DOWN) {
        // Every down event turns touch back on, so setTouchEnabled(false) lasts only until the
        // next gesture starts.
        touchEnabled = true;
        downX = ev.getX();
        downY = ev.getY();
      } else if (action == MotionEvent.ACTION_MOVE) {
        moveX = ev.getX();
        moveY = ev.getY();

        float xDistance = Math.abs(downX - moveX);
        float yDistance = Math.abs(downY - moveY);
        // Equal distances do not count as horizontal.
        if (xDistance > yDistance) {
          if (!swipeLocked && canDispatchDown) {
            // The event uses the stored down coordinates and meta state 0, and it goes through
            // dispatchTouchEvent, so this method also sees it as a down and stores the same point
            // again.
            MotionEvent newEvent =
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, downX, downY, 0);
            dispatchTouchEvent(newEvent);
            canDispatchDown = false;
          } else if (swipeLocked && canDispatchDown) {
          }
        }
      }
      // In PASS_THROUGH the superclass still gets the event, but only the swipe lock decides the
      // result.
      switch (interceptMode) {
        case MODE_PASS_THROUGH:
          super.onInterceptTouchEvent(ev);
          result = !swipeLocked;
          break;
        case MODE_BLOCK:
          result = false;
          break;
        case MODE_DEFAULT:
        default:
          // When touch is disabled or the swipe is locked, the short-circuit skips the superclass
          // call for this event.
          result = touchEnabled && !swipeLocked && super.onInterceptTouchEvent(ev);
          break;
      }
    } catch (Exception e) {
      // After an exception the result stays false, so the event is not intercepted.
      Logger.logException(e);
    }
    return result;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      // Exceptions from the superclass are logged, and the event is then reported as not handled.
      return super.onTouchEvent(ev);
    } catch (Exception e) {
      Logger.logException(e);
    }
    return false;
  }

  public void setTouchEnabled(boolean touchEnabled) {
    this.touchEnabled = touchEnabled;
  }

  /**
   * Locking re-arms the synthetic down dispatch, while unlocking leaves it unchanged.
   */
  public void setSwipeLocked(boolean swipeLocked) {
    this.swipeLocked = swipeLocked;
    if (this.swipeLocked) {
      canDispatchDown = true;
    }
  }

  public boolean getSwipeLocked() {
    return this.swipeLocked;
  }

  public void setCanDispatchDown(boolean canDispatchDown) {
    this.canDispatchDown = canDispatchDown;
  }

  public void setTrackFirstPage(boolean trackFirstPage) {
    this.trackFirstPage = trackFirstPage;
  }

  public boolean getAtFirstPage() {
    return this.atFirstPage;
  }

  class PageChangeRelay implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

      if (pageChangeListener != null) {
        pageChangeListener.onPageScrolled(arg0, arg1, arg2);
      }
    }

    @Override
    public void onPageSelected(int arg0) {

      // Position 0 sets atFirstPage to true, and any other position sets it to false.
      if (trackFirstPage) {
        if (arg0 == 0) {
          atFirstPage = true;
        } else {
          atFirstPage = false;
        }
      }

      if (pageChangeListener != null) {
        pageChangeListener.onPageSelected(arg0);
      }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

      if (pageChangeListener != null) {
        pageChangeListener.onPageScrollStateChanged(arg0);
      }
    }
  }

}
