package com.alteza.gjjmiddleware.biz.project.aftersale;

import com.handmark.pulltorefresh.library.i;

/**
 * Holds one fragment and hands every a() call, with its view argument, to onPullRefresh on
 * that fragment.
 */
final class DetailRefreshListener implements i.e {
  private final AfterSaleDetailFragment fragment;

  private DetailRefreshListener(AfterSaleDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static i.e of(AfterSaleDetailFragment fragment) {
    return new DetailRefreshListener(fragment);
  }

  @Override
  public void a(i refreshView) {
    AfterSaleDetailFragment.onPullRefresh(fragment, refreshView);
  }
}
