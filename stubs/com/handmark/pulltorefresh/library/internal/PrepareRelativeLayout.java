// Stand-in for the PullToRefresh fork (com.handmark.pulltorefresh), which no registry serves: only the
// members this app calls.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Holds the refreshable view and tells a callback when it is prepared, that is once it has been
 * laid out for the first time.
 */
public class PrepareRelativeLayout extends RelativeLayout {

    /**
     * Called once the layout is prepared.
     */
    public interface OnPreparedListener {
        void onPrepared();
    }

    private OnPreparedListener mOnPreparedListener;
    private boolean mPrepared = false;

    public PrepareRelativeLayout(Context context) {
        super(context);
    }

    public PrepareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener runs once, posted after the first layout; when that has already happened it is
     * posted right away.
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
        if (mPrepared) {
            dispatchPrepared();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mPrepared) {
            mPrepared = true;
            dispatchPrepared();
        }
    }

    private void dispatchPrepared() {
        final OnPreparedListener listener = mOnPreparedListener;
        mOnPreparedListener = null;
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPrepared();
                }
            });
        }
    }
}
