/*
 * Attaches a PaymentRecordFragment to its inflated layout. It assigns the recycler view and both
 * text views to the fragment's fields and makes taps on the empty and error views call emptyReload
 * and errorReload. It must be created before the fragment reads those fields. unbind releases
 * everything and may be called only once.
 */
package com.alteza.pm.biz.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class PaymentRecordFragment_ViewBinding<T extends PaymentRecordFragment> implements Unbinder {
  protected T target;

  private View emptyView;

  private View errorView;

  @UiThread
  public PaymentRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The same view is stored in emptyView so that its click listener can be removed in unbind.
    // The description string names the field and method in the error for a missing view.
    View view = Utils.findRequiredView(source, R.id.empty_tv, "field 'mEmptyTextView' and method 'emptyReload'");
    target.mEmptyTextView = Utils.castView(view, R.id.empty_tv, "field 'mEmptyTextView'", TextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTextView' and method 'errorReload'");
    target.mErrorTextView = Utils.castView(view, R.id.error_tv, "field 'mErrorTextView'", TextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.errorReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyTextView = null;
    target.mErrorTextView = null;

    // Detaching the listeners stops later taps from calling into the fragment after unbinding.
    emptyView.setOnClickListener(null);
    emptyView = null;
    errorView.setOnClickListener(null);
    errorView = null;

    this.target = null;
  }
}
