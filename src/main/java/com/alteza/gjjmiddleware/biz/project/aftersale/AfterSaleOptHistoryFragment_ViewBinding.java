/*
 * Binds and clears the single recycler view field of AfterSaleOptHistoryFragment for ButterKnife.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.alteza.gjjmiddleware.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import butterknife.internal.Utils;

public class AfterSaleOptHistoryFragment_ViewBinding<T extends AfterSaleOptHistoryFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AfterSaleOptHistoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if recycler_view is missing from source or is not a PullToRefreshRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;

        this.target = null;
    }
}
