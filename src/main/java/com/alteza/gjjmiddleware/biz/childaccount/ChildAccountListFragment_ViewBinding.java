/*
 * Connects the account-list fragment's fields to views in its root view: the list, the tip text,
 * and the empty and error layouts, whose clicks go through debouncing listeners to emptyReload and
 * errorReload. Each required lookup throws with the field named if the view is missing or of the
 * wrong type. unbind() clears the four fields and both click listeners, then drops the target, so
 * calling it twice throws IllegalStateException.
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.gjjmiddleware.MiddlewareR;

public class ChildAccountListFragment_ViewBinding<T extends ChildAccountListFragment> implements Unbinder {
    protected T target;
    private View emptyLayoutView;
    private View errorLayoutView;

    @UiThread
    public ChildAccountListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.list_view, "field 'mListView'", UnScrollableListView.class);
        view = Utils.findRequiredView(source, MiddlewareR.IdRes.empty_layout, "field 'mEmptyLl' and method 'emptyReload'");
        target.mEmptyLl = Utils.castView(view, MiddlewareR.IdRes.empty_layout, "field 'mEmptyLl'", LinearLayout.class);
        // The two layout views are kept in their own fields because unbind() nulls the target's
        // fields before detaching the listeners.
        emptyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emptyReload();
            }
        });
        view = Utils.findRequiredView(source, MiddlewareR.IdRes.error_layout, "field 'mErrorLl' and method 'errorReload'");
        target.mErrorLl = Utils.castView(view, MiddlewareR.IdRes.error_layout, "field 'mErrorLl'", LinearLayout.class);
        errorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.errorReload();
            }
        });
        target.mTipTv = Utils.findRequiredViewAsType(source, MiddlewareR.IdRes.tip_tv, "field 'mTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mEmptyLl = null;
        target.mErrorLl = null;
        target.mTipTv = null;

        emptyLayoutView.setOnClickListener(null);
        emptyLayoutView = null;
        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;

        // Clearing the target last lets the null check at the top catch a repeated unbind.
        this.target = null;
    }
}
