/*
 * Binds DelayListFragment's views. The constructor finds the list, empty and error views in the
 * source view, stores them in the target's fields, and hooks debounced clicks on the two text
 * views to emptyReload and errorReload. unbind clears those fields and listeners, and it can run
 * only once.
 */
package com.alteza.pm.biz.project.delay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class DelayListFragment_ViewBinding<T extends DelayListFragment> implements Unbinder {
    protected T target;

    private View emptyClickView;

    private View errorClickView;

    @UiThread
    public DelayListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the source view, so each of these
        // views must exist in the inflated layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        // The clicked views are kept so that unbind can remove their listeners.
        emptyClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.emptyReload();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        errorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.errorReload();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        emptyClickView.setOnClickListener(null);
        emptyClickView = null;
        errorClickView.setOnClickListener(null);
        errorClickView = null;

        this.target = null;
    }
}
