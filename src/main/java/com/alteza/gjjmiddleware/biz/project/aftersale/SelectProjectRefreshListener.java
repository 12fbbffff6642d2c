package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Routes onRefresh() and its view argument to onPullRefresh on the held fragment. Instances are built
 * through of().
 */
final class SelectProjectRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final AfterSaleSelectProjectFragment fragment;

  private SelectProjectRefreshListener(AfterSaleSelectProjectFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener of(AfterSaleSelectProjectFragment fragment) {
    return new SelectProjectRefreshListener(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    AfterSaleSelectProjectFragment.onPullRefresh(fragment, refreshView);
  }
}
