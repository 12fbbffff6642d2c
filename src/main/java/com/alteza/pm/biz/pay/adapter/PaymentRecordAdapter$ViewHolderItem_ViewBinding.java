/*
 * Binds the six text views of a payment record row into a PaymentRecordAdapter.ViewHolderItem and
 * later clears them. Each field is looked up in source by its own id. The quoted names match the
 * holder fields, not the ids: for example, mRecordMoneyTV comes from apply_money. unbind nulls
 * every field and the target, so it works once per binding.
 */
package com.alteza.pm.biz.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PaymentRecordAdapter$ViewHolderItem_ViewBinding<T extends PaymentRecordAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentRecordAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or non-TextView view throws, and the message carries the quoted field name.
    target.mRecordNumTV = Utils.findRequiredViewAsType(source, R.id.record_num, "field 'mRecordNumTV'", TextView.class);
    target.mRecordStateTV = Utils.findRequiredViewAsType(source, R.id.record_state, "field 'mRecordStateTV'", TextView.class);
    target.mRecordOderTV = Utils.findRequiredViewAsType(source, R.id.record_order, "field 'mRecordOderTV'", TextView.class);
    target.mRecordMoneyTV = Utils.findRequiredViewAsType(source, R.id.apply_money, "field 'mRecordMoneyTV'", TextView.class);
    target.mRecordTimeTV = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'mRecordTimeTV'", TextView.class);
    target.mRecordDescTV = Utils.findRequiredViewAsType(source, R.id.record_desc, "field 'mRecordDescTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecordNumTV = null;
    target.mRecordStateTV = null;
    target.mRecordOderTV = null;
    target.mRecordMoneyTV = null;
    target.mRecordTimeTV = null;
    target.mRecordDescTV = null;

    this.target = null;
  }
}
