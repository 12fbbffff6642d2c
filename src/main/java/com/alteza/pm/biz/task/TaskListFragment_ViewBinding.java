/*
 * Binds TaskListFragment's list and two text views from a root view, and sends clicks on the empty
 * and error views to emptyReload and errorReload. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.alteza.pm.biz.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class TaskListFragment_ViewBinding<T extends TaskListFragment> implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept so that unbind can remove the click listeners it set on these views.
     */
    private View view2131558414;
    private View view2131558413;

    @UiThread
    public TaskListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The required-view lookup fails when no view with the id exists under source, so a layout
        // without these ids cannot be bound.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        view2131558413 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap starts
        // only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emptyReload();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        view2131558414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.errorReload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the listeners already
        // nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mRecyclerView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        // After this the fragment's view fields are null, so code in it must not touch them once
        // unbound.
        view2131558413.setOnClickListener(null);
        view2131558413 = null;
        view2131558414.setOnClickListener(null);
        view2131558414 = null;

        this.target = null;
    }
}
