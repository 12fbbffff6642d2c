/*
 * Fills the three amount TextView fields of a PayAdapter header holder from its row and clears
 * them again on unbind; the holder's constructor calls ButterKnife.bind, which sets up these
 * fields through this binding.
 */
package com.alteza.pm.biz.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PayAdapter$ViewHolderHeader_ViewBinding<T extends PayAdapter.ViewHolderHeader> implements Unbinder {
  protected T target;

  @UiThread
  public PayAdapter$ViewHolderHeader_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id, binding throws with the field name in
    // the message instead of leaving the field null.
    target.mAllPayNumTV = Utils.findRequiredViewAsType(source, R.id.all_pay_num_tv, "field 'mAllPayNumTV'", TextView.class);
    target.mReadyConfirmNumTV = Utils.findRequiredViewAsType(source, R.id.ready_confirm_num, "field 'mReadyConfirmNumTV'", TextView.class);
    target.mReadyCheckNumTV = Utils.findRequiredViewAsType(source, R.id.ready_check_num, "field 'mReadyCheckNumTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws, so callers must unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAllPayNumTV = null;
    target.mReadyConfirmNumTV = null;
    target.mReadyCheckNumTV = null;

    this.target = null;
  }
}
