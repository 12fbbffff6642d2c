/*
 * Binds ProgressUpdateFragment's pull-to-refresh list and its empty and error text views from an
 * inflated layout. Taps on the empty text go to the fragment's emptyReload, and taps on the error
 * text go to its errorReload. The constructor looks up each view by id and keeps the two clickable
 * views so that unbind can later detach their listeners. unbind clears the fragment's view fields
 * and this binding's own references, and it may run only once per binding.
 */
package com.alteza.pm.biz.project.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class ProgressUpdateFragment_ViewBinding<T extends ProgressUpdateFragment> implements Unbinder {
    protected T target;
	private View emptyView;
	private View errorView;

    @UiThread
    public ProgressUpdateFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
		target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
		// The clickable view is kept here so that unbind can remove its listener. The debouncing
		// listener collapses rapid repeated taps into one call.
		emptyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.emptyReload();
			}
		});
		view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
		target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
		errorView = view;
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
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
		target.mEmptyTextView = null;
		target.mErrorTextView = null;

		// The anonymous listeners hold the fragment, so detaching them stops the views from
		// keeping it reachable after unbind.
		emptyView.setOnClickListener(null);
		emptyView = null;
		errorView.setOnClickListener(null);
		errorView = null;

        this.target = null;
    }
}
