/*
 * Binds the five views of a payment approval row into a PaymentApprovalAdapter.ViewHolderItem by
 * resource id, and clears them again. The constructor looks up each view in source and assigns it
 * to the matching holder field. unbind drops those references and the stored target, so it can run
 * only once per binding.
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

public class PaymentApprovalAdapter$ViewHolderItem_ViewBinding<T extends PaymentApprovalAdapter.ViewHolderItem> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentApprovalAdapter$ViewHolderItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, and the
    // message names the quoted field.
    target.im_progress = Utils.findRequiredViewAsType(source, R.id.im_progress, "field 'im_progress'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.im_progress = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_description = null;
    target.tv_state = null;

    this.target = null;
  }
}
