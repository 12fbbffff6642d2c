/*
 * Connects a MaterialPlanFragment to its layout: the constructor finds R.id.recyclerView in the
 * source view and stores it in the fragment's ptrRecyclerView, and unbind clears that field and
 * then the stored target, so a second unbind throws IllegalStateException.
 */
package com.alteza.pm.biz.project.construct.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class MaterialPlanFragment_ViewBinding<T extends MaterialPlanFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MaterialPlanFragment_ViewBinding(T target, View source) {
        this.target = target;
        // The lookup fails if the view is missing or is not a PullToRefreshRecyclerView; the
        // string names the field in that failure.
        target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ptrRecyclerView = null;
        this.target = null;
    }
}
