package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Holds one fragment and forwards each onPrepared() call to that fragment's static
 * refreshOnPrepare method.
 */
final class DetailInitCallback implements PrepareRelativeLayout.OnPreparedListener {
  private final AfterSaleDetailFragment fragment;

  private DetailInitCallback(AfterSaleDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static PrepareRelativeLayout.OnPreparedListener of(AfterSaleDetailFragment fragment) {
    return new DetailInitCallback(fragment);
  }

  @Override
  public void onPrepared() {
    AfterSaleDetailFragment.refreshOnPrepare(fragment);
  }
}
