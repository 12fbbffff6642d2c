/*
 * A custom View that draws adapter text rows in a vertical wheel, with currentItem at the center
 * and every row shifted by scrollingOffset. Finger drags and Scroller animations (fling, scroll
 * and the snap) all send pixel deltas to doScroll. doScroll turns whole rows into currentItem
 * changes, clamps at both ends and notifies listeners through changeCurrentItem. When a fling or
 * scroll animation ends, computeScroll calls justify to snap to the nearest row, and the
 * justifying flag keeps that snap from starting another. The height is visibleItems times a fixed
 * 40 dp row.
 */
package com.alteza.common.biz.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字行，拖动或快速滑动后停在某一行上，中间两条线之间的行为选中行。
 * 行的文字来自WheelAdapterBase，选中行变化时通知OnWheelChangedListener。不循环滚动。
 */
public class MyWheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int TEXT_SIZE_SP = 16;
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int TEXT_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFE5E5E5;

    private WheelAdapterBase adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * The centered row. It stays within 0..count-1 while the adapter has items, and stays 0 when
     * it has none.
     */
    private int currentItem = 0;
    /**
     * Offset of the rows from their rest position, in pixels; positive moves them down. It always
     * stays below one row height.
     */
    private int scrollingOffset = 0;
    /**
     * The row height in pixels, fixed at construction. At density 2 it is 80 px.
     */
    private final int itemHeight;

    private final Paint textPaint;
    private final Paint linePaint;
    private final Scroller scroller;
    /**
     * Obtained on the first touch event, then recycled and set to null on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastTouchY;
    /**
     * The last Scroller y seen by computeScroll. It is reset to 0 before each animation because
     * every animation starts at y 0.
     */
    private int lastScrollY;
    /**
     * True while the running animation is the snap started by justify, so its end does not start
     * another snap.
     */
    private boolean justifying = false;

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        linePaint = new Paint();
        linePaint.setColor(LINE_COLOR);
        // The line is at least one pixel thick; at density 2 it is 2 px.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 可见的行数，决定控件的高度
     */
    public void setVisibleItems(int count) {
        // The value is not checked. requestLayout makes onMeasure compute the new height.
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(WheelAdapterBase adapter) {
        this.adapter = adapter;
        // Any animation stops and the offset resets. currentItem is kept if it is still in range
        // and otherwise moved to the last row, or to 0 when the adapter is empty, without
        // notifying listeners.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        if (currentItem >= getItemCount()) {
            currentItem = Math.max(0, getItemCount() - 1);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 选中第index行（超出范围时取最近的一行），停止正在进行的滚动
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        scrollingOffset = 0;
        // The index is clamped, and listeners hear only about an actual change. With an empty
        // adapter nothing changes.
        changeCurrentItem(index);
        invalidate();
    }

    /**
     * 用time毫秒滚动itemsToScroll行（正数向后）
     */
    public void scroll(int itemsToScroll, int time) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        justifying = false;
        // A positive count moves the rows up, toward later items. The current offset is included
        // so the wheel lands exactly on a row. With itemHeight 80 and offset 10, scroll(2, 300)
        // moves -170 px, ending two rows later with offset 0.
        scroller.startScroll(0, 0, 0, -itemsToScroll * itemHeight - scrollingOffset, time);
        postInvalidateOnAnimation();
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void changeCurrentItem(int index) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // For example, with count 10, an index of 12 becomes 9 and -1 becomes 0.
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // currentItem is updated before the loop, so getCurrentItem inside a callback returns
            // the new row.
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    /**
     * Moves the rows by delta pixels; each full row passed changes the current item.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        // Java division truncates toward zero. With itemHeight 80, an offset of 170 gives rows 2
        // and leaves 10; -170 gives rows -2 and leaves -10. A positive offset brings earlier items
        // to the center, hence the subtraction.
        int rows = scrollingOffset / itemHeight;
        int target = currentItem - rows;
        int count = getItemCount();
        // Only the rows that exist are used up. With currentItem 1 and rows 3, rows becomes 1 and
        // the target becomes 0.
        if (target < 0) {
            rows = currentItem;
            target = 0;
        } else if (target >= count) {
            // With count 10, currentItem 8 and target 11, rows becomes -1 and the target becomes
            // 9.
            rows = currentItem - count + 1;
            target = count - 1;
        }
        // Kept in a local so a listener that resets scrollingOffset during changeCurrentItem, for
        // example through setCurrentItem, does not change the remainder computed here.
        int offset = scrollingOffset;
        if (target != currentItem) {
            changeCurrentItem(target);
        }
        scrollingOffset = offset - rows * itemHeight;
        // At either end the rows cannot move past the first or last item.
        if ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0)
                || count == 0) {
            // Stopping the scroller here ends a fling at the edge. computeScroll then sees it
            // finished and calls justify, which finds the offset is 0 and stops.
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    /**
     * Settles on the nearest row after a drag or fling.
     */
    private void justify() {
        // The wheel is already aligned, so no snap is needed and the flag is cleared.
        if (scrollingOffset == 0) {
            justifying = false;
            return;
        }
        int target = 0;
        // More than half a row snaps forward by a whole row. With itemHeight 80, an offset of 50
        // animates +30 to 80, which doScroll turns into one row with offset 0. An offset of 30
        // animates -30 back to 0.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            target = scrollingOffset > 0 ? itemHeight : -itemHeight;
        }
        justifying = true;
        lastScrollY = 0;
        // The snap takes 200 ms.
        scroller.startScroll(0, 0, 0, target - scrollingOffset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called during drawing. With no animation running it returns false and nothing moves.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Scroller reports absolute positions from 0, so only the change since the last frame
            // is applied.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // The end of a fling or scroll triggers the snap. The end of the snap only clears the
            // flag.
            if (scroller.isFinished()) {
                if (!justifying) {
                    justify();
                } else {
                    justifying = false;
                }
            } else {
                // Frames are requested until the animation ends.
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event lets the parent handle touches while the view is disabled or the
        // adapter is empty.
        if (!isEnabled() || getItemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops any animation, including a snap, so the finger continues from the
                // current offset.
                scroller.forceFinished(true);
                justifying = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is truncated, and lastTouchY moves only by the applied amount, so
                // fractions carry over. From 100.0 to 102.7, 2 px is applied, lastTouchY becomes
                // 102.0, and the 0.7 counts toward the next move.
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    lastTouchY += delta;
                    doScroll(delta);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollY = 0;
                    justifying = false;
                    // The fling starts at 0 with wide bounds. The edge check in doScroll stops it
                    // at the first or last row, not these bounds.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postInvalidateOnAnimation();
                } else {
                    // A slow release just snaps to the nearest row.
                    justify();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 80 px ask for 400 px plus padding. resolveSize keeps the result within the
        // parent's limit.
        int height = resolveSize(visibleItems * itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // With wrap_content the width is only the suggested minimum, so a useful width needs an
        // exact or match_parent size.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int centerX = getWidth() / 2;
        int count = getItemCount();
        // One extra row on each side draws rows sliding in during a scroll. With 5 visible rows,
        // half is 3 and rows -3 through 3 are drawn.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this shift centers the text's glyph box on y rather than sitting
        // the text on y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = adapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            // Rows fade towards the edges.
            float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
            // The highlight goes to whichever row lies within half a row of the center, so
            // mid-drag it can be on a neighbor of currentItem.
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? SELECTED_TEXT_COLOR : TEXT_COLOR);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(text.toString(), centerX, y + baselineShift, textPaint);
        }
        // The two lines are one row apart around the center and frame the selected row.
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
    }
}
