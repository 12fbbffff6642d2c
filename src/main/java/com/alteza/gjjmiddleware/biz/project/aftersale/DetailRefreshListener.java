package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Holds one fragment and hands every onRefresh() call, with its view argument, to onPullRefresh on
 * that fragment.
 */
final class DetailRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final AfterSaleDetailFragment fragment;

  private DetailRefreshListener(AfterSaleDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener of(AfterSaleDetailFragment fragment) {
    return new DetailRefreshListener(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    AfterSaleDetailFragment.onPullRefresh(fragment, refreshView);
  }
}
