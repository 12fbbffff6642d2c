package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Keeps one AfterSaleSelectProjectFragment and routes onPrepared() to its static
 * refreshOnPrepare. Instances come only from of().
 */
final class SelectProjectInitCallback implements PrepareRelativeLayout.OnPreparedListener {
  private final AfterSaleSelectProjectFragment fragment;

  private SelectProjectInitCallback(AfterSaleSelectProjectFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.OnPreparedListener of(AfterSaleSelectProjectFragment fragment) {
    return new SelectProjectInitCallback(fragment);
  }

  @Override
  public void onPrepared() {
    AfterSaleSelectProjectFragment.refreshOnPrepare(fragment);
  }
}
