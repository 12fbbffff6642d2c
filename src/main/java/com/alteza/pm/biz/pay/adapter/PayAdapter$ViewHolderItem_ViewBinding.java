/*
 * Wires a PayAdapter item holder to its row: three plain TextViews plus the state-action TextView,
 * which also gets a click listener calling the holder's handleFundState. That view is kept in
 * clickView so unbind can detach the listener before nulling every field and target; a second
 * unbind throws.
 */
package com.alteza.pm.biz.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PayAdapter$ViewHolderItem_ViewBinding<T extends PayAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public PayAdapter$ViewHolderItem_ViewBinding(final T target, View source) {
    this.target = target;
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'paymentTitle'", TextView.class);
    target.mPaymentTV = Utils.findRequiredViewAsType(source, R.id.payment_num, "field 'mPaymentTV'", TextView.class);
    target.mPaymentStateTV = Utils.findRequiredViewAsType(source, R.id.payment_state, "field 'mPaymentStateTV'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view instance is cast
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.payment_state_can_opera, "field 'mPaymentStateCanOperaTV' and method 'handleFundState'");
    target.mPaymentStateCanOperaTV = Utils.castView(view, R.id.payment_state_can_opera, "field 'mPaymentStateCanOperaTV'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener drops very rapid repeat taps, so a quick double tap sends one fund
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFundState();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paymentTitle = null;
    target.mPaymentTV = null;
    target.mPaymentStateTV = null;
    target.mPaymentStateCanOperaTV = null;

    // Detaching the listener drops the anonymous class's captured reference to target.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
