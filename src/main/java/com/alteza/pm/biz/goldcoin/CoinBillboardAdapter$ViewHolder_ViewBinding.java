/*
 * Fills the ten view fields of a CoinBillboardAdapter.ViewHolder from one inflated billboard row,
 * and clears them again later. The constructor looks up each view by id inside source.
 * Utils.findRequiredViewAsType fails if a view is missing or has another class, so a layout change
 * that drops or retypes an id breaks every row. unbind nulls the same fields and then the target.
 * Because of that, calling unbind a second time throws IllegalStateException.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class CoinBillboardAdapter$ViewHolder_ViewBinding<T extends CoinBillboardAdapter.ViewHolder> implements Unbinder {
	/**
	 * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
	 * detected.
	 */
	protected T target;

	@UiThread
	public CoinBillboardAdapter$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.mFgCoinItemTvOrder = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_tv_order, "field 'mFgCoinItemTvOrder'", TextView.class);
		target.mFgCoinItemIvOrder = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_iv_order, "field 'mFgCoinItemIvOrder'", ImageView.class);
		target.mFgCoinItemIvPortrait = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_iv_portrait, "field 'mFgCoinItemIvPortrait'", ImageView.class);
		target.mFgCoinItemTvName = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_tv_name, "field 'mFgCoinItemTvName'", TextView.class);
		target.mFgCoinItemLlUser = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_ll_user, "field 'mFgCoinItemLlUser'", LinearLayout.class);
		target.mFgCoinItemTvUploadPhoto = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_tv_upload_photo, "field 'mFgCoinItemTvUploadPhoto'", TextView.class);
		target.mFgCoinItemTvUploadProgress = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_tv_upload_progress, "field 'mFgCoinItemTvUploadProgress'", TextView.class);
		target.mFgCoinItemLlUpload = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_ll_upload, "field 'mFgCoinItemLlUpload'", LinearLayout.class);
		target.mFgCoinItemTvCount = Utils.findRequiredViewAsType(source, R.id.fg_coin_item_tv_count, "field 'mFgCoinItemTvCount'", TextView.class);
		// The divider is looked up without a type check because its field is declared as a plain
		// View.
		target.mFgCoinItemVLine = Utils.findRequiredView(source, R.id.fg_coin_item_v_line, "field 'mFgCoinItemVLine'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Each field bound in the constructor is nulled here, so a field added there must also be
		// added here.
		target.mFgCoinItemTvOrder = null;
		target.mFgCoinItemIvOrder = null;
		target.mFgCoinItemIvPortrait = null;
		target.mFgCoinItemTvName = null;
		target.mFgCoinItemLlUser = null;
		target.mFgCoinItemTvUploadPhoto = null;
		target.mFgCoinItemTvUploadProgress = null;
		target.mFgCoinItemLlUpload = null;
		target.mFgCoinItemTvCount = null;
		target.mFgCoinItemVLine = null;

		this.target = null;
	}
}
