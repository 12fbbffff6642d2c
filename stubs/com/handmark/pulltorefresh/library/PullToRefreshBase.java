// Stand-in for the PullToRefresh fork (com.handmark.pulltorefresh), which no registry serves: only the
// members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * A vertical layout holding a loading indicator at the top, the refreshable view (inside a
 * PrepareRelativeLayout) and a loading indicator at the bottom. Dragging down while the refreshable
 * view is scrolled to its top, or up while it is scrolled to its end, past a threshold starts a
 * refresh and calls the listener; onRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Pull distance is divided by this, so the content follows the finger at half speed. */
    private static final float FRICTION = 2.0f;

    /** Distance in dp the content must be pulled (after friction) to start a refresh. */
    private static final int REFRESH_THRESHOLD_DP = 60;

    public enum Mode {
        /** Pulling is off; refreshes start only from code. */
        DISABLED,
        /** Pull down from the top. */
        PULL_FROM_START,
        /** Pull up from the end. */
        PULL_FROM_END,
        /** Both directions. */
        BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Called for every refresh, whichever direction started it.
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Called with the direction of the refresh.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private T mRefreshableView;
    private PrepareRelativeLayout mRefreshableViewWrapper;
    private ProgressBar mHeaderLoadingView;
    private ProgressBar mFooterLoadingView;

    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private boolean mRefreshing = false;
    private boolean mHasMore = true;

    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    private final int mTouchSlop;
    private final float mRefreshThreshold;
    private float mInitialY;
    private boolean mIsBeingDragged = false;
    private Mode mDragMode;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshThreshold = REFRESH_THRESHOLD_DP * context.getResources().getDisplayMetrics().density;

        mHeaderLoadingView = createLoadingView(context);
        addView(mHeaderLoadingView);

        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new PrepareRelativeLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, new PrepareRelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshableViewWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        mFooterLoadingView = createLoadingView(context);
        addView(mFooterLoadingView);
    }

    /**
     * A spinner, centred and hidden until a refresh from its side runs.
     */
    private static ProgressBar createLoadingView(Context context) {
        ProgressBar loadingView = new ProgressBar(context);
        loadingView.setIndeterminate(true);
        loadingView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        loadingView.setLayoutParams(params);
        return loadingView;
    }

    /**
     * Builds the view that scrolls and is refreshed, e.g. a RecyclerView.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Brings the refreshable view back to its first row; used by refresh().
     */
    protected abstract void scrollRefreshableViewToStart();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    /**
     * The layout that holds the refreshable view.
     */
    public final View A() {
        return mRefreshableViewWrapper;
    }

    public final void setMode(Mode mode) {
        if (mode == null) {
            mode = Mode.PULL_FROM_START;
        }
        mMode = mode;
        if (!mRefreshing) {
            mCurrentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        }
    }

    public final Mode getMode() {
        return mMode;
    }

    /**
     * The direction of the refresh that is running or ran last: PULL_FROM_START for a pull-down
     * (or a refresh started from code), PULL_FROM_END for a pull-up.
     */
    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /**
     * Runs the listener once the holder of the refreshable view has been laid out, or right away
     * (posted) when it already has been.
     */
    public final void setOnPreparedListener(PrepareRelativeLayout.OnPreparedListener listener) {
        mRefreshableViewWrapper.setOnPreparedListener(listener);
    }

    /**
     * Whether more rows can be loaded from the end. While false, pulling up does not refresh.
     */
    public final void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Starts a refresh from the top, as if the user had pulled down, and calls the listener. Does
     * nothing while a refresh is running.
     */
    public final void setRefreshing() {
        startRefresh(Mode.PULL_FROM_START);
    }

    /**
     * Scrolls the refreshable view back to its start, then starts a refresh from the top.
     */
    public final void refresh() {
        scrollRefreshableViewToStart();
        setRefreshing();
    }

    /**
     * Ends the running refresh and hides the loading indicators.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLoadingView.setVisibility(GONE);
        mFooterLoadingView.setVisibility(GONE);
        mRefreshableViewWrapper.setTranslationY(0);
    }

    private void startRefresh(Mode direction) {
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        mCurrentMode = direction;
        if (direction == Mode.PULL_FROM_END) {
            mFooterLoadingView.setVisibility(VISIBLE);
        } else {
            mHeaderLoadingView.setVisibility(VISIBLE);
        }
        callRefreshListener();
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    private boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    private boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop in a direction the mode allows,
     * while the refreshable view cannot scroll further that way.
     */
    private void checkStartDrag(float y) {
        float dy = y - mInitialY;
        if (dy > mTouchSlop && mMode.permitsPullFromStart() && isReadyForPullStart()) {
            mIsBeingDragged = true;
            mDragMode = Mode.PULL_FROM_START;
        } else if (dy < -mTouchSlop && mMode.permitsPullFromEnd() && mHasMore && isReadyForPullEnd()) {
            mIsBeingDragged = true;
            mDragMode = Mode.PULL_FROM_END;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    /**
     * Gets the gesture when no child took it (e.g. a touch below the last row) or after
     * onInterceptTouchEvent has taken it over. The content follows the pull; releasing it past the
     * threshold starts the refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED || mRefreshing) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = event.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(event.getY());
                }
                if (mIsBeingDragged) {
                    mRefreshableViewWrapper.setTranslationY(pullOffset(event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    mRefreshableViewWrapper.setTranslationY(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(pullOffset(event.getY())) >= mRefreshThreshold) {
                        startRefresh(mDragMode);
                    }
                }
                return true;
        }
        return true;
    }

    /**
     * How far the content is moved for the finger at y: half the pull, and only in the drag's
     * direction.
     */
    private float pullOffset(float y) {
        float offset = (y - mInitialY) / FRICTION;
        return mDragMode == Mode.PULL_FROM_START ? Math.max(0, offset) : Math.min(0, offset);
    }
}
