package com.alteza.pm.biz.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alteza.pm.R;

/**
 * Binds the eight TextViews of the detail layout. mCountTV and mPlanCountTV are found by
 * actual_quantity_tv and quote_quantity_tv, so their field names differ from their ids.
 */
public class AcceptanceReportDetailFragment_ViewBinding<T extends AcceptanceReportDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AcceptanceReportDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTV = Utils.b(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    target.mDescTV = Utils.b(source, R.id.desc_tv, "field 'mDescTV'", TextView.class);
    target.mUnitPriceTV = Utils.b(source, R.id.unit_price_tv, "field 'mUnitPriceTV'", TextView.class);
    target.mCountTV = Utils.b(source, R.id.actual_quantity_tv, "field 'mCountTV'", TextView.class);
    target.mPlanCountTV = Utils.b(source, R.id.quote_quantity_tv, "field 'mPlanCountTV'", TextView.class);
    target.mMoneyTV = Utils.b(source, R.id.money_tv, "field 'mMoneyTV'", TextView.class);
    target.mPlanMoneyTV = Utils.b(source, R.id.plan_money_tv, "field 'mPlanMoneyTV'", TextView.class);
    target.mOverstepReasonTV = Utils.b(source, R.id.overstep_reason_tv, "field 'mOverstepReasonTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single use: it nulls every field, then target, and a repeat call throws
    // IllegalStateException.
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
