/*
 * Binds the header row holder's title and summary text views from the row view, and clears them
 * again on unbind. The constructor must run before unbind, and unbind can succeed only once per
 * binding.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AcceptanceReportAdapter$ViewHolderHeader_ViewBinding<T extends AcceptanceReportAdapter.ViewHolderHeader> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptanceReportAdapter$ViewHolderHeader_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitleTV'", TextView.class);
    target.mSummaryTV = Utils.findRequiredViewAsType(source, R.id.header_summary, "field 'mSummaryTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mSummaryTV = null;

    this.target = null;
  }
}
