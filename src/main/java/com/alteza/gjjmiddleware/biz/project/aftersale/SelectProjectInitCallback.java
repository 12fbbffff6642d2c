package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Keeps one AfterSaleSelectProjectFragment and routes a() to its static refreshOnPrepare.
 * Instances come only from of().
 */
final class SelectProjectInitCallback implements PrepareRelativeLayout.a_2 {
  private final AfterSaleSelectProjectFragment fragment;

  private SelectProjectInitCallback(AfterSaleSelectProjectFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.a_2 of(AfterSaleSelectProjectFragment fragment) {
    return new SelectProjectInitCallback(fragment);
  }

  @Override
  public void a() {
    AfterSaleSelectProjectFragment.refreshOnPrepare(fragment);
  }
}
