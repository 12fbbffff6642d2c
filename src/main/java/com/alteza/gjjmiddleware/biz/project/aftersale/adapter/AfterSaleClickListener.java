package com.alteza.gjjmiddleware.biz.project.aftersale.adapter;

import android.view.View;

import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleInfo;

/**
 * Binds one AfterSaleInfo to a click. Each click calls callContact with the adapter, that info and
 * the clicked view. The info is fixed when of() is called.
 */
final class AfterSaleClickListener implements View.OnClickListener {
  private final AfterSaleDetailAdapter adapter;
  private final AfterSaleInfo info;

  private AfterSaleClickListener(AfterSaleDetailAdapter adapter, AfterSaleInfo info) {
    this.adapter = adapter;
    this.info = info;
  }

  public static View.OnClickListener of(AfterSaleDetailAdapter adapter, AfterSaleInfo info) {
    return new AfterSaleClickListener(adapter, info);
  }

  @Override
  public void onClick(View view) {
    AfterSaleDetailAdapter.callContact(adapter, info, view);
  }
}
