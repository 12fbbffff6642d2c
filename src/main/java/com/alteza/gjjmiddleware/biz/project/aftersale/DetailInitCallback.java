package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Holds one fragment and forwards each a() call to that fragment's static refreshOnPrepare
 * method.
 */
final class DetailInitCallback implements PrepareRelativeLayout.a_2 {
  private final AfterSaleDetailFragment fragment;

  private DetailInitCallback(AfterSaleDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.a_2 of(AfterSaleDetailFragment fragment) {
    return new DetailInitCallback(fragment);
  }

  @Override
  public void a() {
    AfterSaleDetailFragment.refreshOnPrepare(fragment);
  }
}
