/*
 * Turns horizontal touches into progress on a seek bar and snaps the result to levels taken from a
 * LevelProvider. A press animates to the raw touch position, a move sets it directly, and lifting
 * the finger animates to a snapped level; setStep and animateTo animate from code. Every progress
 * change passes through updateProgress, which informs the SeekListener. An animation that ends on
 * its target reports the settled step index.
 */
package com.alteza.gjjmiddleware.biz.widget.stepslider;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsSeekBar;

public class StepSeekBar extends AbsSeekBar {

    /**
     * Horizontal distance in pixels that a move must cover before a touch that is not yet dragging
     * starts a drag.
     */
    private final int touchSlop;

    private float downX;
    private int paddingLeft;
    private int paddingRight;
    private SeekListener listener;
    private boolean dragging;
    private LevelProvider levels;
    /**
     * Cached copy of the provider's levels, refreshed whenever the provider changes; its last
     * entry caps the progress reported to the listener.
     */
    private int[] levelValues;
    private ValueAnimator animator;

    /**
     * onStepSettled receives levels.indexOf of the final value, which is -1 for a value between
     * levels; animated is true for setStep and animateTo, false for touch.
     */
    public interface SeekListener {
        void onProgressChanged(StepSeekBar seekBar, int progress);
        void onDragStart(StepSeekBar seekBar);
        void onStepSettled(StepSeekBar seekBar, int selectedStep, boolean animated);
    }

    public StepSeekBar(Context context) {
        this(context, null);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Starts with DefaultLevelProvider, so max is 100 until setLevels swaps the provider.
     */
    public StepSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.levels = new DefaultLevelProvider(context);
        this.levelValues = this.levels.getLevels();
        setMax(this.levels.getMax());
    }

    public void setLevels(LevelProvider levels) {
        this.levels = levels;
        this.levelValues = levels.getLevels();
        setMax(levels.getMax());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // seekToTouch reads these cached values, so they reflect the padding as of the last size
        // change.
        this.paddingLeft = getPaddingLeft();
        this.paddingRight = getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                setPressed(true);
                beginDrag();
                seekToTouch(event, false);
                disallowParentIntercept();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (dragging) {
                    seekToTouch(event, false);
                } else {
                    // Without an active drag, a move only takes over once it has travelled more
                    // than touchSlop horizontally from the press point.
                    if (Math.abs(event.getX() - downX) > touchSlop) {
                        setPressed(true);
                        beginDrag();
                        seekToTouch(event, false);
                        disallowParentIntercept();
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (this.dragging) {
                    seekToTouch(event, true);
                    // Dragging is cleared right after the snap animation starts, so the end of
                    // that animation can report the settled step.
                    endDrag();
                    setPressed(false);
                } else {
                    beginDrag();
                    seekToTouch(event, true);
                    endDrag();
                }
                invalidate();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (this.dragging) {
                    endDrag();
                    setPressed(false);
                }
                invalidate();
                break;
            }
        }
        return true;
    }

    private void seekToTouch(MotionEvent event, boolean animate) {
        final int oldValue    = getProgress();
        final int trackWidth  = getWidth();
        final int usableWidth = trackWidth - paddingLeft - paddingRight;
        final int touchPixel  = (int) event.getX();

        // Clamps to 0 left of the padding and to 1 right of it; otherwise this is the ratio across
        // the usable width. With width 300, no padding and x 150, the ratio is 0.5 and
        // positionOffset is 50.
        final float touchRatio     = touchPixel < paddingLeft ? 0f : touchPixel > trackWidth - paddingRight ? 1f : (float) (touchPixel-paddingLeft) / usableWidth;
        final float positionOffset = touchRatio * (float) levels.getMax() + (float) (0 - 0);

        // Only an animated seek, on lift, snaps through nearestLevel; press and move use the
        // truncated raw position.
        int animateValue = !animate ? (int) positionOffset : levels.nearestLevel(positionOffset);
        // An up forces its animation over a running one; for a press, animateProgress drops the
        // request while an earlier animation still runs.
        boolean forceSetStep = MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction();

        // Moves stop a running animation and set progress directly. Down and up animate there.
        if (MotionEvent.ACTION_MOVE == event.getAction()) {
            if (animator != null) {
                animator.cancel();
            }
            updateProgress(animateValue);
        } else {
            // Animate position change on any action other than move
            animateProgress(oldValue, animateValue, false, forceSetStep);
        }
    }

    final void updateProgress(int value) {
        setProgress(value);
        if (listener != null) {
            // The listener never sees a value above the last level: with a last level of 80,
            // progress 100 is set on the bar but reported as 80.
            listener.onProgressChanged(this, value >= levelValues[levelValues.length-1] ? levelValues[levelValues.length-1] : value);
        }
    }

    private void animateProgress(int start, final int end, final boolean fromStep, boolean forceSet) {
        // forceSet cancels the current animation; otherwise a request made while one is running is
        // ignored.
        if (animator != null) {
            if (forceSet) {
                animator.cancel();
            } else {
                if (animator.isRunning()) {
                    return;
                }
            }
        }
        // Each request gets a new animator with its own listeners, and its duration scales with
        // the distance.
        animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(durationFor(Math.abs(start - end)));
        animator.addUpdateListener(ProgressUpdateListener.create(this));
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends an animation, so comparing with end keeps a cancelled run
                // from reporting a step it never reached. Runs started from code report regardless
                // of dragging; touch runs report only when no drag is active.
                int value = (Integer) animator.getAnimatedValue();
                if (fromStep){
                    if (end == value && listener != null) {
                        listener.onStepSettled(StepSeekBar.this, levels.indexOf(value), true);
                    }
                }else {
                    if (end == value && !dragging && listener != null) {
                        listener.onStepSettled(StepSeekBar.this, levels.indexOf(value), false);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });

        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void animateTo(int progress) {
        int oldValue = getProgress();
        animateProgress(oldValue, progress, true, true);
    }

    public void setStep(int stepIndex) {
        if (stepIndex < levelValues.length && stepIndex >= 0) {
            int oldValue = getProgress();
            // With the default provider, the last step snaps to 100 rather than to its array
            // value, and every other step maps to itself.
            int newValue = levels.nearestLevel(levelValues[stepIndex]);
            animateProgress(oldValue, newValue, true, true);
        }
    }

    public int getStepIndex() {
        return levels.indexOf(getProgress());
    }

    private long durationFor(int stepsRemaining) {
        // Ten ms per progress unit with the default provider, so moving from 0 to 50 takes 500 ms
        // and a zero distance takes 0.
        return levels.getDurationPerStep() * stepsRemaining;
    }

    void beginDrag() {
        dragging = true;
        if (listener != null) {
            listener.onDragStart(this);
        }
    }

    void endDrag() {
        dragging = false;
    }

    private void disallowParentIntercept() {
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public void setOnSeekListener(SeekListener listener) {
        this.listener = listener;
    }
}
