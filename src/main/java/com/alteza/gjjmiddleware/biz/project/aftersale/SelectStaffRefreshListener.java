package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes onRefresh() and its view argument to onPullRefresh on the held fragment. Instances are built
 * through of().
 */
final class SelectStaffRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final AfterSaleSelectStaffFragment fragment;

  private SelectStaffRefreshListener(AfterSaleSelectStaffFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener of(AfterSaleSelectStaffFragment fragment) {
    return new SelectStaffRefreshListener(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    AfterSaleSelectStaffFragment.onPullRefresh(fragment, refreshView);
  }
}
