/*
 * Fetches the single title text view of a section-title row into its holder and clears it on
 * unbind, throwing if unbind is called twice.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AcceptanceReportAdapter$ViewHolderSkuTitle_ViewBinding<T extends AcceptanceReportAdapter.ViewHolderSkuTitle> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptanceReportAdapter$ViewHolderSkuTitle_ViewBinding(T target, View source) {
    this.target = target;

    // The product row uses the same title_tv id, but each binding searches only its own row view,
    // so the two do not clash.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;

    this.target = null;
  }
}
