/*
 * Shows loading, error, empty or content for a screen region, swapping itself with a target view.
 * When built with a target, it adds itself to that view's parent and starts hidden. Each show call
 * sets the internal state, shows this widget and hides the target, while showContent does the
 * reverse. Clicks on the error button or the empty view reach the listener stored by
 * setOnClickListener only in the error or empty state, so retries cannot fire during loading or
 * content.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

/**
 *         加载状态的统一处理，可用于多个View的自动切换处理
 */
public class LoadStatusWidget extends LinearLayout implements View.OnClickListener {
    //Logger
    private final String TAG = getClass().getSimpleName();

    //Widgets
    private LinearLayout contentLayout;
    private ProgressBar progressBar;
    private TextView loadingText;
    private EmptyCombinationView emptyView;

    //Properties
    private View targetView;
    /**
     * Filled by the overridden setOnClickListener, so View's own click listener is never set. It
     * is invoked with this widget as its argument.
     */
    private OnClickListener retryListener;

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_EMPTY = 4;

    /**
     * Drives the click gating in onClick and the isLoading and isContentShown queries. It starts
     * idle, where clicks are ignored.
     */
    private int state = STATE_IDLE;

    // 记录各状态是否已显示过
    private boolean mLoadingFlag = false;
    private boolean mErrorFlag = false;
    private boolean mEmptyFlag = false;

    public LoadStatusWidget(Context context) {
        super(context);
        init(context);
    }

    public LoadStatusWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Use it like this:
     * <pre>
     * {@code
     * LoadStatusWidget widget = new LoadStatusWidget(context, targetView);
     * widget.showLoading();//just like this
     * //widget.showError(0, null, null);//for error
     * //widget.showContent();//for content
     * }
     * </pre>
     */
    public LoadStatusWidget(Context context, View targetView) {
        super(context);
        init(context);
        // targetView must be set before attachToParent reads its parent.
        this.targetView = targetView;
        attachToParent();
    }

    /**
     * If the target has no parent yet, nothing is added and the widget stays visible but detached.
     * Show calls still toggle the target, but this widget is not seen unless it is added
     * elsewhere.
     */
    private void attachToParent() {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            // Appended as the parent's last child with match-parent size, and hidden until a show
            // call.
            parent.addView(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            setVisibility(GONE);
        }
    }

    private void init(Context context) {
        inflate(context, AppConstants.layout.widget_load_status, this);
        contentLayout = (LinearLayout)findViewById(AppConstants.id.widget_load_status_content);
        progressBar = (ProgressBar)findViewById(AppConstants.id.widget_load_status_progress);
        loadingText = (TextView)findViewById(AppConstants.id.widget_load_status_text);
        // Both the error button and the empty view route to onClick, which checks the state before
        // retrying.
        final View widget_load_status_error_btn = findViewById(AppConstants.id.widget_load_status_error_btn);
        emptyView = (EmptyCombinationView)findViewById(AppConstants.id.widget_load_status_empty_view);
        widget_load_status_error_btn.setOnClickListener(this);
        emptyView.setActionListener(new EmptyCombinationView.ActionListener() {
            @Override
            public void onButtonClick() {
                onClick(emptyView);
            }

            @Override
            public void onViewClick() {
                onClick(emptyView);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    /**
     * Loading reuses contentLayout with the progress bar and hides the empty view; the error and
     * empty states do the opposite.
     */
    private void showLoadingState() {
        state = STATE_LOADING;
        emptyView.setVisibility(GONE);
        contentLayout.setVisibility(VISIBLE);
        if (!mLoadingFlag) {
            mLoadingFlag = true;
        }
        progressBar.setVisibility(VISIBLE);

        loadingText.setText(AppConstants.string.load_status_loading);
    }

    private void showErrorState(int resId, String text, String buttonText) {
        state = STATE_ERROR;
        emptyView.setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
        if (!mErrorFlag) {
            mErrorFlag = true;
        }
        // resId 0 picks the default error icon and empty text picks the default message.
        // buttonText is passed on as given.
        emptyView.setIconResource(resId == 0 ? AppConstants.drawable.load_status_error : resId);
        emptyView.setTitle(TextUtils.isEmpty(text) ? AppHelper.getString(AppConstants.string.load_status_error) : text);
        emptyView.setButtonText(buttonText);
    }

    private void showEmptyState() {
        state = STATE_EMPTY;
        emptyView.setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
        if (!mEmptyFlag) {
            mEmptyFlag = true;
        }
        emptyView.setIconResource(AppConstants.drawable.load_status_empty);
        emptyView.setTitle(AppConstants.string.load_status_empty);
        emptyView.setButtonText(AppConstants.string.load_status_empty_action);
    }

    /**
     * Changes only the empty view's title and visibility, not the state. Retry clicks keep
     * following the previous state, and contentLayout is left as it was.
     */
    public void showMessage(String text) {
        emptyView.setVisibility(VISIBLE);
        emptyView.setTitle(text);
    }

    @Override
    public void onClick(View v) {
        if ((state == STATE_ERROR || state == STATE_EMPTY) && retryListener != null) {
            retryListener.onClick(this);
        }
    }

    /**
     * The argument overrides the stored target for this call; null just shows the widget.
     */
    public void showLoading(View targetView) {
        showLoadingState();
        setVisibility(View.VISIBLE);
        if (targetView != null) {
            targetView.setVisibility(View.GONE);
        }
    }

    public void showEmpty(View targetView) {
        showEmptyState();
        setVisibility(View.VISIBLE);
        if (targetView != null) {
            targetView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides this widget rather than removing it, so later show calls can reuse it.
     */
    public void showContent(View targetView) {
        state = STATE_CONTENT;
        setVisibility(View.GONE);
        if (targetView != null) {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    //**For target view called**//
    public void showLoading() {
        // Uses the target from the constructor. With the attribute-based constructors it is null,
        // so only this widget toggles.
        showLoading(targetView);
    }

    /**
     * @param resId may be 0(auto mapping)
     * @param text  may be null
     */
    public void showError(int resId, String text, String buttonText) {
        showErrorState(resId, text, buttonText);
        setVisibility(View.VISIBLE);
        if (targetView != null) {
            targetView.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        showEmpty(targetView);
    }

    public void showEmptyIcon(int resId) {
        showEmpty(targetView);
        // Replaces the icon showEmptyState just set, so the given resId wins.
        emptyView.setIconResource(resId);
    }

    public void showContent() {
        showContent(targetView);
    }

    public boolean isContentShown() {
        return state == STATE_CONTENT;
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }
}
