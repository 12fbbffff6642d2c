/*
 * Binds GoldCoinBillboardFragment's count TextView, ListView and ScrollView to the views with
 * matching ids in the inflated root, and fails if any of them is missing or of another class.
 * unbind nulls all three fields and the target, so calling it twice throws IllegalStateException.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class GoldCoinBillboardFragment_ViewBinding<T extends GoldCoinBillboardFragment> implements Unbinder {
	protected T target;

	@UiThread
	public GoldCoinBillboardFragment_ViewBinding(T target, View source) {
		this.target = target;

		target.mCoinGoldTvCount = Utils.findRequiredViewAsType(source, R.id.coin_gold_tv_count, "field 'mCoinGoldTvCount'", TextView.class);
		target.mCoinGoldLv = Utils.findRequiredViewAsType(source, R.id.coin_gold_lv, "field 'mCoinGoldLv'", ListView.class);
		// The fragment makes this ScrollView visible once billboard data has arrived.
		target.mCoinGoldSlvContent = Utils.findRequiredViewAsType(source, R.id.coin_gold_slv_content, "field 'mCoinGoldSlvContent'", ScrollView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mCoinGoldTvCount = null;
		target.mCoinGoldLv = null;
		target.mCoinGoldSlvContent = null;

		this.target = null;
	}
}
