/*
 * Binds the single history-title TextView of a PayAdapter history-header holder to its row and
 * nulls it on unbind, in the same lookup-then-clear order as the other holder bindings.
 */
package com.alteza.pm.biz.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PayAdapter$ViewHolderHistoryHeader_ViewBinding<T extends PayAdapter.ViewHolderHistoryHeader> implements Unbinder {
  protected T target;

  @UiThread
  public PayAdapter$ViewHolderHistoryHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mHistoryTitleTV = Utils.findRequiredViewAsType(source, R.id.payment_history_title, "field 'mHistoryTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when target was already cleared, so a repeated unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHistoryTitleTV = null;

    this.target = null;
  }
}
