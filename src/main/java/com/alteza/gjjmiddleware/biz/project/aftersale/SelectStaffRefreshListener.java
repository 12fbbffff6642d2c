package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.i;

/**
 * Routes a() and its view argument to onPullRefresh on the held fragment. Instances are built
 * through of().
 */
final class SelectStaffRefreshListener implements i.e {
  private final AfterSaleSelectStaffFragment fragment;

  private SelectStaffRefreshListener(AfterSaleSelectStaffFragment fragment) {
    this.fragment = fragment;
  }

  public static i.e of(AfterSaleSelectStaffFragment fragment) {
    return new SelectStaffRefreshListener(fragment);
  }

  @Override
  public void a(i refreshView) {
    AfterSaleSelectStaffFragment.onPullRefresh(fragment, refreshView);
  }
}
