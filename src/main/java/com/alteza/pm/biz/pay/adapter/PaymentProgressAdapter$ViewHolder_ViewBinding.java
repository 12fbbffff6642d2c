/*
 * Binds the icon, title and state views of a payment progress row into a
 * PaymentProgressAdapter.ViewHolder and releases them. The constructor assigns each view found in
 * source by id. unbind nulls those fields and the target, after which another unbind throws.
 */
package com.alteza.pm.biz.pay.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PaymentProgressAdapter$ViewHolder_ViewBinding<T extends PaymentProgressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentProgressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception whose message names the field.
    target.imProgress = Utils.findRequiredViewAsType(source, R.id.im_progress, "field 'imProgress'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imProgress = null;
    target.tvTitle = null;
    target.tvState = null;

    this.target = null;
  }
}
