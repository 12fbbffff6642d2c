/*
 * Wires ProjectPlanFragment's views from its root view: the expandable list, plus the empty and
 * error text views. Clicks on those two text views call emptyReload and errorReload through
 * debouncing listeners. The two clickable views are also kept in fields, so unbind can remove
 * their listeners before clearing every reference. A second unbind throws because the target is
 * already null.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.pm.R;

public class ProjectPlanFragment_ViewBinding<T extends ProjectPlanFragment> implements Unbinder {
    protected T target;


    @UiThread
    public ProjectPlanFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mLisView = Utils.findRequiredViewAsType(source, R.id.paper_style_expandable_lv, "field 'mLisView'", PaperStyleExpandableListView.class);
        View view;
        // Each text view is looked up once as a plain View to attach the click listener, then cast
        // to TextView for the field.
        view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
        target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
        emptyView = view;
        // A rapid second tap is dropped by the debouncing listener, so one tap gives one reload
        // request.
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

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mLisView = null;
        target.mEmptyTextView = null;
        target.mErrorTextView = null;

        // The listeners are removed before the references are cleared, so the views no longer call
        // into the fragment.
        emptyView.setOnClickListener(null);
        emptyView = null;
        errorView.setOnClickListener(null);
        errorView = null;

        this.target = null;
    }

    private View emptyView;
    private View errorView;
}
