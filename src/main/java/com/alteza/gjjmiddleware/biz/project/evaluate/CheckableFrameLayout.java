/*
 * A frame layout that keeps a checked flag and reports it as the android checked drawable state.
 * When setChecked or toggle changes the flag, state-list drawables on this view can switch their
 * look.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked;

    public CheckableFrameLayout(Context context) {
        super(context);
    }

    public View getContentView() {
        return getChildAt(0);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asking the superclass for one extra slot leaves room for mergeDrawableStates to append
        // the checked state without overflowing the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            // The refresh runs only when the flag actually changes, so setting the same value
            // twice does not rebuild the drawable state.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
