/*
 * Wires a ConstructPlanFragment to its layout. The constructor finds the pull-to-refresh
 * expandable list and the empty and error text views, stores them in the fragment's fields, and
 * makes taps on the empty and error views call the fragment's reload methods. unbind undoes all of
 * this and works once per binding; a second call throws.
 */
package com.alteza.pm.biz.project.construct;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

public class ConstructPlanFragment_ViewBinding<T extends ConstructPlanFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the empty view after the fragment's own
     * field has been cleared.
     */
    private View emptyView;

    private View errorView;

    @UiThread
    public ConstructPlanFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.elistview, "field 'mListView'", PullToRefreshExpandableListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        emptyView = view;
        // The debouncing listener drops a tap that comes right after one it has just handled, so a
        // quick double tap starts a single reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emptyReload();
            }
        });
        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
        target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
        errorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.errorReload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
        errorView.setOnClickListener(null);
        errorView = null;

        this.target = null;
    }
}
