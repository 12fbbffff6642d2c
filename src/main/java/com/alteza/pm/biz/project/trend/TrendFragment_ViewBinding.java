/*
 * Connects TrendFragment to its layout. The constructor assigns the list, its container, and the
 * empty and error TextViews, and hooks the empty and error views to emptyReload and errorReload
 * through debouncing click listeners. unbind nulls those fields and detaches both listeners, using
 * the views it kept for that purpose.
 */
package com.alteza.pm.biz.project.trend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class TrendFragment_ViewBinding<T extends TrendFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listeners after the fragment's own fields are nulled.
     */
    private View emptyClickView;
    private View errorClickView;

    @UiThread
    public TrendFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
        target.recyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.recycler_view_layout, "field 'recyclerViewLayout'", RelativeLayout.class);
        View view;
        // Found as a plain View first so the same reference serves both the cast field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        emptyClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap calls emptyReload once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.emptyReload();
            }
        });

        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        errorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.errorReload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is nulled at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.recyclerViewLayout = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        emptyClickView.setOnClickListener(null);
        emptyClickView = null;
        errorClickView.setOnClickListener(null);
        errorClickView = null;

        this.target = null;
    }
}
