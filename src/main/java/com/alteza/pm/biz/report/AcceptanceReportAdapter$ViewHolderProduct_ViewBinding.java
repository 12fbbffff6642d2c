/*
 * Looks up the product row's four text views (title, description, actual quantity and quoted
 * quantity) in the row view and stores them on the holder. Unbind then nulls all four, so the
 * holder no longer references the views. Each lookup fails fast, naming the field, if its id is
 * missing from the layout.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AcceptanceReportAdapter$ViewHolderProduct_ViewBinding<T extends AcceptanceReportAdapter.ViewHolderProduct> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptanceReportAdapter$ViewHolderProduct_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.mDescrTV = Utils.findRequiredViewAsType(source, R.id.descr_tv, "field 'mDescrTV'", TextView.class);
    target.mActualQuantityTV = Utils.findRequiredViewAsType(source, R.id.actual_quantity_tv, "field 'mActualQuantityTV'", TextView.class);
    target.mQuoteQuantityTV = Utils.findRequiredViewAsType(source, R.id.quote_quantity_tv, "field 'mQuoteQuantityTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mDescrTV = null;
    target.mActualQuantityTV = null;
    target.mQuoteQuantityTV = null;

    this.target = null;
  }
}
