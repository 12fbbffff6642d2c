package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Keeps one AfterSaleSelectStaffFragment and routes onPrepared() to its static refreshOnPrepare.
 * Instances come only from of().
 */
final class SelectStaffInitCallback implements PrepareRelativeLayout.OnPreparedListener {
  private final AfterSaleSelectStaffFragment fragment;

  private SelectStaffInitCallback(AfterSaleSelectStaffFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.OnPreparedListener of(AfterSaleSelectStaffFragment fragment) {
    return new SelectStaffInitCallback(fragment);
  }

  @Override
  public void onPrepared() {
    AfterSaleSelectStaffFragment.refreshOnPrepare(fragment);
  }
}
