/*
 * Attaches the fragment's pull-to-refresh list field to the view with id fg_coin_rlv in the given
 * root, and clears it in unbind. The lookup fails if that view is absent or is not a
 * PullToRefreshRecyclerView. A second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class GoldCoinHistoryFragment_ViewBinding<T extends GoldCoinHistoryFragment> implements Unbinder {
    protected T target;

    @UiThread
    public GoldCoinHistoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mFgCoinRlv = Utils.findRequiredViewAsType(source, R.id.fg_coin_rlv, "field 'mFgCoinRlv'", PullToRefreshRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFgCoinRlv = null;

        this.target = null;
    }

}
