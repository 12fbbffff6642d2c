/*
 * Bridges a ValueAnimator to a StepSeekBar: each frame's value becomes the bar's progress through
 * updateProgress, which also notifies the bar's listener.
 */
package com.alteza.gjjmiddleware.biz.widget.stepslider;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final StepSeekBar seekBar;

    private ProgressUpdateListener(StepSeekBar seekBar){
        this.seekBar = seekBar;
    }

    public static ValueAnimator.AnimatorUpdateListener create(StepSeekBar seekBar){
        return new ProgressUpdateListener(seekBar);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because the bar builds its animators with ofInt.
        seekBar.updateProgress((Integer) animation.getAnimatedValue());
    }
}
