/*
 * Assigns PaymentProgressFragment's recycler view and its empty and error text views from the
 * given root view. No click handlers are set, since that fragment has no reload methods. unbind
 * clears the three fields.
 */
package com.alteza.pm.biz.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PaymentProgressFragment_ViewBinding<T extends PaymentProgressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentProgressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    this.target = null;
  }
}
