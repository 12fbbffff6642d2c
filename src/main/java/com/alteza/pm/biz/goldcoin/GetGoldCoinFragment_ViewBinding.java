/*
 * Binds the fragment's pull-to-refresh list to the view with id fg_gold_coin_get_rlv, and fails if
 * that view is missing or of another class. unbind nulls the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class GetGoldCoinFragment_ViewBinding<T extends GetGoldCoinFragment> implements Unbinder {
	protected T target;

	@UiThread
	public GetGoldCoinFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mFgGoldCoinGetRlv = Utils.findRequiredViewAsType(source, R.id.fg_gold_coin_get_rlv, "field 'mFgGoldCoinGetRlv'", PullToRefreshRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mFgGoldCoinGetRlv = null;

		this.target = null;
	}
}
