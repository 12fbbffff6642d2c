package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Keeps one AfterSaleSelectStaffFragment and routes a() to its static refreshOnPrepare.
 * Instances come only from of().
 */
final class SelectStaffInitCallback implements PrepareRelativeLayout.a_2 {
  private final AfterSaleSelectStaffFragment fragment;

  private SelectStaffInitCallback(AfterSaleSelectStaffFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.a_2 of(AfterSaleSelectStaffFragment fragment) {
    return new SelectStaffInitCallback(fragment);
  }

  @Override
  public void a() {
    AfterSaleSelectStaffFragment.refreshOnPrepare(fragment);
  }
}
