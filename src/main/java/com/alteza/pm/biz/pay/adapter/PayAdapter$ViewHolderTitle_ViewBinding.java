/*
 * Wires a PayAdapter title holder to its row: title and amount TextViews, plus the record
 * TextView, which also gets a debouncing click listener calling goPaymentRecord. unbind nulls the
 * three fields, detaches that listener through clickView and clears target; calling it twice
 * throws.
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

public class PayAdapter$ViewHolderTitle_ViewBinding<T extends PayAdapter.ViewHolderTitle> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public PayAdapter$ViewHolderTitle_ViewBinding(final T target, View source) {
    this.target = target;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.project_title, "field 'mTitleTV'", TextView.class);
    View view;
    // The record view is fetched once so the same instance becomes mRecordTV and the click source;
    // PayAdapter stores the project id in its tag.
    view = Utils.findRequiredView(source, R.id.project_record, "field 'mRecordTV' and method 'goPaymentRecord'");
    target.mRecordTV = Utils.castView(view, R.id.project_record, "field 'mRecordTV'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPaymentRecord();
      }
    });
    target.mAmountTV = Utils.findRequiredViewAsType(source, R.id.project_money, "field 'mAmountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mRecordTV = null;
    target.mAmountTV = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
