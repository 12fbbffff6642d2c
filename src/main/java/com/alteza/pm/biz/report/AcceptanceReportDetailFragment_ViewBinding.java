/*
 * Looks up the eight text views of the product detail layout in the fragment's root view and
 * assigns them to the fragment's fields, then nulls every one of them on unbind. Two fields are
 * named differently from their ids: mCountTV holds actual_quantity_tv and mPlanCountTV holds
 * quote_quantity_tv. A missing id makes the lookup fail with the field name in the message.
 */
package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

public class AcceptanceReportDetailFragment_ViewBinding<T extends AcceptanceReportDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptanceReportDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.mDescTV = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTV'", TextView.class);
    target.mUnitPriceTV = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'mUnitPriceTV'", TextView.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.actual_quantity_tv, "field 'mCountTV'", TextView.class);
    target.mPlanCountTV = Utils.findRequiredViewAsType(source, R.id.quote_quantity_tv, "field 'mPlanCountTV'", TextView.class);
    target.mMoneyTV = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTV'", TextView.class);
    target.mPlanMoneyTV = Utils.findRequiredViewAsType(source, R.id.plan_money_tv, "field 'mPlanMoneyTV'", TextView.class);
    target.mOverstepReasonTV = Utils.findRequiredViewAsType(source, R.id.overstep_reason_tv, "field 'mOverstepReasonTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind can run once per binding; calling it again throws because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mDescTV = null;
    target.mUnitPriceTV = null;
    target.mCountTV = null;
    target.mPlanCountTV = null;
    target.mMoneyTV = null;
    target.mPlanMoneyTV = null;
    target.mOverstepReasonTV = null;

    this.target = null;
  }
}
