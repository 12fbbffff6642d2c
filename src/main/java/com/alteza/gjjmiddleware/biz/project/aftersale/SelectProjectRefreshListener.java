package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.i;

/**
 * Routes a() and its view argument to onPullRefresh on the held fragment. Instances are built
 * through of().
 */
final class SelectProjectRefreshListener implements i.e {
  private final AfterSaleSelectProjectFragment fragment;

  private SelectProjectRefreshListener(AfterSaleSelectProjectFragment fragment) {
    this.fragment = fragment;
  }

  public static i.e of(AfterSaleSelectProjectFragment fragment) {
    return new SelectProjectRefreshListener(fragment);
  }

  @Override
  public void a(i refreshView) {
    AfterSaleSelectProjectFragment.onPullRefresh(fragment, refreshView);
  }
}
